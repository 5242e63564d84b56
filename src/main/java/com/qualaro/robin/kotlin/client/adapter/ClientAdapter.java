/*
 * Shows a list of clients in a RecyclerView, one list_item_client row each, with name, website,
 * app id, a version line and a logo. The whole list is replaced through setClients, which rebinds
 * every row. Tapping a row passes that row's ClientItem to the callback given at construction.
 */
package com.qualaro.robin.kotlin.client.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualaro.robin.kotlin.data.remote.model.ClientItem;
import com.qualaro.robin.kotlin.utils.ImageLoader;
import com.yzbuyer.R;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ClientAdapter extends RecyclerView.Adapter<ClientViewHolder> {

    private final Context context;
    /**
     * Callback run with the tapped ClientItem; its Unit result is ignored.
     */
    private final Function1<? super ClientItem, Unit> getClientValue;
    private List<ClientItem> clients;

    public ClientAdapter(Context context, Function1<? super ClientItem, Unit> getClientValue) {
        super();
        this.context = context;
        this.getClientValue = getClientValue;
        // Starts with an empty list, so getItemCount is zero until setClients is called.
        this.clients = CollectionsKt.emptyList();
    }

    @Override
    public void onBindViewHolder(ClientViewHolder holder, int position) {
        holder.getNameView().setText(clients.get(position).getName());
        holder.getWebsiteView().setText(clients.get(position).getWebsite());
        holder.getAppIdView().setText(clients.get(position).getAppid());
        // The live part prefers the getQualaro_version value over the top-level field. An example
        // with live "1.2" and sneak peek "1.3" gives "<live_android> 1.2 <slash>
        // <sneak_peek_android> 1.3 ", trailing space included.
        String version;
        // Each half of the text tries getQualaro_version first and falls back to the top-level
        // field only when the nested value is empty. A half with both values empty is left out.
        if (clients.get(position).getQualaro_version().getLive_android().length() > 0) {
            version = context.getString(
                    R.string.live_android) + " " + clients.get(position).getQualaro_version().getLive_android() + " ";
        } else if (clients.get(position).getLive_android().length() > 0) {
            version = context.getString(R.string.live_android) + " " + clients.get(position).getLive_android() + " ";
        } else {
            version = "";
        }

        // The slash goes in only when a live value and a sneak peek value both exist, from either
        // source. With only sneak peek "1.3" the text is "<sneak_peek_android> 1.3 " with no
        // slash.
        if ((clients.get(position).getQualaro_version().getSneakpeek_android().length() > 0 || clients.get(position).getSneakpeek_android().length() > 0) &&
                (clients.get(position).getQualaro_version().getLive_android().length() > 0 || clients.get(position).getLive_android().length() > 0)) {

            version += context.getString(R.string.slash) + " ";
        }

        if (clients.get(position).getQualaro_version().getSneakpeek_android().length() > 0) {
            version += context.getString(
                    R.string.sneak_peek_android) + " " + clients.get(position).getQualaro_version().getSneakpeek_android() + " ";
        } else if (clients.get(position).getSneakpeek_android().length() > 0) {
            version += context.getString(
                    R.string.sneak_peek_android) + " " + clients.get(position).getSneakpeek_android() + " ";
        }

        // Empty text means neither version exists, and GONE hides the view so it takes no space.
        // Otherwise the view is set visible again, which matters when a reused holder was hidden
        // by an earlier row.
        if (version.length() > 0) {
            holder.getVersionView().setVisibility(View.VISIBLE);
            holder.getVersionView().setText(version);
        } else {
            holder.getVersionView().setVisibility(View.GONE);
        }

        holder.getRootView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the list at click time through getClients, using the position captured
                // when the row was bound.
                getClientValue.invoke(getClients().get(position));
            }
        });
        // Loading of this row's logo value into the logo view is left to ImageLoader.
        ImageLoader.Companion.load(holder.getLogoView(), clients.get(position).getLogo(), context);
    }

    @Override
    public ClientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClientViewHolder(
                LayoutInflater.from(context).inflate(R.layout.list_item_client, parent, false)
        );
    }

    @Override
    public int getItemCount() {
        return clients.size();
    }

    public final List<ClientItem> getClients() {
        return clients;
    }

    /**
     * Keeps the given list itself, not a copy, and notifyDataSetChanged makes RecyclerView rebind
     * all rows.
     */
    public final void setClients(List<ClientItem> value) {
        clients = value;
        notifyDataSetChanged();
    }

    // Does nothing.
    public final void setLoading(boolean isLoading) {
    }
}

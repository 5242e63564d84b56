/*
 * Holds one client row's views for a RecyclerView adapter. The constructor looks up the name,
 * website, app id and version texts and the logo image once, by their ViewIds, and the getters
 * return those same instances. Binding code therefore never searches the view tree again.
 */
package com.qualaro.robin.kotlin.client.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qualaro.robin.ViewIds;

import java.util.Objects;

public final class ClientViewHolder extends RecyclerView.ViewHolder {
    private final TextView nameView;
    private final TextView websiteView;
    private final TextView appIdView;
    private final TextView versionView;
    private final ImageView logoView;

    public ClientViewHolder(View v) {
        super(v);
        // requireNonNull throws a NullPointerException at construction when the inflated layout
        // lacks any of these ids, rather than failing later during binding.
        nameView = Objects.requireNonNull(v.findViewById(ViewIds.clientName));
        websiteView = Objects.requireNonNull(v.findViewById(ViewIds.clientWebsite));
        appIdView = Objects.requireNonNull(v.findViewById(ViewIds.clientAppId));
        versionView = Objects.requireNonNull(v.findViewById(ViewIds.clientVersion));
        logoView = Objects.requireNonNull(v.findViewById(ViewIds.clientLogo));
    }

    public final TextView getNameView() {
        return nameView;
    }

    public final TextView getWebsiteView() {
        return websiteView;
    }

    public final TextView getAppIdView() {
        return appIdView;
    }

    public final TextView getVersionView() {
        return versionView;
    }

    public final ImageView getLogoView() {
        return logoView;
    }

    /**
     * Returns RecyclerView's itemView, the view passed to the constructor; ClientAdapterTest
     * clicks it to trigger the tap callback.
     */
    public final View getRootView() {
        return itemView;
    }
}

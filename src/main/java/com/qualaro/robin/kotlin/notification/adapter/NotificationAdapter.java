/*
 * Shows notifications as cards, each with a title, a message and an image that Glide loads from
 * the item's URL. Tapping a card builds a NotificationPayload from that item's title, type and
 * value. The payload goes to ActivityLauncher.navigate together with the activity and context the
 * adapter holds. The item list is supplied once through the constructor and used as is.
 */
package com.qualaro.robin.kotlin.notification.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.navigation.model.NotificationPayload;

import com.bumptech.glide.Glide;
import com.qualaro.robin.ViewIds;
import com.qualaro.robin.kotlin.data.remote.model.NotificationItem;
import com.qualaro.utils.ActivityLauncher;
import com.qualaro.widget.other.FontTextView;
import com.yzbuyer.R;

import java.util.ArrayList;
import java.util.Objects;

public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {
    /**
     * The list passed in, used directly, so its current size is the item count.
     */
    private ArrayList<NotificationItem> items;
    private Context mContext;
    private Activity mActivity;

    public NotificationAdapter(ArrayList<NotificationItem> items, Context mContext, Activity mActivity) {
        super();
        this.items = items;
        this.mContext = mContext;
        this.mActivity = mActivity;
    }

    public final ArrayList<NotificationItem> getItems() {
        return items;
    }

    public final Activity getMActivity() {
        return mActivity;
    }

    public final Context getMContext() {
        return mContext;
    }

    public static final class NotificationViewHolder extends RecyclerView.ViewHolder {
        private FontTextView titleView;
        private FontTextView messageView;
        private ImageView imageView;
        private CardView cardView;

        /**
         * Objects.requireNonNull makes a layout that lacks any of the four ids fail here with a
         * NullPointerException, not later at bind time.
         */
        public NotificationViewHolder(View v) {
            super(v);
            titleView = Objects.requireNonNull(v.findViewById(ViewIds.notificationTitle));
            messageView = Objects.requireNonNull(v.findViewById(ViewIds.notificationMessage));
            imageView = Objects.requireNonNull(v.findViewById(ViewIds.notificationImage));
            cardView = Objects.requireNonNull(v.findViewById(ViewIds.notificationCard));
        }

        public final CardView getCardView() {
            return cardView;
        }

        public final ImageView getImageView() {
            return imageView;
        }

        public final FontTextView getTitleView() {
            return titleView;
        }

        public final FontTextView getMessageView() {
            return messageView;
        }
    }

    @Override
    public void onBindViewHolder(NotificationViewHolder holder, int position) {
        holder.getTitleView().setText(items.get(position).getTitle());
        holder.getMessageView().setText(items.get(position).getMessage());
        // Glide.with(mContext) ties the image request to that context, and the URL is taken
        // straight from the item.
        Glide.with(mContext).load(items.get(position).getImageurl()).into(holder.getImageView());
        holder.getCardView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotificationPayload notificationPayload = new NotificationPayload();
                // The title doubles as the payload name, and type and value are copied unchanged.
                // The item is read at click time, using the position captured at bind.
                notificationPayload.setName(getItems().get(position).getTitle());
                notificationPayload.setType(getItems().get(position).getType());
                notificationPayload.setValue(getItems().get(position).getValue());
                // "Notification Activity" is passed as a fixed label along with the payload.
                ActivityLauncher.navigate(
                        getMActivity(), getMContext(),
                        notificationPayload, "Notification Activity"
                );
            }
        });
    }

    @Override
    public NotificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the view itself, while the parent still
        // supplies layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_notification, parent, false);
        return new NotificationViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

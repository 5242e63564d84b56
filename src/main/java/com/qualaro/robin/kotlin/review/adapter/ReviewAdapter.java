/*
 * Shows reviews with date, text, customer name, rating, a verified-buyer mark, the first review
 * image and a "+N more" count, plus a loader on the last row. Binding is wrapped in try blocks, so
 * a bad item prints its stack trace and leaves the row partly bound instead of throwing. Tapping a
 * row that has images hands its whole image list to the onLoadImages callback. The list starts
 * empty, and getReviews is the only access to it in this class.
 */
package com.qualaro.robin.kotlin.review.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.qualaro.robin.ViewIds;
import com.qualaro.robin.kotlin.data.remote.model.ReviewItem;
import com.qualaro.utils.DisplayUtils;
import com.qualaro.widget.other.AspectRatioImageView;
import com.qualaro.widget.other.CustomRatingBar;
import com.qualaro.widget.other.FontTextView;
import com.yzbuyer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewAdapter extends RecyclerView.Adapter<ReviewAdapter.ReviewViewHolder> {

    private final Context mContext;
    /**
     * Callback that receives a row's full image list on tap; its Unit result is ignored.
     */
    private final Function1<? super List<String>, Unit> onLoadImages;
    private List<ReviewItem> reviews;

    public ReviewAdapter(Context mContext, Function1<? super List<String>, Unit> onLoadImages) {
        super();
        this.mContext = mContext;
        this.onLoadImages = onLoadImages;
        this.reviews = new ArrayList<>();
    }

    /**
     * An inner, non-static class, so each holder keeps a reference to its adapter. These lookups
     * do not use requireNonNull, so a missing id leaves a null field.
     */
    public final class ReviewViewHolder extends RecyclerView.ViewHolder {

        private final FontTextView contentView;
        private final FontTextView imageCountView;
        private final FontTextView customerNameView;
        private final FontTextView dateView;
        private final CustomRatingBar ratingBar;
        private final RelativeLayout layout;
        private final AspectRatioImageView reviewImageView;
        private final ImageView verifiedBuyerView;
        private final CardView cardView;
        private final ProgressBar loader;

        public ReviewViewHolder(View view) {
            super(view);
            contentView = itemView.findViewById(ViewIds.tvContent);
            imageCountView = itemView.findViewById(ViewIds.tvImageCount);
            customerNameView = itemView.findViewById(ViewIds.tvCustomerName);
            dateView = itemView.findViewById(ViewIds.tvDate);
            ratingBar = itemView.findViewById(ViewIds.ratingBar);
            layout = itemView.findViewById(ViewIds.rlLayout);
            reviewImageView = itemView.findViewById(ViewIds.ivReviewImage);
            // The explicit AppCompatImageView type argument fixes the generic findViewById result,
            // which is stored as a plain ImageView.
            verifiedBuyerView = itemView.<AppCompatImageView>findViewById(ViewIds.ivVerifiedBuyer);
            cardView = itemView.findViewById(ViewIds.cvLayout);
            loader = itemView.findViewById(ViewIds.reviewListLoader);
        }

        public final CardView getCardView() {
            return cardView;
        }

        public final AspectRatioImageView getReviewImageView() {
            return reviewImageView;
        }

        public final ImageView getVerifiedBuyerView() {
            return verifiedBuyerView;
        }

        public final ProgressBar getLoader() {
            return loader;
        }

        public final CustomRatingBar getRatingBar() {
            return ratingBar;
        }

        public final RelativeLayout getLayout() {
            return layout;
        }

        public final FontTextView getContentView() {
            return contentView;
        }

        public final FontTextView getCustomerNameView() {
            return customerNameView;
        }

        public final FontTextView getDateView() {
            return dateView;
        }

        public final FontTextView getImageCountView() {
            return imageCountView;
        }
    }

    @Override
    public void onBindViewHolder(ReviewViewHolder holder, int position) {
        final ReviewItem review = reviews.get(position);
        // Any exception here is printed and the rest of the bind is skipped. A null content is hidden
        // like an empty one, and a null rating leaves the bar unset. The click listener is still set.
        try {
            holder.getDateView().setText(review.getDate());

            CharSequence content = review.getContent();
            if (content == null || content.length() == 0) {
                holder.getContentView().setVisibility(View.GONE);
            } else {
                holder.getContentView().setText(review.getContent());
                holder.getContentView().setVisibility(View.VISIBLE);
            }
            holder.getCustomerNameView().setText(review.getCustomerName());
            if (review.getRating() != null) {
                holder.getRatingBar().setScore(review.getRating());
            }

            // The loader appears only on the last row. With 5 reviews, position 4 shows it and
            // positions 0 to 3 hide it.
            if (position == reviews.size() - 1) {
                holder.getLoader().setVisibility(View.VISIBLE);
            } else {
                holder.getLoader().setVisibility(View.GONE);
            }

            // The mark is only ever made visible here and never hidden, so its default state comes
            // from the layout.
            if (review.isVerifiedBuyer() != null && review.isVerifiedBuyer()) {
                holder.getVerifiedBuyerView().setVisibility(View.VISIBLE);
            }

            try {
                // A null image list makes requireNonNull throw, and the catch below then hides the
                // image layout, the same as for an empty list.
                if (!Objects.requireNonNull(review.getImages()).isEmpty()) {
                    try {
                        // The aspect ratio is enabled only when the item has one. A failure here
                        // is printed and the image still loads.
                        if (review.getAspectRatio() != null) {
                            holder.getReviewImageView().setAspectRatioEnabled(true);
                            holder.getReviewImageView().setAspectRatio(review.getAspectRatio());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Only the first URL is shown. It is requested at the width from
                    // DisplayUtils.getImageWidth, cached on disk in both original and transformed
                    // forms by DiskCacheStrategy.ALL, and loaded at high priority.
                    int screenWidth = DisplayUtils.getImageWidth();
                    RequestOptions options = new RequestOptions()
                            .override(screenWidth)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .priority(Priority.HIGH);
                    Glide
                            .with(mContext)
                            .load(review.getImages().get(0))
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .apply(options)
                            .into(holder.getReviewImageView());
                } else {
                    holder.getLayout().setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                holder.getLayout().setVisibility(View.GONE);
            }

            // A null image list throws again here, and the outer catch ends the bind. Three images
            // give "+2" followed by the str_more text, while one image hides the count card.
            if (Objects.requireNonNull(review.getImages()).size() > 1) {
                int extraCount = review.getImages().size() - 1;
                holder.getImageCountView().setText("+" + extraCount + mContext.getResources()
                        .getString(R.string.str_more));
            } else {
                holder.getCardView().setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Set outside the try, so a row is clickable even if binding failed partway. An empty
        // or null image list makes the click do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null is checked here too, since the click runs outside the bind's try blocks.
                if (review.getImages() != null && !review.getImages().isEmpty()) {
                    onLoadImages.invoke(review.getImages());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    @Override
    public ReviewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_review_adapter_kt, parent, false);
        return new ReviewViewHolder(view);
    }

    /**
     * Returns the live list itself, not a copy.
     */
    public final List<ReviewItem> getReviews() {
        return reviews;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. RecyclerView then reuses a
        // holder only for the position it was created for, and onCreateViewHolder runs for each
        // position that has no holder yet.
        return position;
    }
}

/*
 * Copies resource ids from the app's R class into public constants, so the holders look views up
 * by the names used here. Each constant is set when the class is initialised and never changes.
 */
package com.qualaro.robin;

import com.yzbuyer.R;

/**
 * The view ids that the adapters' holders look up, each the R.id of the same name.
 */
public final class ViewIds {

    /**
     * The class holds only constants and is never instantiated.
     */
    private ViewIds() {
    }

    /**
     * ClientViewHolder looks up these five ids, and its constructor fails if any of them is
     * missing from the row layout.
     */
    public static final int clientName = R.id.clientName;
    public static final int clientWebsite = R.id.clientWebsite;
    public static final int clientAppId = R.id.clientAppId;
    public static final int clientVersion = R.id.clientVersion;
    public static final int clientLogo = R.id.clientLogo;
    /**
     * Views of a notification card: its title, message, image and the card itself, which
     * NotificationAdapterTest clicks to navigate.
     */
    public static final int notificationTitle = R.id.notificationTitle;
    public static final int notificationMessage = R.id.notificationMessage;
    public static final int notificationImage = R.id.notificationImage;
    public static final int notificationCard = R.id.notificationCard;
    /**
     * A question row's body and answer; QuestionAdapterTest expects the answer view to be hidden
     * when there is no answer.
     */
    public static final int questionBody = R.id.questionBody;
    public static final int questionAnswer = R.id.questionAnswer;
    /**
     * The review row's views, which ReviewAdapterTest reads through its holder: content, image
     * count, customer name, date, rating, image layout, image and verified badge.
     */
    public static final int tvContent = R.id.tvContent;
    public static final int tvImageCount = R.id.tvImageCount;
    public static final int tvCustomerName = R.id.tvCustomerName;
    public static final int tvDate = R.id.tvDate;
    public static final int ratingBar = R.id.ratingBar;
    public static final int rlLayout = R.id.rlLayout;
    public static final int ivReviewImage = R.id.ivReviewImage;
    public static final int ivVerifiedBuyer = R.id.ivVerifiedBuyer;
    public static final int cvLayout = R.id.cvLayout;
    public static final int reviewListLoader = R.id.reviewListLoader;
}

/*
 * Immutable review whose constructor stores every value as given and whose getters return them
 * unchanged. Boxed types let the rating, badge flag and ratio be absent. ReviewAdapterTest expects
 * a null flag to hide the badge and an empty image list to hide the image area. It also expects a
 * ratio of 2 to make the image half as tall as it is wide.
 */
package com.qualaro.robin.kotlin.data.remote.model;

import java.util.List;

/** isVerifiedBuyer and aspectRatio (image width over height) may be null. */
public final class ReviewItem {

    private final String date;
    private final String content;
    private final String customerName;
    private final Float rating;
    private final Boolean verifiedBuyer;
    /**
     * The caller's list is kept by reference and not copied, so later changes to it show through
     * getImages. It may be null or empty.
     */
    private final List<String> images;
    private final Float aspectRatio;

    public ReviewItem(String date, String content, String customerName, Float rating,
                      Boolean verifiedBuyer, List<String> images, Float aspectRatio) {
        this.date = date;
        this.content = content;
        this.customerName = customerName;
        this.rating = rating;
        this.verifiedBuyer = verifiedBuyer;
        this.images = images;
        this.aspectRatio = aspectRatio;
    }

    public final String getDate() {
        return date;
    }

    public final String getContent() {
        return content;
    }

    public final String getCustomerName() {
        return customerName;
    }

    public final Float getRating() {
        return rating;
    }

    public final Boolean isVerifiedBuyer() {
        return verifiedBuyer;
    }

    public final List<String> getImages() {
        return images;
    }

    public final Float getAspectRatio() {
        return aspectRatio;
    }
}

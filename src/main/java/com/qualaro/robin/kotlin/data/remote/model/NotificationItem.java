/*
 * Immutable notification as shown in a card. NotificationAdapterTest expects the card to show the
 * title and message. It also expects a tap to navigate to the value, with the title and type sent
 * as the intent's name and type extras. imageurl may be null.
 */
package com.qualaro.robin.kotlin.data.remote.model;

public final class NotificationItem {

    private final String title;
    private final String message;
    private final String imageurl;
    private final String type;
    private final String value;

    public NotificationItem(String title, String message, String imageurl, String type, String value) {
        this.title = title;
        this.message = message;
        this.imageurl = imageurl;
        this.type = type;
        this.value = value;
    }

    public final String getTitle() {
        return title;
    }

    public final String getMessage() {
        return message;
    }

    public final String getImageurl() {
        return imageurl;
    }

    public final String getType() {
        return type;
    }

    public final String getValue() {
        return value;
    }
}

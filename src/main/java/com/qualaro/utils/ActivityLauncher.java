/*
 * navigate builds one ACTION_VIEW intent from a NotificationPayload. It parses the payload's value
 * as the data URI and stores the name, the type and the caller's screen label under the three
 * EXTRA keys, then starts the intent from the given activity.
 */
package com.qualaro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.navigation.model.NotificationPayload;

/**
 * Starts the screen that a payload leads to: a view of its value, with its name, its type and the
 * calling screen's name as extras.
 */
public final class ActivityLauncher {

    /**
     * Receivers and tests read the extras under these public keys; NotificationAdapterTest expects
     * the screen extra "Notification Activity".
     */
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_SCREEN = "screen";

    private ActivityLauncher() {
    }

    public static void navigate(Activity activity, Context context, NotificationPayload payload, String screen) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(payload.getValue()));
        intent.putExtra(EXTRA_NAME, payload.getName());
        intent.putExtra(EXTRA_TYPE, payload.getType());
        intent.putExtra(EXTRA_SCREEN, screen);
        // Android throws ActivityNotFoundException here when no installed activity handles the
        // URI.
        activity.startActivity(intent);
    }
}

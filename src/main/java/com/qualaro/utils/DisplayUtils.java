/*
 * Reads the width from the system Resources, so no Context is needed; the value is the display's
 * width, not a window's.
 */
package com.qualaro.utils;

import android.content.res.Resources;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * The screen's width in pixels.
     */
    public static int getImageWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}

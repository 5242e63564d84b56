/*
 * Immutable pair of live and sneak-peek version strings, nested in ClientItem. An empty string
 * means that version is absent, and the client row then uses ClientItem's own field instead.
 */
package com.qualaro.robin.kotlin.data.remote.model;

public final class QualaroVersion {

    private final String live_android;
    private final String sneakpeek_android;

    public QualaroVersion(String live_android, String sneakpeek_android) {
        this.live_android = live_android;
        this.sneakpeek_android = sneakpeek_android;
    }

    public final String getLive_android() {
        return live_android;
    }

    public final String getSneakpeek_android() {
        return sneakpeek_android;
    }
}

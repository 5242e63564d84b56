/*
 * Immutable client record: the constructor stores all seven values and the getters return them
 * unchanged. Versions live in two places, the top-level live and sneak-peek strings and a nested
 * QualaroVersion. ClientAdapterTest expects each nested version to win where it is non-empty and
 * the top-level string to fill in otherwise.
 */
package com.qualaro.robin.kotlin.data.remote.model;

/** Version strings are "" when there is none; qualaro_version is always set. */
public final class ClientItem {

    private final String name;
    private final String website;
    private final String appid;
    /**
     * May be null. ClientAdapterTest passes a local file path here and expects the logo image to
     * load from it.
     */
    private final String logo;
    private final String live_android;
    private final String sneakpeek_android;
    /**
     * Read before the top-level version strings; its empty strings make the row fall back to them.
     */
    private final QualaroVersion qualaro_version;

    public ClientItem(String name, String website, String appid, String logo, String live_android,
                      String sneakpeek_android, QualaroVersion qualaro_version) {
        this.name = name;
        this.website = website;
        this.appid = appid;
        this.logo = logo;
        this.live_android = live_android;
        this.sneakpeek_android = sneakpeek_android;
        this.qualaro_version = qualaro_version;
    }

    public final String getName() {
        return name;
    }

    public final String getWebsite() {
        return website;
    }

    public final String getAppid() {
        return appid;
    }

    public final String getLogo() {
        return logo;
    }

    public final String getLive_android() {
        return live_android;
    }

    public final String getSneakpeek_android() {
        return sneakpeek_android;
    }

    public final QualaroVersion getQualaro_version() {
        return qualaro_version;
    }
}

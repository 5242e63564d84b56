/*
 * The single static Companion exposes load, which starts a Glide request for the url tied to the
 * given context. Glide sets the image on the view later, asynchronously, which is why the tests
 * wait in Rows.awaitImage.
 */
package com.qualaro.robin.kotlin.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads images into views with Glide. Called from Java as ImageLoader.Companion.load(...).
 */
public final class ImageLoader {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }

        public final void load(ImageView imageView, String url, Context context) {
            Glide.with(context).load(url).into(imageView);
        }
    }
}

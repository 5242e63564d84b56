/*
 * Test helpers. show attaches an adapter to a RecyclerView set as the activity's content and
 * forces measure and layout at 480 by 4000 pixels, so holders are created and bound at once.
 * imageFile gives Glide a local image, and awaitImage pumps the main looper until Glide delivers
 * it. Tests call show first, then read holders by position.
 */
package com.qualaro.robin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Shows an adapter in a laid-out RecyclerView, as a calling app does. */
public final class Rows {

    private Rows() {
    }

    public static RecyclerView show(Activity activity, RecyclerView.Adapter<?> adapter) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // EXACTLY specs fix the list's size whatever the window is, so
        // findViewHolderForAdapterPosition finds every row that fits within 4000 pixels.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /** Writes a small PNG and returns its path, for Glide to load without a network. */
    public static String imageFile(Context context) throws IOException {
        File file = new File(context.getCacheDir(), "image.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 2 by 2 ARGB bitmap, written as a PNG; PNG is lossless, so the quality of 100
            // has no effect.
            Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Idles the main looper until Glide sets an image on the view, five seconds at most. */
    public static void awaitImage(ImageView view) throws InterruptedException {
        // 250 rounds of 20 ms give the five-second limit. On timeout the loop returns quietly,
        // leaving the caller's assertNotNull to fail.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            // Each round runs the tasks posted to the main looper, which is where Glide's result
            // arrives.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}

/*
 * A Robolectric test that adds three reviews through getReviews, shows them with Rows.show and
 * checks each bound row. The first has a loadable image plus two more names, ratio 2 and a
 * verified flag. The second has empty content, no images and a null flag. The third has a null
 * image list. The taps check that the images callback fires only for a row with images and
 * receives that row's list.
 */
package com.qualaro.robin.kotlin.review.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualaro.robin.Rows;
import com.qualaro.robin.kotlin.data.remote.model.ReviewItem;
import com.yzbuyer.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
public class ReviewAdapterTest {

    @Test
    public void showsReviewsAndHandsTappedImagesToTheCaller() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<List<String>> loaded = new ArrayList<>();
        ReviewAdapter adapter = new ReviewAdapter(activity, images -> {
            loaded.add(images);
            return Unit.INSTANCE;
        });
        // Only the first path exists on disk, so only it can load; the other two names count
        // toward the image count label.
        List<String> images = Arrays.asList(Rows.imageFile(activity), "b.png", "c.png");
        adapter.getReviews().add(new ReviewItem("2026-12-01", "Fits well", "Ana", 4.5f, true, images, 2f));
        adapter.getReviews().add(new ReviewItem("2026-12-02", "", "Ben", 3f, null, Collections.emptyList(), null));
        adapter.getReviews().add(new ReviewItem("2026-12-03", "Good", "Cy", 5f, null, null, null));
        RecyclerView list = Rows.show(activity, adapter);

        // Holders are taken by child index; all three rows fit in 4000 pixels, so child indexes
        // match positions.
        ReviewAdapter.ReviewViewHolder first = (ReviewAdapter.ReviewViewHolder) list.getChildViewHolder(list.getChildAt(0));
        assertEquals("2026-12-01", first.getDateView().getText().toString());
        assertEquals("Fits well", first.getContentView().getText().toString());
        assertEquals("Ana", first.getCustomerNameView().getText().toString());
        assertEquals(4.5f, first.getRatingBar().getRating(), 0f);
        assertEquals(View.VISIBLE, first.getVerifiedBuyerView().getVisibility());
        // Three images give "+2": the first is shown, and the label counts the other two before
        // the str_more text.
        assertEquals("+2" + activity.getString(R.string.str_more), first.getImageCountView().getText().toString());
        // Ratio 2 means the height is half the width.
        assertEquals(first.getReviewImageView().getWidth() / 2, first.getReviewImageView().getHeight());
        Rows.awaitImage(first.getReviewImageView());
        assertNotNull(first.getReviewImageView().getDrawable());

        ReviewAdapter.ReviewViewHolder second = (ReviewAdapter.ReviewViewHolder) list.getChildViewHolder(list.getChildAt(1));
        assertEquals(View.GONE, second.getContentView().getVisibility());
        assertEquals(View.GONE, second.getLayout().getVisibility());
        assertEquals(View.GONE, second.getVerifiedBuyerView().getVisibility());

        second.itemView.performClick();
        // A row with an empty image list ignores the tap.
        assertTrue(loaded.isEmpty());
        list.getChildAt(2).performClick();
        // A row with a null image list also ignores the tap, without throwing.
        assertTrue(loaded.isEmpty());
        first.itemView.performClick();
        // Exactly one call arrived, carrying a list equal to the first review's images.
        assertEquals(Collections.singletonList(images), loaded);
    }
}

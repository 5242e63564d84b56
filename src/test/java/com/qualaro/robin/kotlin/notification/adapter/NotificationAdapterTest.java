/*
 * A Robolectric test that shows two notifications with Rows.show, checks the second card's title
 * and message, clicks its card and inspects the intent Robolectric recorded. It pins the hand-off
 * to ActivityLauncher: ACTION_VIEW on the item's value, the title as the name extra, the type as
 * the type extra and a fixed screen label.
 */
package com.qualaro.robin.kotlin.notification.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.qualaro.robin.Rows;
import com.qualaro.robin.kotlin.data.remote.model.NotificationItem;
import com.qualaro.utils.ActivityLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NotificationAdapterTest {

    @Test
    public void showsCardsAndNavigatesToTheTappedOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The two items have different values, so the checks prove that the tapped card's own item
        // is used and not the first.
        NotificationAdapter adapter = new NotificationAdapter(new ArrayList<>(Arrays.asList(
                new NotificationItem("Sale", "Half off", null, "category", "shop://category/1"),
                new NotificationItem("New in", "Spring range", null, "product", "shop://product/7"))),
                activity, activity);
        RecyclerView list = Rows.show(activity, adapter);

        NotificationAdapter.NotificationViewHolder second =
                (NotificationAdapter.NotificationViewHolder) list.findViewHolderForAdapterPosition(1);
        assertEquals("New in", second.getTitleView().getText().toString());
        assertEquals("Spring range", second.getMessageView().getText().toString());

        // The test clicks the card view itself, so the tap listener is expected there.
        second.getCardView().performClick();
        // getNextStartedActivity returns null when nothing was started, so a missing navigation
        // fails on the next line.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("shop://product/7", intent.getDataString());
        assertEquals("New in", intent.getStringExtra(ActivityLauncher.EXTRA_NAME));
        assertEquals("product", intent.getStringExtra(ActivityLauncher.EXTRA_TYPE));
        assertEquals("Notification Activity", intent.getStringExtra(ActivityLauncher.EXTRA_SCREEN));
    }
}

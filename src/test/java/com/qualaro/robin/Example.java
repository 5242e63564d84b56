/*
 * A Robolectric test that builds one activity and creates the client, notification, question and
 * review adapters with sample data and callbacks that only print. It stacks four RecyclerViews in
 * a vertical LinearLayout and lays them out at a fixed size, so rows exist without a real screen.
 * It then prints each row's visible texts through shows. Finally it clicks a client row, a
 * notification row and a review row, and prints the callback output and the started intent.
 * Nothing is asserted; the printed output is the result.
 */
package com.qualaro.robin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qualaro.robin.kotlin.client.adapter.ClientAdapter;
import com.qualaro.robin.kotlin.data.remote.model.ClientItem;
import com.qualaro.robin.kotlin.data.remote.model.NotificationItem;
import com.qualaro.robin.kotlin.data.remote.model.QualaroVersion;
import com.qualaro.robin.kotlin.data.remote.model.QuestionItem;
import com.qualaro.robin.kotlin.data.remote.model.ReviewItem;
import com.qualaro.robin.kotlin.notification.adapter.NotificationAdapter;
import com.qualaro.robin.kotlin.question.adapter.QuestionAdapter;
import com.qualaro.robin.kotlin.review.adapter.ReviewAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

/**
 * The start: a calling app's part for the four adapters; prints each row and what a tap delivers.
 * Run with mvn -q test -Dtest=Example; the normal test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The callbacks return Unit.INSTANCE because the adapters take Kotlin function types, and
        // a Java lambda implementing one must return Unit.
        ClientAdapter clients = new ClientAdapter(activity, client -> {
            System.out.println("  getClientValue got ClientItem " + client.getName());
            return Unit.INSTANCE;
        });
        // The first client has empty top-level versions but a full nested pair, and the second has
        // the opposite, so the printed rows show both version sources.
        clients.setClients(Arrays.asList(
                new ClientItem("Acme", "acme.example", "app.acme", null, "", "", new QualaroVersion("1.2", "1.3")),
                new ClientItem("Bolt", "bolt.example", "app.bolt", null, "2.0", "", new QualaroVersion("", ""))));
        // The items are copied into an ArrayList, which, unlike Arrays.asList, can grow.
        NotificationAdapter notifications = new NotificationAdapter(new ArrayList<>(Arrays.asList(
                new NotificationItem("New in", "Spring range", null, "product", "shop://product/7"))),
                activity, activity);
        // The second question has a null answer, so its row should print only the body.
        QuestionAdapter questions = new QuestionAdapter(new ArrayList<>(Arrays.asList(
                new QuestionItem("Does it fold?", "Yes, flat."),
                new QuestionItem("Is it waterproof?", null))), activity);
        ReviewAdapter reviews = new ReviewAdapter(activity, images -> {
            System.out.println("  onLoadImages got " + images);
            return Unit.INSTANCE;
        });
        // Reviews go into the adapter's own list rather than through a setter. Three images should
        // print an image count label, and ratio 1.5 sizes the image.
        reviews.getReviews().add(new ReviewItem("2026-12-01", "Fits well", "Ana", 4.5f, true,
                Arrays.asList("a.png", "b.png", "c.png"), 1.5f));

        LinearLayout screen = new LinearLayout(activity);
        screen.setOrientation(LinearLayout.VERTICAL);
        for (RecyclerView.Adapter<?> adapter : Arrays.asList(clients, notifications, questions, reviews)) {
            RecyclerView list = new RecyclerView(activity);
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(adapter);
            screen.addView(list);
        }
        activity.setContentView(screen);
        // Measuring and laying out by hand with exact 480 by 8000 pixel specs makes each
        // RecyclerView create and bind its rows now, leaving room for every row of all four lists.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 8000);
        // The children come back in the order they were added: clients, notifications, questions,
        // reviews.
        for (int l = 0; l < 4; l++) {
            RecyclerView list = (RecyclerView) screen.getChildAt(l);
            for (int i = 0; i < list.getChildCount(); i++) {
                // getChildCount counts only rows that were laid out, so a row that did not fit
                // would be missing from the print.
                System.out.println(list.getAdapter().getClass().getSimpleName() + " row " + i + ":" + shows(list.getChildAt(i)));
            }
        }
        // Client row 1 is the second client, so its callback prints that client's name.
        System.out.println("Tap on client row 1, notification row 0, review row 0:");
        ((RecyclerView) screen.getChildAt(0)).getChildAt(1).performClick();
        ((RecyclerView) screen.getChildAt(1)).getChildAt(0).performClick();
        // Robolectric records started intents instead of launching them; this takes the one the
        // notification tap started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The extras print as a Bundle holding the name, type and screen keys; the review tap that
        // follows should print the three image names.
        System.out.println("  started " + intent.getAction() + " " + intent.getDataString() + " with extras " + intent.getExtras());
        ((RecyclerView) screen.getChildAt(3)).getChildAt(0).performClick();
    }

    /** The texts of a row's visible text views. */
    private static String shows(View view) {
        // Hidden or gone views and everything under them add nothing, so rows print only what a
        // user would see.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // A TextView, including the custom subclasses, is a leaf: it returns its text in brackets.
        if (view instanceof TextView) {
            return " [" + ((TextView) view).getText() + "]";
        }
        StringBuilder texts = new StringBuilder();
        // Other views append their children's texts depth-first in child order; a view that is
        // neither a group nor text, such as an image, yields an empty string.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(shows(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}

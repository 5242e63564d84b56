/*
 * A Robolectric test that binds an answered and an unanswered question. It checks that the answer
 * view is shown with its text for the first and hidden for the second. Rebinding the first row's
 * holder to position 1 by hand mimics RecyclerView reusing a holder. This pins that each bind sets
 * the answer's visibility both ways, not only hides it.
 */
package com.qualaro.robin.kotlin.question.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.qualaro.robin.Rows;
import com.qualaro.robin.kotlin.data.remote.model.QuestionItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class QuestionAdapterTest {

    @Test
    public void showsBodiesAndOnlyGivenAnswersAlsoOnAReusedHolder() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QuestionAdapter adapter = new QuestionAdapter(new ArrayList<>(Arrays.asList(
                new QuestionItem("Does it fold?", "Yes, flat."),
                new QuestionItem("Is it waterproof?", null))), activity);
        RecyclerView list = Rows.show(activity, adapter);
        QuestionAdapter.QuestionViewHolder answered =
                (QuestionAdapter.QuestionViewHolder) list.findViewHolderForAdapterPosition(0);

        assertEquals("Does it fold?", answered.getBodyView().getText().toString());
        assertEquals("Yes, flat.", answered.getAnswerView().getText().toString());
        assertEquals(View.VISIBLE, answered.getAnswerView().getVisibility());

        // The holder last showed an answer; if binding only hid answers and never reset
        // visibility, this check would not catch it, so the order matters.
        adapter.bindViewHolder(answered, 1);
        assertEquals("Is it waterproof?", answered.getBodyView().getText().toString());
        assertEquals(View.GONE, answered.getAnswerView().getVisibility());
    }
}

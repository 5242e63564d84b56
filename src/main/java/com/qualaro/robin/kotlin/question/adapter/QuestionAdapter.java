/*
 * Lists questions, each row showing the question body and, when one exists, its answer. The list
 * comes from the constructor and is used directly, with no way in this class to replace it. The
 * Context argument is accepted but not stored.
 */
package com.qualaro.robin.kotlin.question.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.qualaro.robin.ViewIds;
import com.qualaro.robin.kotlin.data.remote.model.QuestionItem;
import com.qualaro.robin.kotlin.customWidget.CustomTextView;
import com.yzbuyer.R;

import java.util.ArrayList;
import java.util.Objects;

public final class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

    private ArrayList<QuestionItem> items;

    public QuestionAdapter(ArrayList<QuestionItem> items, Context mContext) {
        super();
        this.items = items;
    }

    public static final class QuestionViewHolder extends RecyclerView.ViewHolder {
        private CustomTextView bodyView;
        private CustomTextView answerView;

        /**
         * Both view lookups go through Objects.requireNonNull, so a layout missing either id
         * throws a NullPointerException when the holder is created.
         */
        public QuestionViewHolder(View v) {
            super(v);
            bodyView = Objects.requireNonNull(v.findViewById(ViewIds.questionBody));
            answerView = Objects.requireNonNull(v.findViewById(ViewIds.questionAnswer));
        }

        public final CustomTextView getAnswerView() {
            return answerView;
        }

        public final CustomTextView getBodyView() {
            return bodyView;
        }
    }

    @Override
    public void onBindViewHolder(QuestionViewHolder holder, int position) {
        // The item is fetched once and reused for both the body and the answer.
        QuestionItem question = items.get(position);
        holder.getBodyView().setText(question.getBody());

        CharSequence answer = question.getAnswer();
        // A null or empty answer hides the answer view, so a reused holder shows no earlier answer.
        if (answer != null && answer.length() != 0) {
            holder.getAnswerView().setText(question.getAnswer());
            holder.getAnswerView().setVisibility(View.VISIBLE);
        } else {
            holder.getAnswerView().setVisibility(View.GONE);
        }
    }

    @Override
    public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questions, parent, false);
        return new QuestionViewHolder(v);
    }

    @Override
    public int getItemCount() {
        // The count follows the list handed to the constructor, since the adapter holds that same
        // reference.
        return items.size();
    }
}

/*
 * Immutable question and its answer. The answer may be null, and QuestionAdapterTest expects the
 * answer view to be hidden then.
 */
package com.qualaro.robin.kotlin.data.remote.model;

public final class QuestionItem {

    private final String body;
    private final String answer;

    public QuestionItem(String body, String answer) {
        this.body = body;
        this.answer = answer;
    }

    public final String getBody() {
        return body;
    }

    public final String getAnswer() {
        return answer;
    }
}

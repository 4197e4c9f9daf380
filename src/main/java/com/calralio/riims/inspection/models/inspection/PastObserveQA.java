/*
 * Gson maps the JSON keys "question" and "answer" onto two strings, and the setters let code build
 * an entry without JSON.
 */
package com.calralio.riims.inspection.models.inspection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One question and answer of a past observation, as the past-observations list shows it.
 */
public class PastObserveQA {
    /**
     * These fields are package-private, so classes in this package can also read and write them
     * directly.
     */
    @Expose
    @SerializedName("question")
    String question;

    @Expose
    @SerializedName("answer")
    String answer;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}

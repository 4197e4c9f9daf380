/*
 * Represents one checklist question and its answer as Gson maps them: server id and text, the
 * answer type, flags for remarks, NCR and photo capture, the captured images, input limits, yes
 * and no radio labels, and a dropdown of options. localId carries no @Expose, so an
 * Expose-honoring Gson never reads or writes it, while question and saved are only read. Lists
 * start empty, and setters swap references rather than copy.
 */
package com.calralio.riims.inspection.models.inspection;

import com.calralio.riims.inspection.models.ContentTypeWithId;
import com.calralio.riims.inspection.models.Media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Quesionnaires {

    int localId;

    @Expose
    @SerializedName("question_id")
    int question_id;

    @Expose
    String answer;

    @Expose(deserialize = true,serialize = false)
    String question;

    /**
     * Mapped to the JSON key "answer_type_id"; a missing key leaves it at 0 because it is a
     * primitive int.
     */
    @Expose
    @SerializedName("answer_type_id")
    int answerTypeId;


    /**
     * hasNcr, hasRemarks and capturePicture are boxed Booleans without defaults, so each is null
     * when absent from the JSON, and unboxing it then throws NullPointerException.
     */
    @Expose
    Boolean hasNcr;


    @Expose
    Boolean hasRemarks;

    @Expose
    String remarks;

    @Expose
    Boolean capturePicture;

    /**
     * Starts empty; getImages returns this same list, so adding to it changes the question.
     */
    @Expose
    ArrayList<Media> images=new ArrayList<>();

    @Expose
    String inputField;

    @Expose
    int inputLength;

    @Expose
    String radioYes;

    @Expose
    String radioNo;

    /**
     * Defaults to false and is read from JSON but, under an Expose-honoring Gson, never written
     * back.
     */
    @Expose(deserialize = true,serialize = false)
    Boolean saved=false;



    /**
     * Options arrive under the key "dropdownlist"; QuestionTypeConverter converts a single
     * ContentTypeWithId, not this whole list.
     */
    @Expose
    @SerializedName("dropdownlist")
    ArrayList<ContentTypeWithId> dropDownList=new ArrayList<>();

    public String getAnswer() {
        return answer;
    }


    public int getAnswerTypeId() {
        return answerTypeId;
    }

    public Boolean getCapturePicture() {
        return capturePicture;
    }

    public ArrayList<ContentTypeWithId> getDropDownList() {
        return dropDownList;
    }

    public Boolean getHasNcr() {
        return hasNcr;
    }

    public Boolean getHasRemarks() {
        return hasRemarks;
    }

    public ArrayList<Media> getImages() {
        return images;
    }

    public String getInputField() {
        return inputField;
    }

    public int getInputLength() {
        return inputLength;
    }

    public int getLocalId() {
        return localId;
    }

    public String getQuestion() {
        return question;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public String getRadioNo() {
        return radioNo;
    }

    public String getRadioYes() {
        return radioYes;
    }

    public String getRemarks() {
        return remarks;
    }

    public Boolean getSaved() {
        return saved;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerTypeId(int answerTypeId) {
        this.answerTypeId = answerTypeId;
    }

    public void setCapturePicture(Boolean capturePicture) {
        this.capturePicture = capturePicture;
    }

    public void setDropDownList(ArrayList<ContentTypeWithId> dropDownList) {
        this.dropDownList = dropDownList;
    }

    public void setHasNcr(Boolean hasNcr) {
        this.hasNcr = hasNcr;
    }

    public void setHasRemarks(Boolean hasRemarks) {
        this.hasRemarks = hasRemarks;
    }

    public void setImages(ArrayList<Media> images) {
        this.images = images;
    }

    public void setInputField(String inputField) {
        this.inputField = inputField;
    }

    public void setInputLength(int inputLength) {
        this.inputLength = inputLength;
    }

    public void setLocalId(int localId) {
        this.localId = localId;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestion_id(int question_id) {
        this.question_id = question_id;
    }

    public void setRadioNo(String radioNo) {
        this.radioNo = radioNo;
    }

    public void setRadioYes(String radioYes) {
        this.radioYes = radioYes;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSaved(Boolean saved) {
        this.saved = saved;
    }
}

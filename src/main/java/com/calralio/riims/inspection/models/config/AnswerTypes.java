/*
 * Describes one answer type from the config JSON, with each field bound to a snake_case key
 * through @SerializedName and reached through plain getters and setters. Lists of it are turned
 * into JSON text and back by AnswerTypesListTypeConverter.
 */
package com.calralio.riims.inspection.models.config;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AnswerTypes {
    @Expose
    @SerializedName("answer_data_type")
    private String answerDataType;
    @Expose
    @SerializedName("answer_type")
    private String answerType;
    /**
     * Boxed Integer, so a missing answer_type_id stays null instead of 0; unboxing it needs a null
     * check.
     */
    @Expose
    @SerializedName("answer_type_id")
    private Integer answerTypeId;
    /**
     * Kept as the raw string from JSON; no date parsing happens here.
     */
    @Expose
    @SerializedName("create_date")
    private String createDate;
    @Expose
    @SerializedName("created_by")
    private String createdBy;

    public String getAnswerDataType() {
        return answerDataType;
    }

    public String getAnswerType() {
        return answerType;
    }

    public Integer getAnswerTypeId() {
        return answerTypeId;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setAnswerDataType(String answerDataType) {
        this.answerDataType = answerDataType;
    }

    public void setAnswerType(String answerType) {
        this.answerType = answerType;
    }

    public void setAnswerTypeId(Integer answerTypeId) {
        this.answerTypeId = answerTypeId;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
}

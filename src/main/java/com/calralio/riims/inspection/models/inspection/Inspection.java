/*
 * Carries one inspection as exchanged through Gson: identifiers, type and schedule data, school
 * and area names, contact details, location, the user's image, past observations and the checklist
 * of categories. Fields with plain @Expose go both ways under an Expose-honoring Gson, and fields
 * marked serialize = false are only read. inProgress and isSubmitted have no @Expose, so they stay
 * local state. The checklist nests as categories, then optional subcategories, then Quesionnaires
 * entries, each of which holds an answer.
 */
package com.calralio.riims.inspection.models.inspection;

import com.calralio.riims.inspection.models.Media;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Inspection
{
    @Expose
    int inspection_id;

    @Expose
    String inspection_name;

    @Expose
    String inspection_code;

    @Expose
    String inspection_type_id;

    @Expose
    String inspection_end_date;

    @Expose
    String dseCode;

    @Expose
    String date;

    /**
     * A boxed Boolean with no initializer, so it is null until set from JSON or by setSynced;
     * unboxing it while null throws NullPointerException.
     */
    @Expose
    Boolean synced;

    @Expose
    long userId;

    /**
     * With serialize = false, an Expose-honoring Gson fills this from incoming JSON but drops it
     * when writing, so it only flows inward.
     */
    @Expose(deserialize = true,serialize = false)
    String inspection_type;

    @Expose(deserialize = true,serialize = false)
    String inspection_description;

    @Expose
    String contactPerson;

    @Expose
    String designation;

    @Expose
    String contactNumber;

    /**
     * Mapped to the JSON key "unique_inspection_id"; every other field in this class uses its own
     * field name as the key.
     */
    @Expose
    @SerializedName("unique_inspection_id")
    String uniqueInspectionId;

    /**
     * Like the district, block and cluster names below, the school name is only read from JSON and
     * is not written back by an Expose-honoring Gson.
     */
    @Expose(deserialize = true,serialize = false)
    String schoolName;

    /**
     * Nested PastObservations object; PastObservationsConverter turns one into a JSON string and
     * back.
     */
    @Expose
    PastObservations pastObservations;


    @Expose(deserialize = true,serialize = false)
    String districtName;

    @Expose(deserialize = true,serialize = false)
    String blockName;

    @Expose(deserialize = true,serialize = false)
    String clusterName;

    /**
     * Latitude and longitude are kept as strings; this class stores them as given and does no
     * parsing.
     */
    @Expose
    String latitude;

    @Expose
    String longitude;

    @Expose
    long inspector_id;

    Boolean inProgress=false;

    Boolean isSubmitted = false;


    @Expose
    String inspection_schedule_type;


    /**
     * Media object for the user's image, sent in both directions; it starts null.
     */
    @Expose
    Media userImage;



    /**
     * Starts as an empty list, so getCategories returns a list even when the JSON has no
     * categories key; the getter hands back this same list, so callers that add to it change the
     * inspection.
     */
    @Expose
    ArrayList<Category> categories=new ArrayList<>();

    public String getBlockName() {
        return blockName;
    }

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public String getClusterName() {
        return clusterName;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getContactPerson() {
        return contactPerson;
    }

    public String getDate() {
        return date;
    }

    public String getDesignation() {
        return designation;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getDseCode() {
        return dseCode;
    }

    public Boolean getInProgress() {
        return inProgress;
    }

    public String getInspection_code() {
        return inspection_code;
    }

    public String getInspection_description() {
        return inspection_description;
    }

    public String getInspection_end_date() {
        return inspection_end_date;
    }

    public int getInspection_id() {
        return inspection_id;
    }

    public String getInspection_name() {
        return inspection_name;
    }

    public String getInspection_schedule_type() {
        return inspection_schedule_type;
    }

    public String getInspection_type() {
        return inspection_type;
    }

    public String getInspection_type_id() {
        return inspection_type_id;
    }

    public long getInspector_id() {
        return inspector_id;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public PastObservations getPastObservations() {
        return pastObservations;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public Boolean getSubmitted() {
        return isSubmitted;
    }

    public Boolean getSynced() {
        return synced;
    }

    public String getUniqueInspectionId() {
        return uniqueInspectionId;
    }

    public long getUserId() {
        return userId;
    }

    public Media getUserImage() {
        return userImage;
    }

    public void setBlockName(String blockName) {
        this.blockName = blockName;
    }

    /**
     * Replaces the list reference, so later changes to the passed list show through this object,
     * and passing null makes getCategories return null.
     */
    public void setCategories(ArrayList<Category> categories) {
        this.categories = categories;
    }

    public void setClusterName(String clusterName) {
        this.clusterName = clusterName;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setContactPerson(String contactPerson) {
        this.contactPerson = contactPerson;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDseCode(String dseCode) {
        this.dseCode = dseCode;
    }

    public void setInProgress(Boolean inProgress) {
        this.inProgress = inProgress;
    }

    public void setInspection_code(String inspection_code) {
        this.inspection_code = inspection_code;
    }

    public void setInspection_description(String inspection_description) {
        this.inspection_description = inspection_description;
    }

    public void setInspection_end_date(String inspection_end_date) {
        this.inspection_end_date = inspection_end_date;
    }

    public void setInspection_id(int inspection_id) {
        this.inspection_id = inspection_id;
    }

    public void setInspection_name(String inspection_name) {
        this.inspection_name = inspection_name;
    }

    public void setInspection_schedule_type(String inspection_schedule_type) {
        this.inspection_schedule_type = inspection_schedule_type;
    }

    public void setInspection_type(String inspection_type) {
        this.inspection_type = inspection_type;
    }

    public void setInspection_type_id(String inspection_type_id) {
        this.inspection_type_id = inspection_type_id;
    }

    public void setInspector_id(long inspector_id) {
        this.inspector_id = inspector_id;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * The parameter is named logitude but sets the longitude field returned by getLongitude.
     */
    public void setLongitude(String logitude) {
        this.longitude = logitude;
    }

    public void setPastObservations(PastObservations pastObservations) {
        this.pastObservations = pastObservations;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    /**
     * Writes the isSubmitted field; passing null makes getSubmitted return null despite the false
     * default.
     */
    public void setSubmitted(Boolean submitted) {
        isSubmitted = submitted;
    }

    public void setSynced(Boolean synced) {
        this.synced = synced;
    }

    public void setUniqueInspectionId(String uniqueInspectionId) {
        this.uniqueInspectionId = uniqueInspectionId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserImage(Media userImage) {
        this.userImage = userImage;
    }
}

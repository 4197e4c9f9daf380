/*
 * Holds one decoded JSON object for Gson. Gson creates the instance through the implicit
 * no-argument constructor, writes each field by reflection under the key named in its
 * @SerializedName, and callers then read the values through plain getters. The values are a status
 * and message pair, several base URLs, threshold and timing values kept as text, banner and
 * privacy texts, many ready-made user messages, a NotificationData list and three raw JsonObject
 * payloads. Nothing here checks or converts a value, so a key absent from the JSON leaves its
 * field null, or 0 for the one long field.
 */
package com.calralio.riims.models;

import androidx.annotation.Keep;

import com.google.gson.JsonObject;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;


@Keep
public class SuccessModel {

    @Expose
    @SerializedName("status")
    private String status;
    /**
     * message and msg are bound to different keys, so a reply that uses msg leaves message null,
     * and the reverse is also true; neither getter falls back to the other.
     */
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Base URLs are stored as plain text and are never checked or joined here; a missing key
     * leaves null, and string concatenation would then give text such as "null/path" instead of
     * failing.
     */
    @Expose
    @SerializedName("azure_base_url")
    private String azureBaseUrl;
    /**
     * These field names do not follow their keys: prodMinioBaseUrl reads miniobase_url and
     * minioBaseUrl reads minio_url, so pick the getter by the key it is bound to, not by the word
     * prod.
     */
    @Expose
    @SerializedName("miniobase_url")
    private String prodMinioBaseUrl;
    @Expose
    @SerializedName("minio_url")
    private String minioBaseUrl;
    /**
     * minioPreProdBaseUrl and preProdMinioBaseUrl differ only in word order but are bound to
     * separate keys, so each can hold a different value, or be null, independently of the other.
     */
    @Expose
    @SerializedName("apriims_minio_staging_url")
    private String minioPreProdBaseUrl;
    @Expose
    @SerializedName("preprod_miniobase_url")
    private String preProdMinioBaseUrl;
    @Expose
    @SerializedName("sno")
    private String sno;
    /**
     * role_id is kept as text even when the JSON sends a number, because Gson's string handling
     * stores the literal; 3 arrives as "3", so comparisons must be made against strings.
     */
    @Expose
    @SerializedName("role_id")
    private String role_id;
    /**
     * Filled from default_service_code; the field name drops the word default, but it holds that
     * same single value.
     */
    @Expose
    @SerializedName("default_service_code")
    private String serviceCode;
    @Expose
    @SerializedName("base_url")
    private String base_url;
    @Expose
    @SerializedName("preprod_base_url")
    private String preprod_base_url;
    /**
     * fr_key and frkey_timestamp are two independent strings; nothing here ties one to the other
     * or requires both to be present.
     */
    @Expose
    @SerializedName("fr_key")
    private String fr_key;
    @Expose
    @SerializedName("frkey_timestamp")
    private String frkey_timestamp;
    /**
     * The three thresholds and blink_percentage are strings, not numbers: a JSON 0.75 is kept as
     * the text "0.75", and a missing key leaves null, which Float.parseFloat rejects with a
     * NullPointerException.
     */
    @Expose
    @SerializedName("threshold1")
    private String threshold1;
    @Expose
    @SerializedName("threshold2")
    private String threshold2;
    @Expose
    @SerializedName("threshold3")
    private String threshold3;
    @Expose
    @SerializedName("blink_percentage")
    private String blink_percentage;
    /**
     * links_data feeds this list, and Gson builds an ArrayList of NotificationData items from it;
     * an empty JSON array gives an empty list, but an absent or null key gives null, not an empty
     * list.
     */
    @Expose
    @SerializedName("links_data")
    private ArrayList<NotificationData> data;

    /**
     * current_time_stamp lands in a primitive long, so an absent or null key leaves 0 rather than
     * null; a quoted numeric string such as "1700" still parses, while non-numeric text makes Gson
     * throw a JsonSyntaxException.
     */
    @Expose
    @SerializedName("current_time_stamp")
    private long activityTimestamp;

    /**
     * datfile and imageDatBucketName come from separate keys; the model only holds the names and
     * fetches nothing.
     */
    @Expose
    @SerializedName("datfile")
    private String datfile;

    @Expose
    @SerializedName("imagedat_bucket_name")
    private String imageDatBucketName;

    /**
     * The four banner fields pair staff and student with the at and en endings of their keys; each
     * is read on its own, so one can be present while another is null.
     */
    @Expose
    @SerializedName("staffat_banner")
    private String staffat_banner;

    @Expose
    @SerializedName("powered_by_label")
    private String poweredByLable;

    /**
     * Despite its name, brandingApiCall only stores the branding_api_url string; no request is
     * made from this class.
     */
    @Expose
    @SerializedName("branding_api_url")
    private String brandingApiCall;

    @Expose
    @SerializedName("staffen_banner")
    private String staffen_banner;

    @Expose
    @SerializedName("studentat_banner")
    private String studentat_banner;

    @Expose
    @SerializedName("studenten_banner")
    private String studenten_banner;

    @Expose
    @SerializedName("login_banner")
    private String login_banner;

    /**
     * start_time, end_time and delay_time are stored exactly as the JSON gives them; no format,
     * time zone or unit is applied here, so any parsing is left to the caller.
     */
    @Expose
    @SerializedName("start_time")
    private String start_time;

    @Expose
    @SerializedName("end_time")
    private String end_time;

    @Expose
    @SerializedName("delay_time")
    private String delay_time;
    @Expose
    @SerializedName("group_bucket_name")
    private String groupBucketName;
    @Expose
    @SerializedName("support_link")
    private String support_link;
    /**
     * studentPrivacyPolicyPhotoId is bound to student_privacy_policies, the declaration key feeds
     * studentPrivacyPolicy, and the URL key feeds privacyPolicy, so the field names are no guide
     * to which text each one holds.
     */
    @Expose
    @SerializedName("student_privacy_policies")
    private String studentPrivacyPolicyPhotoId;
    /**
     * This is the staff counterpart by key, but the staff declaration lives in
     * staffPrivacyPolicyDeclaration, which is named differently from the student declaration
     * field.
     */
    @Expose
    @SerializedName("staff_privacy_policies")
    private String staff_privacy_policies;

    @Expose
    @SerializedName("student_privacy_policies_declaration")
    private String studentPrivacyPolicy;
    @Expose
    @SerializedName("staff_privacy_policies_declaration")
    private String staffPrivacyPolicyDeclaration;
    /**
     * Consent texts are bound separately for students and staff; both are plain strings, and
     * either may be null without the other.
     */
    @Expose
    @SerializedName("student_aadhar_consent")
    private String studentAadhaarConsent;

    @Expose
    @SerializedName("staff_aadhar_consent")
    private String staffAadhaarConsent;

    @Expose
    @SerializedName("privacy_policy_url")
    private String privacyPolicy;
    /**
     * privacy_policies_id is a string from its own key and is not linked in code to the
     * privacyPolicies object below.
     */
    @Expose
    @SerializedName("privacy_policies_id")
    private String privacy_policies_id;
    /**
     * Both JsonObject fields are held by reference, and the getters return that same object.
     */
    @Expose
    @SerializedName("pdf_data")
    private JsonObject pdfContent;

    /**
     * A JSON array or plain string under privacy_policies or pdf_data is not a JsonObject, so Gson
     * throws and the whole decode fails instead of leaving just this field null.
     */
    @Expose
    @SerializedName("privacy_policies")
    private JsonObject privacyPolicies;

    @Expose
    @SerializedName("help_url")
    private String helpUrl;

    /**
     * geoTaggingDistance is text, so a JSON 100 arrives as "100" and must be parsed before any
     * numeric use.
     */
    @Expose
    @SerializedName("geo_tagging_distance")
    private String geoTaggingDistance;

    /**
     * deviceSpecs is a String, so if the JSON sends an object or array under this key, Gson
     * rejects the whole object rather than storing it.
     */
    @Expose
    @SerializedName("device_specs")
    private String deviceSpecs;

    /**
     * From here to access_denied_message, the fields hold display texts taken from the JSON as
     * they are; none is localized, formatted or given a default here, so a missing key reaches the
     * caller as null.
     */
    @Expose
    @SerializedName("verification_and_approval_message")
    private String verification_and_approval_message;

    @Expose
    @SerializedName("zero_enroll_staff_to_take_attendance_message")
    private String zero_enroll_staff_to_take_attendance_message;

    @Expose
    @SerializedName("zero_enroll_students_to_take_attendance_message")
    private String zero_enroll_students_to_take_attendance_message;

    @Expose
    @SerializedName("syn_enrollment_data_to_servert_message")
    private String syn_enrollment_data_to_servert_message;

    /**
     * sync_pending_enrolled_student_datat_message is a different key from
     * sync_pending_student_datat_message and from syn_pending_student_message; each of the three
     * fields is filled only from its own key.
     */
    @Expose
    @SerializedName("sync_pending_enrolled_student_datat_message")
    private String sync_pending_enrolled_student_datat_message;

    @Expose
    @SerializedName("reenrollment_message")
    private String reenrollment_message;

    @Expose
    @SerializedName("without_sync_data_trying_to_download_error_message")
    private String without_sync_data_trying_to_download_error_message;

    @Expose
    @SerializedName("manual_attendance_not_enabled_message")
    private String manual_attendance_not_enabled_message;

    /**
     * already_attendance_taken_message and attendance_already_marked_for_the_day_message are
     * separate keys with separate fields; one being set says nothing about the other.
     */
    @Expose
    @SerializedName("already_attendance_taken_message")
    private String already_attendance_taken_message;
    @Expose
    @SerializedName("attenance_captured_message")
    private String attenance_captured_message;

    @Expose
    @SerializedName("forcefull_update_error_message")
    private String forcefull_update_error_message;

    @Expose
    @SerializedName("user_not_registered_error_message")
    private String user_not_registered_error_message;

    /**
     * This syn_pending pair is distinct from the sync_pending_..._datat_message pair further down;
     * a reply can fill one pair and leave the other null.
     */
    @Expose
    @SerializedName("syn_pending_student_message")
    private String syn_pending_student_message;

    @Expose
    @SerializedName("syn_pending_staff_message")
    private String syn_pending_staff_message;

    @Expose
    @SerializedName("attendance_already_marked_for_the_day_message")
    private String attendance_already_marked_for_the_day_message;

    @Expose
    @SerializedName("sync_pending_staff_datat_message")
    private String sync_pending_staff_datat_message;

    @Expose
    @SerializedName("sync_pending_student_datat_message")
    private String sync_pending_student_datat_message;

    @Expose
    @SerializedName("sync_offline_attendance_data_oft_message")
    private String sync_offline_attendance_data_oft_message;

    @Expose
    @SerializedName("access_denied_message")
    private String access_denied_message;

    /**
     * otp is stored as text, so a numeric JSON value arrives as its digits in a String, and any
     * match must be made string to string.
     */
    @Expose
    @SerializedName("otp")
    private String otp;

    /**
     * is_allow is a String, not a boolean: a JSON true is stored as "true" and 1 as "1", so a
     * check must compare text and handle null as a separate case.
     */
    @Expose
    @SerializedName("is_allow")
    private String is_allow;

    /**
     * Held by reference, like the JsonObject fields above, and the getter returns that same object.
     */
    @Expose
    @SerializedName("generate_aadhar_otp")
    private JsonObject aadhaarOtpObject;

    @Expose
    @SerializedName("msg")
    private String msg;

    /**
     * The accessors below only read or replace a field, with no copying, trimming or validation;
     * their order does not follow the field order, and some setters sit away from their getters.
     */
    public String getIs_allow() {
        return is_allow;
    }

    public void setIs_allow(String is_allow) {
        this.is_allow = is_allow;
    }

    public String getDelay_time() {
        return delay_time;
    }

    public void setDelay_time(String delay_time) {
        this.delay_time = delay_time;
    }

    public String getRole_id() {
        return role_id;
    }

    public void setRole_id(String role_id) {
        this.role_id = role_id;
    }

    public String getGroupBucketName() {
        return groupBucketName;
    }

    public void setGroupBucketName(String groupBucketName) {
        this.groupBucketName = groupBucketName;
    }

    public JsonObject getPrivacyPolicies() {
        return privacyPolicies;
    }

    public void setPrivacyPolicies(JsonObject privacyPolicies) {
        this.privacyPolicies = privacyPolicies;
    }

    public String getPrivacy_policies_id() {
        return privacy_policies_id;
    }

    public void setPrivacy_policies_id(String privacy_policies_id) {
        this.privacy_policies_id = privacy_policies_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(String serviceCode) {
        this.serviceCode = serviceCode;
    }

    public String getBase_url() {
        return base_url;
    }

    public void setBase_url(String base_url) {
        this.base_url = base_url;
    }

    public String getPreprod_base_url() {
        return preprod_base_url;
    }

    public void setPreprod_base_url(String preprod_base_url) {
        this.preprod_base_url = preprod_base_url;
    }

    public String getFr_key() {
        return fr_key;
    }

    public void setFr_key(String fr_key) {
        this.fr_key = fr_key;
    }

    public String getFrkey_timestamp() {
        return frkey_timestamp;
    }

    public void setFrkey_timestamp(String frkey_timestamp) {
        this.frkey_timestamp = frkey_timestamp;
    }

    public String getThreshold1() {
        return threshold1;
    }

    public void setThreshold1(String threshold1) {
        this.threshold1 = threshold1;
    }

    public String getThreshold2() {
        return threshold2;
    }

    public void setThreshold2(String threshold2) {
        this.threshold2 = threshold2;
    }

    public String getThreshold3() {
        return threshold3;
    }

    public void setThreshold3(String threshold3) {
        this.threshold3 = threshold3;
    }

    public String getBlink_percentage() {
        return blink_percentage;
    }

    public void setBlink_percentage(String blink_percentage) {
        this.blink_percentage = blink_percentage;
    }

    /**
     * Returns the live list, or null when links_data was absent; adding or removing items through
     * it changes what every later caller of getData sees.
     */
    public ArrayList<NotificationData> getData() {
        return data;
    }

    /**
     * Stores the given list by reference; passing null clears it, and later changes to the
     * caller's own list show through getData.
     */
    public void setData(ArrayList<NotificationData> data) {
        this.data = data;
    }

    public String getDatfile() {
        return datfile;
    }

    public void setDatfile(String datfile) {
        this.datfile = datfile;
    }

    public String getImageDatBucketName() {
        return imageDatBucketName;
    }

    public void setImageDatBucketName(String imageDatBucketName) {
        this.imageDatBucketName = imageDatBucketName;
    }

    public String getStaffat_banner() {
        return staffat_banner;
    }

    public void setStaffat_banner(String staffat_banner) {
        this.staffat_banner = staffat_banner;
    }

    public String getStaffen_banner() {
        return staffen_banner;
    }

    public void setStaffen_banner(String staffen_banner) {
        this.staffen_banner = staffen_banner;
    }

    public String getStudentat_banner() {
        return studentat_banner;
    }

    public void setStudentat_banner(String studentat_banner) {
        this.studentat_banner = studentat_banner;
    }

    public String getStudenten_banner() {
        return studenten_banner;
    }

    public void setStudenten_banner(String studenten_banner) {
        this.studenten_banner = studenten_banner;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getLogin_banner() {
        return login_banner;
    }

    public void setLogin_banner(String login_banner) {
        this.login_banner = login_banner;
    }

    public String getSupport_link() {
        return support_link;
    }

    public void setSupport_link(String support_link) {
        this.support_link = support_link;
    }

    public void setStudentPrivacyPolicyPhotoId(String studentPrivacyPolicyPhotoId) {
        this.studentPrivacyPolicyPhotoId = studentPrivacyPolicyPhotoId;
    }

    public String getStudentPrivacyPolicyPhotoId() {
        return studentPrivacyPolicyPhotoId;
    }

    public String getStaff_privacy_policies() {
        return staff_privacy_policies;
    }

    public void setStaff_privacy_policies(String staff_privacy_policies) {
        this.staff_privacy_policies = staff_privacy_policies;
    }



    public String getStudentPrivacyPolicy() {
        return studentPrivacyPolicy;
    }

    public void setStudentPrivacyPolicy(String studentPrivacyPolicy) {
        this.studentPrivacyPolicy = studentPrivacyPolicy;
    }

    public String getStaffPrivacyPolicyDeclaration() {
        return staffPrivacyPolicyDeclaration;
    }

    public void setStaffPrivacyPolicyDeclaration(String staffPrivacyPolicyDeclaration) {
        this.staffPrivacyPolicyDeclaration = staffPrivacyPolicyDeclaration;
    }

    public String getStudentAadhaarConsent() {
        return studentAadhaarConsent;
    }

    public void setStudentAadhaarConsent(String studentAadhaarConsent) {
        this.studentAadhaarConsent = studentAadhaarConsent;
    }

    public String getStaffAadhaarConsent() {
        return staffAadhaarConsent;
    }

    public void setStaffAadhaarConsent(String staffAadhaarConsent) {
        this.staffAadhaarConsent = staffAadhaarConsent;
    }

    public JsonObject getPdfContent() {
        return pdfContent;
    }

    public void setPdfContent(JsonObject pdfContent) {
        this.pdfContent = pdfContent;
    }

    public String getPoweredByLable() {
        return poweredByLable;
    }

    public void setPoweredByLable(String poweredByLable) {
        this.poweredByLable = poweredByLable;
    }

    public String getBrandingApiCall() {
        return brandingApiCall;
    }

    public void setBrandingApiCall(String brandingApiCall) {
        this.brandingApiCall = brandingApiCall;
    }

    public String getGeoTaggingDistance() {
        return geoTaggingDistance;
    }

    public void setGeoTaggingDistance(String geoTaggingDistance) {
        this.geoTaggingDistance = geoTaggingDistance;
    }

    public String getVerification_and_approval_message() {
        return verification_and_approval_message;
    }

    public void setVerification_and_approval_message(String verification_and_approval_message) {
        this.verification_and_approval_message = verification_and_approval_message;
    }

    public String getZero_enroll_staff_to_take_attendance_message() {
        return zero_enroll_staff_to_take_attendance_message;
    }

    public void setZero_enroll_staff_to_take_attendance_message(String zero_enroll_staff_to_take_attendance_message) {
        this.zero_enroll_staff_to_take_attendance_message = zero_enroll_staff_to_take_attendance_message;
    }

    public String getZero_enroll_students_to_take_attendance_message() {
        return zero_enroll_students_to_take_attendance_message;
    }

    public void setZero_enroll_students_to_take_attendance_message(String zero_enroll_students_to_take_attendance_message) {
        this.zero_enroll_students_to_take_attendance_message = zero_enroll_students_to_take_attendance_message;
    }

    public String getSyn_enrollment_data_to_servert_message() {
        return syn_enrollment_data_to_servert_message;
    }

    public void setSyn_enrollment_data_to_servert_message(String syn_enrollment_data_to_servert_message) {
        this.syn_enrollment_data_to_servert_message = syn_enrollment_data_to_servert_message;
    }

    public String getSync_pending_enrolled_student_datat_message() {
        return sync_pending_enrolled_student_datat_message;
    }

    public void setSync_pending_enrolled_student_datat_message(String sync_pending_enrolled_student_datat_message) {
        this.sync_pending_enrolled_student_datat_message = sync_pending_enrolled_student_datat_message;
    }

    public String getReenrollment_message() {
        return reenrollment_message;
    }

    public void setReenrollment_message(String reenrollment_message) {
        this.reenrollment_message = reenrollment_message;
    }

    public String getWithout_sync_data_trying_to_download_error_message() {
        return without_sync_data_trying_to_download_error_message;
    }

    public void setWithout_sync_data_trying_to_download_error_message(String without_sync_data_trying_to_download_error_message) {
        this.without_sync_data_trying_to_download_error_message = without_sync_data_trying_to_download_error_message;
    }

    public String getManual_attendance_not_enabled_message() {
        return manual_attendance_not_enabled_message;
    }

    public void setManual_attendance_not_enabled_message(String manual_attendance_not_enabled_message) {
        this.manual_attendance_not_enabled_message = manual_attendance_not_enabled_message;
    }

    public String getAlready_attendance_taken_message() {
        return already_attendance_taken_message;
    }

    public void setAlready_attendance_taken_message(String already_attendance_taken_message) {
        this.already_attendance_taken_message = already_attendance_taken_message;
    }

    public String getAttenance_captured_message() {
        return attenance_captured_message;
    }

    public void setAttenance_captured_message(String attenance_captured_message) {
        this.attenance_captured_message = attenance_captured_message;
    }

    public String getForcefull_update_error_message() {
        return forcefull_update_error_message;
    }

    public void setForcefull_update_error_message(String forcefull_update_error_message) {
        this.forcefull_update_error_message = forcefull_update_error_message;
    }

    public String getUser_not_registered_error_message() {
        return user_not_registered_error_message;
    }

    public void setUser_not_registered_error_message(String user_not_registered_error_message) {
        this.user_not_registered_error_message = user_not_registered_error_message;
    }

    public String getSyn_pending_student_message() {
        return syn_pending_student_message;
    }

    public void setSyn_pending_student_message(String syn_pending_student_message) {
        this.syn_pending_student_message = syn_pending_student_message;
    }

    public String getSyn_pending_staff_message() {
        return syn_pending_staff_message;
    }

    public void setSyn_pending_staff_message(String syn_pending_staff_message) {
        this.syn_pending_staff_message = syn_pending_staff_message;
    }

    public String getAttendance_already_marked_for_the_day_message() {
        return attendance_already_marked_for_the_day_message;
    }

    public void setAttendance_already_marked_for_the_day_message(String attendance_already_marked_for_the_day_message) {
        this.attendance_already_marked_for_the_day_message = attendance_already_marked_for_the_day_message;
    }

    public String getSync_pending_staff_datat_message() {
        return sync_pending_staff_datat_message;
    }

    public void setSync_pending_staff_datat_message(String sync_pending_staff_datat_message) {
        this.sync_pending_staff_datat_message = sync_pending_staff_datat_message;
    }

    public void setSync_pending_student_datat_message(String sync_pending_student_datat_message) {
        this.sync_pending_student_datat_message = sync_pending_student_datat_message;
    }

    public String getSync_offline_attendance_data_oft_message() {
        return sync_offline_attendance_data_oft_message;
    }

    public void setSync_offline_attendance_data_oft_message(String sync_offline_attendance_data_oft_message) {
        this.sync_offline_attendance_data_oft_message = sync_offline_attendance_data_oft_message;
    }

    public String getSync_pending_student_datat_message() {
        return sync_pending_student_datat_message;
    }

    public String getAccess_denied_message() {
        return access_denied_message;
    }

    public void setAccess_denied_message(String access_denied_message) {
        this.access_denied_message = access_denied_message;
    }

    public String getHelpUrl() {
        return helpUrl;
    }

    public void setHelpUrl(String helpUrl) {
        this.helpUrl = helpUrl;
    }

    public String getAzureBaseUrl() {
        return azureBaseUrl;
    }

    public void setAzureBaseUrl(String azureBaseUrl) {
        this.azureBaseUrl = azureBaseUrl;
    }

    public String getProdMinioBaseUrl() {
        return prodMinioBaseUrl;
    }

    public void setProdMinioBaseUrl(String prodMinioBaseUrl) {
        this.prodMinioBaseUrl = prodMinioBaseUrl;
    }

    public String getMinioBaseUrl() {
        return minioBaseUrl;
    }

    public void setMinioBaseUrl(String minioBaseUrl) {
        this.minioBaseUrl = minioBaseUrl;
    }

    public String getMinioPreProdBaseUrl() {
        return minioPreProdBaseUrl;
    }

    public void setMinioPreProdBaseUrl(String minioPreProdBaseUrl) {
        this.minioPreProdBaseUrl = minioPreProdBaseUrl;
    }

    public String getPreProdMinioBaseUrl() {
        return preProdMinioBaseUrl;
    }

    /**
     * Returns the same JsonObject held by this model, or null if unset.
     */
    public JsonObject getAadhaarOtpObject() {
        return aadhaarOtpObject;
    }

    public void setAadhaarOtpObject(JsonObject aadhaarOtpObject) {
        this.aadhaarOtpObject = aadhaarOtpObject;
    }

    /**
     * Sets preProdMinioBaseUrl, not minioPreProdBaseUrl; the two setters differ only in word order
     * and write different keys' fields.
     */
    public void setPreProdMinioBaseUrl(String preProdMinioBaseUrl) {
        this.preProdMinioBaseUrl = preProdMinioBaseUrl;
    }

    /**
     * Returns 0 when current_time_stamp was absent or null, because the field is primitive; the
     * number is not converted, so its unit is whatever the JSON used.
     */
    public long getActivityTimestamp() {
        return activityTimestamp;
    }

    public void setActivityTimestamp(long activityTimestamp) {
        this.activityTimestamp = activityTimestamp;
    }

    /**
     * Returns the privacy_policy_url string, not the privacyPolicies object and not either
     * declaration text.
     */
    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public String getDeviceSpecs() {
        return deviceSpecs;
    }

    public void setDeviceSpecs(String deviceSpecs) {
        this.deviceSpecs = deviceSpecs;
    }
    /**
     * Returns only the msg key; use getMessage for the message key, since the two are never
     * merged.
     */
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}

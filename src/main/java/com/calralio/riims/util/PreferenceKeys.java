/*
 * Defines named String constants: nearly all are short key strings, and two are full message
 * sentences. They sit in one interface so that every caller spells each string the same way. As
 * interface fields they are implicitly public, static and final. Because they are compile-time
 * constants, the compiler copies their values into each class that reads them, so a changed value
 * takes effect only in classes recompiled against it. Nothing here holds state or runs code; any
 * meaning a key has comes from the code that reads or writes under it.
 */
package com.calralio.riims.util;

/**
 * Declares no methods. Implementing it only brings the constants into scope unqualified, and
 * callers can equally write PreferenceKeys.NAME without implementing it.
 */
public interface PreferenceKeys {



    /**
     * The value differs from the name by an underscore (STAFFID holds STAFF_ID, BASEURL holds
     * BASE_URL). Any text match against the key must use the value, not the constant name.
     */
    String STAFFID = "STAFF_ID";
    String BASEURL = "BASE_URL";
    String MINIOBASEURL = "MINIOBASEURL";

    String MOBILE = "MOBILE";
    /**
     * This name does not match its value: CURRENT_VALUE holds CURRENT_PASSWORD, and VALUE_UPDATED
     * on the next line holds PASSWORD_UPDATED.
     */
    String CURRENT_VALUE = "CURRENT_PASSWORD";
    String VALUE_UPDATED = "PASSWORD_UPDATED";
    String IMG_PATH = "IMG_PATH";
    String BASE64_IMAGE_PATH = "BASE64_IMAGE_PATH";
    String BASE64_TEMPLATE_PATH = "BASE64_TEMPLATE_PATH";
    String INTERVEL = "INTERVEL";
    String THRESHOLD1 = "THRESHOLD1";
    String THRESHOLD2 = "THRESHOLD2";
    String THRESHOLD3 = "THRESHOLD3";
    String STUDENTOLDLIVENESS = "STUDENTOLDLIVENESS";
    String OLDLIVENESS = "OLDLIVENESS";
    String NEWLIVENESS = "NEWLIVENESS";
    String STUDENTLIVENESS = "STUDENTLIVENESS";
    String STUDENTPOLICYPHOTOIDDATA = "STUDENTPOLICYPHOTOIDDATA";
    String STAFFPOLICYPHOTOIDDATA = "STAFFPOLICYPHOTOIDDATA";

    /**
     * Student and staff variants are distinct strings. A value written through one role's constant
     * is never read back through the other's.
     */
    String STUDENTAADHAARCHECK = "STUDENTAADHAARCHECK";
    String STAFFAADHAARCHECK = "STAFFAADHAARCHECK";


    String STUDENTAADHAARCONSENT = "STUDENTAADHAARCONSENT";
    String STAFFAADHAARCONSENT = "STAFFAADHAARCONSENT";
    String STUDENTFRAMECOUNT = "STUDENTFRAMECOUNT";
    String STAFFFRAMECOUNT = "STAFFFRAMECOUNT";
    String NEWLIVENESSREGKEY = "NEWLIVENESSREGKEY";


    String LUXANDLIVENESSREGKEY = "LUXANDLIVENESSREGKEY";
    /**
     * LANDSCAPEENABLED and ISLANDSCAPEENABLED further down are different strings, so they address
     * different entries. Use whichever one the reading code uses.
     */
    String LANDSCAPEENABLED = "LANDSCAPEENABLED";
    String POWERED_BY_LABLE = "POWERED_BY_LABLE";
    String DELAY_TIME = "DELAY_TIME";
    String CLASS_DROPOUTS_COUNT = "CLASS_DROPOUTS_COUNT";
    String DROPOUTS = "DROPOUTS";
    /**
     * These three values are lower-case. String equality is case-sensitive, so login_banner and an
     * upper-case LOGIN_BANNER would be two separate keys.
     */
    String LOGIN_BANNER = "login_banner";
    String SCHOOL_MANUAL_ATTENDANCE = "school_manual_attendance";
    String STAFF_MANUAL_ATTENDANCE = "staff_manual_attendance";

    String HELPURL = "HELPURL";
    String PRIVACYPOLICYURL = "PRIVACYPOLICYURL";
    String LEARNING = "LEARNING";



    String STUDENTENABLEDBLINK = "STUDENTENABLEDBLINK";
    String ISLANDSCAPEENABLED = "ISLANDSCAPEENABLED";
    String ISUPDATEDLOCATION = "ISUPDATEDLOCATION";
    String EMP_DEPCODE = "EMP_DEPCODE";
    String DEVICESPECS = "DEVICESPECS";
    String RAMMEMORY = "RAMMEMORY";
    String UPDATE = "UPDATE";
    String GPS = "GPS";
    String STATUS = "STATUS";
    String LATITUDE = "LATITUDE";
    String LOCATIONOBJECT = "LOCATIONOBJECT";
    String LOCATIONOBJECTIMAGE = "LOCATIONOBJECTIMAGE";
    String ATTENDANCE_CAPTURED_MESSAGE = "ATTENDANCE_CAPTURED_MESSAGE";
    String STAFF_ATTENDANCE_ALREADY_TAKEN = "STAFF_ATTENDANCE_ALREADY_TAKEN";
    String SYNC_DATA_AVAILABLE = "SYNC_DATA_AVAILABLE";
    String STAFF_EN_BANNER = "STAFF_EN_BANNER";
    String STAFF_AT_BANNER = "STAFF_AT_BANNER";

    String STUDENT_EN_BANNER = "STUDENT_EN_BANNER";
    String STUDENT_AT_BANNER = "STUDENT_AT_BANNER";

    String GEOSUCCESSTIMESTAMPSTAFF = "GEOSUCCESSTIMESTAMPSTAFF";
    String UPDATEDLATITUDESTAFF = "UPDATEDLATITUDESTAFF";
    String UPDATEDLONGITUDESTAFF = "UPDATEDLONGITUDESTAFF";
    String ISSTAFFGEOENABLED = "ISSTAFFGEOENABLED";
    String ISGEOENBLED = "ISGEOENBLED";
    String ISDEPUTATION = "ISDEPUTATION";

    String LONGITUDE = "LONGITUDE";
    String LATITUDE_ORIGIN = "LATITUDE_ORIGIN";
    String LONGITUDE_ORIGIN = "LONGITUDE_ORIGIN";

    String UDISECODE = "UDISECODE";
    String DEPTUSERID = "DEPTUSERID";
    /**
     * DISTRICTID and DISTRICT_ID further down both hold the string DISTRICT_ID, so either constant
     * reaches the same entry. Changing one value without the other would split them into two keys.
     */
    String DISTRICTID = "DISTRICT_ID";
    /**
     * Lower-case value: the key text is last_submission_date, not the constant name.
     */
    String LAST_SUBMISSION_DATE = "last_submission_date";
    String PACKAGE_NAME = "PACKAGE_NAME";

    String ISSCHOOLLOCATIONUPDATED = "ISSCHOOLLOCATIONUPDATED";
    String ATTENDANCE_HISTORY = "ATTENDANCE_HISTORY";
    /**
     * From here to SYNC_STUDENT_MESSAGE, several names differ from their values. For example,
     * ATTENDANCE_STAFF holds SYNC_STAFF_ATTENDANCE and SYNC_STUDENT_MESSAGE holds
     * SYNC_STUDENT_ENROLLED_DATA. Match on the value when searching for these keys.
     */
    String ATTENDANCE_STAFF = "SYNC_STAFF_ATTENDANCE";
    String ATTENDANCE_STUDENT = "SYNC_STUDENT_ATTENDANCE";
    String PENDING_ENROLL_STUDENT = "SYNC_PENDING_ENROLLMENT";
    String PENDING_ENROLL_STUDENT_SERVER = "SYNC_PENDING_ENROLLMENT_SERVER";
    String STUDENT_SYNC_DATA = "SYNC_STUDENT_DATA";
    String SCHOOL_STUDENTS = "SCHOOL_STUDENTS";
    String SYNC_STAFF_MESSAGE = "SYNC_STAFF_MESSAGE";
    String SYNC_STUDENT_MESSAGE = "SYNC_STUDENT_ENROLLED_DATA";
    String DATIMAGEBUCKET = "DATIMAGEBUCKET";
    String GROUPDATBUCKET = "GROUPDATBUCKET";

    String ATTENDANCE_ANALYTICS_TYPE = "ATTENDANCE_ANALYTICS_TYPE";
    String EYEBLINKTHRESHOLD = "EYEBLINKTHRESHOLD";
    String ISFACEENROLLED = "ISFACEENROLLED";
    String ISFROMLOGIN = "ISFROMLOGIN";
    String ISBLOCKACCOUNTANT = "ISBLOCKACCOUNTANT";
    String DATFILEURL = "DATFILEURL";
    String IMAGEURL = "IMAGEURL";
    String FACEURL = "FACEURL";
    String ENROLLEDTIMESTAMP = "ENROLLEDTIMESTAMP";
    String DETAILEDREPORT = "DETAILEDREPORT";
    String BENIFIT = "BENIFIT";
    String UPDATEDLATITUDE = "UPDATEDLATITUDE";
    String UPDATEDLONGITUDE = "UPDATEDLONGITUDE";
    String UPDATEDLOCATION = "UPDATEDLOCATION";
    String GEOSUCCESSTIMESTAMP = "GEOSUCCESSTIMESTAMP";
    String FACE_NOT_REGISTERED = "FACE_NOT_REGISTERED";
    String PEER_NAME = "PEER_NAME";
    String PEER_IMAGEURL = "PEER_IMAGEURL";
    String PEER_DATFILEURL = "PEER_DATFILEURL";
    String PEER_DOWNLOADED_DATURL = "PEER_DOWNLOADED_DATURL";
    String PEER_DOWNLOADED_IMAGEURL = "PEER_DOWNLOADED_IMAGEURL";
    String ENABLEEYEBLINK = "ENABLEEYEBLINK";
    String PDFTIMESTAMP = "PDFTIMESTAMP";
    String FAVICON = "FAVICON";

    String GEOFENCEENABLED = "GEOFENCEENABLED";
    String GEOFENCERADIUS = "GEOFENCERADIUS";
    String GEOTHRESHOLDTIME = "GEOTHRESHOLDTIME";
    String REENROLLMENTWEBURL = "REENROLLMENTWEBURL";
    String APPRAISALFORMWEBURL = "APPRAISALFORMWEBURL";
    String GEOTHRESHOLDTIMESTAFF = "GEOTHRESHOLDTIMESTAFF";
    String TIMESTAMP = "TIMESTAMP";
    String POLICYSCREEN = "POLICYSCREEN";
    String POLICYDATA = "POLICYDATA";

    String IN_OUT_LABEL = "IN_OUT_LABEL";
    String PEER_USER_ID = "PEER_USER_ID";
    String PEER_ROLNUMBER = "PEER_ROLNUMBER";
    String GREVIENCE = "GREVIENCE";
    String SERVICECODE = "SERVICECODE";
    String SERVICECODEDEPT = "SERVICECODEDEPT";
    String SERVICEWEBURL = "SERVICEWEBURL";
    String POLICYID = "POLICYID";
    String GEOTAGGING = "GEOTAGGING";
    String TYPE = "TYPE";
    String TYPEAUDIO = "TYPEAUDIO";
    String TWIN_UUID = "TWIN_UUID";
    String ASPECTRATIO = "ASPECTRATIO";
    String AUDIOTYPE = "AUDIOTYPE";
    String MODE = "MODE";
    String USERMENUS = "USERMENUS";
    String APPNAMELABEL = "APPNAMELABEL";
    String HEADERLOGO = "HEADERLOGO";
    String APPLOGO = "APPLOGO";
    String MANDAl_ID = "MANDAl_ID";

    String CLASS_SECTION_ID = "CLASS_SECTION_ID";
    String SUBJECT_ID = "SUBJECT_ID";
    String PERIODID = "PERIODID";
    String DISABLESTUDENTMODULE = "DISABLESTUDENTMODULE";
    String INTIME = "INTIME";
    String OUTTIME = "OUTTIME";
    String ININSPCTION_ID = "ININSPCTION_ID";
    String CAM_CONFIG = "CAM_CONFIG";
    String UUID = "UUID";
    String STUDENTS_TYPE = "STUDENTS_TYPE";
    String PERIODWISEENABLED = "PERIODWISEENABLED";
    String DOWNLOADTYPE = "DOWNLOADTYPE";

    String STUDENTPOLICYDATADECLARATION = "STUDENTPOLICYDATADECLARATION";
    String USER_ID = "USER_ID";
    String USER_NAME = "USER_NAME";
    String STAFF_NAME = "STAFF_NAME";
    /**
     * The value has one fewer L than the constant name, so the key text is REENROLLMENT_MESSAGE.
     */
    String REENROLLLMENT_MESSAGE = "REENROLLMENT_MESSAGE";
    String ACCESS_DENIED = "ACCESS_DENIED";
    String SCHOOL_NAME = "SCHOOL_NAME";
    String SCHOOL_ID = "SCHOOL_ID";
    String CLASS_SECTION_NAME = "CLASS_SECTION_NAME";
    String END_TIME = "END_TIME";
    String START_TIME = "START_TIME";
    String ROLEID = "ROLEID";
    /**
     * MACID, JWT and SPIN hold values unlike their names: MAC_AADDRESS, JWT_ACCESSTOKEN and the
     * mixed-case mPIN. Any lookup must match those exact strings, case included.
     */
    String MACID = "MAC_AADDRESS";
    String JWT = "JWT_ACCESSTOKEN";
    String SPIN = "mPIN";
    String LASTSTUDENTSYNCTIME = "LASTSTUDENTSYNCTIME";
    String LASTSYNCEDSTAFFTIME = "LASTSYNCEDSTAFFTIME";
    /**
     * NOTIFICATION holds NOTIFICATION_RECEIVED, and FORCEFULL below holds FORCE_UPDATE.
     */
    String NOTIFICATION = "NOTIFICATION_RECEIVED";
    String USER_TYPE = "USER_TYPE";
    String AUTH_KEY = "AUTH_KEY";
    String FORCEFULL = "FORCE_UPDATE";
    String BLINK_PERCENTAGE = "BLINK_PERCENTAGE";
    String RESIZE_WIDTH = "RESIZE_WIDTH";
    String RANGE_FROM = "RANGE_FROM";
    String RANGE_TO = "RANGE_TO";
    String TOTAL_STUDENT = "TOTAL_STUDENT";
    /**
     * Same string as DISTRICTID above, so both constants name one entry.
     */
    String DISTRICT_ID = "DISTRICT_ID";
    String SNO = "SNO";
    /**
     * The value has no underscore: ACTIVITYDATE.
     */
    String ACTIVITY_DATE = "ACTIVITYDATE";
    String STAFFPOLICYDATADECLARATION = "STAFFPOLICYDATADECLARATION";
    String ISACTIVITYENABLED = "ISACTIVITYENABLED";
    String FILTER_SYLLABUS = "FILTER_SYLLABUS";
    /**
     * Unlike the surrounding keys, this value and MUTIPLE_IMAGE below are full English sentences.
     * Editing them changes the wording wherever they are used, not any key.
     */
    String BLUR_IMAGE = "The image is blur, Try Again.";
    String MUTIPLE_IMAGE = "There are multiple faces present in the background. Try Again.";


    String PROFILE_IMAGE = "PROFILE_IMAGE";


    String TYPE_ATTENDANCE = "TYPE_ATTENDANCE";

    String CURRENT_DATE = "CURRENT_DATE";

    String TOTAL_COUNT = "TOTAL_COUNT";

    String MANUAL_ATTENDANCE_ERROR = "MANUAL_ATTENDANCE_ERROR";

    String zero_enroll_staff_to_take_attendance_message = "zero_enroll_staff_to_take_attendance_message";

    String zero_enroll_students_to_take_attendance_message = "zero_enroll_students_to_take_attendance_message";
    String OTP = "OTP";
    String IS_TWIN = "IS_TWIN";
    String LANDSCAPE_IS_VERIFIED = "LANDSCAPE_IS_VERIFIED";
    String MOBILE_NUMBER = "MOBILE_NUMBER";
    String STUDENT_IMAGE = "STUDENT_IMAGE";
    String ROLL_NUMBER = "ROLL_NUMBER";
    /**
     * SIGN_IN_DAT holds SIGN_DAT, VERIFICATION_APPROVAL holds VERIFICATION_AND_APPROVAL, and
     * PHOTOID_PATH further down holds PHOTO_ID_PATH.
     */
    String SIGN_IN_DAT = "SIGN_DAT";
    String VERIFICATION_APPROVAL = "VERIFICATION_AND_APPROVAL";
    String GENDER = "GENDER";
    String STUDENT_NAME = "STUDENT_NAME";
    String STD_VERIFY_FG = "STD_VERIFY_FG";

    String MAPPING_ID = "MAPPING_ID";
    String PHOTOID_PATH = "PHOTO_ID_PATH";
    String CAMP_ID = "CAMP_ID";
    String CAMP_NAME = "CAMP_NAME";



}

/*
 * Carries one class section's display and attendance figures plus its group data file values, as a
 * bean of fields with matching getters and setters and no logic of its own. @Keep stops code
 * shrinking from removing or renaming the class, so mappers that rely on reflection over its field
 * names keep working. Nothing in the class ties the counts to the percentages, and callers fill
 * each value independently.
 */
package com.calralio.riims.roomDB.student_db.enroll;

import androidx.annotation.Keep;

@Keep
public class StudentClassSection {
    String class_name;
    String class_section;

    int classSectionId;
    String sno;
    String color_code;
    int enrolled;
    String status;
    /**
     * attended is a String even though enrolled and total beside it are ints, so any sum or ratio
     * across them first has to parse attended.
     */
    String attended;
    int total;
    /**
     * enrolled_percentage is an int and holds whole numbers only, while attended_percentage is a
     * String, so a value such as 66.7 fits only the second one.
     */
    int enrolled_percentage;
    String attended_percentage;
    int period_id;
    int school_class_id;
    /**
     * school_id is a String here, while StudentClassEnrollmentList and StudentEnrollmentTable hold
     * it as an int, so matching a section against those needs a conversion.
     */
    String school_id;
    int section;
    /**
     * Each group data file field has a Staff twin, and the timestamps on the next line follow the
     * same pairing; these timestamps are Strings, whereas StudentListDatModel keeps
     * groupDatFileTimeStamp as a long.
     */
    String groupDatFile, groupDatFileStaff;
    String groupDatUpdatedTimeStamp, groupDatUpdatedTimeStampStaff;
    String userType;

    /**
     * Starts as true, so a newly built instance reports true until setAIMode(false) is called.
     * Gson uses the implicit no-argument constructor, so input that lacks the key also keeps true.
     */
    boolean isAIMode=true;

    public String getAttended() {
        return attended;
    }

    public String getAttended_percentage() {
        return attended_percentage;
    }

    public int getClassSectionId() {
        return classSectionId;
    }

    public String getClass_name() {
        return class_name;
    }

    public String getClass_section() {
        return class_section;
    }

    public String getColor_code() {
        return color_code;
    }

    public int getEnrolled() {
        return enrolled;
    }

    public int getEnrolled_percentage() {
        return enrolled_percentage;
    }

    public String getGroupDatFile() {
        return groupDatFile;
    }

    public String getGroupDatFileStaff() {
        return groupDatFileStaff;
    }

    public String getGroupDatUpdatedTimeStamp() {
        return groupDatUpdatedTimeStamp;
    }

    public String getGroupDatUpdatedTimeStampStaff() {
        return groupDatUpdatedTimeStampStaff;
    }

    public int getPeriod_id() {
        return period_id;
    }

    public int getSchool_class_id() {
        return school_class_id;
    }

    public String getSchool_id() {
        return school_id;
    }

    public int getSection() {
        return section;
    }

    public String getSno() {
        return sno;
    }

    public String getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isAIMode() {
        return isAIMode;
    }

    /**
     * The accessor pair follows bean naming for a property called AIMode, while the field keeps
     * its is prefix.
     */
    public void setAIMode(boolean AIMode) {
        isAIMode = AIMode;
    }

    public void setAttended(String attended) {
        this.attended = attended;
    }

    public void setAttended_percentage(String attended_percentage) {
        this.attended_percentage = attended_percentage;
    }

    public void setClassSectionId(int classSectionId) {
        this.classSectionId = classSectionId;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public void setClass_section(String class_section) {
        this.class_section = class_section;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public void setEnrolled(int enrolled) {
        this.enrolled = enrolled;
    }

    public void setEnrolled_percentage(int enrolled_percentage) {
        this.enrolled_percentage = enrolled_percentage;
    }

    public void setGroupDatFile(String groupDatFile) {
        this.groupDatFile = groupDatFile;
    }

    public void setGroupDatFileStaff(String groupDatFileStaff) {
        this.groupDatFileStaff = groupDatFileStaff;
    }

    public void setGroupDatUpdatedTimeStamp(String groupDatUpdatedTimeStamp) {
        this.groupDatUpdatedTimeStamp = groupDatUpdatedTimeStamp;
    }

    public void setGroupDatUpdatedTimeStampStaff(String groupDatUpdatedTimeStampStaff) {
        this.groupDatUpdatedTimeStampStaff = groupDatUpdatedTimeStampStaff;
    }

    public void setPeriod_id(int period_id) {
        this.period_id = period_id;
    }

    public void setSchool_class_id(int school_class_id) {
        this.school_class_id = school_class_id;
    }

    public void setSchool_id(String school_id) {
        this.school_id = school_id;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}

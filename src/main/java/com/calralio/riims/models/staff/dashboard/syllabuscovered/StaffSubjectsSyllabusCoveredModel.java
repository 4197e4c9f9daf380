package com.calralio.riims.models.staff.dashboard.syllabuscovered;

import i8.a_2;
import i8.c_2;

import java.util.List;

/**
 * Both lists start null, and the setters store the caller's list itself, so the getters return
 * that same mutable list.
 */
public class StaffSubjectsSyllabusCoveredModel {
    @a_2
    @c_2("classwise_data")
    private List<ClasswiseData> classwiseData = null;

    public List<ClasswiseData> getClasswiseData() {
        return this.classwiseData;
    }

    public List<SubjectCoverage> getSubjectCoverage() {
        return this.subjectCoverage;
    }

    public void setClasswiseData(List<ClasswiseData> classwiseData) {
        this.classwiseData = classwiseData;
    }

    public void setSubjectCoverage(List<SubjectCoverage> subjectCoverage) {
        this.subjectCoverage = subjectCoverage;
    }

    @a_2
    @c_2("subject_coverage")
    private List<SubjectCoverage> subjectCoverage = null;
}

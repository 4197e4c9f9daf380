/*
 * Maps a JSON object of student and staff percentages with matching performance text, an id, and
 * two lists of Best and Least entries. Gson annotations bind each JSON key to a field. Every field
 * carries @Expose, so it is still read and written when Gson is set to skip fields without that
 * annotation.
 */
package com.calralio.riims.models.school.inspection.report.studentsanpshot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Studentsnapshot {

    /**
     * Percentages are boxed Float, so a key missing from the JSON leaves null rather than 0, and
     * unboxing that into a float throws NullPointerException.
     */
    @Expose
    @SerializedName("students_percentage")
    private Float students_percentage;
    @Expose
    @SerializedName("students_performance")
    private String students_performance;
    @Expose
    @SerializedName("staff_percentage")
    private Float staff_percentage;
    @Expose
    @SerializedName("staff_performance")
    private String staff_performance;
    /**
     * Starts as null, not an empty list, so getBest and getLeast return null when the JSON lacks
     * these keys.
     */
    @Expose
    @SerializedName("best")
    private List<Best> best = null;
    @Expose
    @SerializedName("staff_perticular_id")
    private Integer staff_perticular_id;
    @Expose
    @SerializedName("least")
    private List<Least> least = null;

    public List<Best> getBest() {
        return best;
    }

    public List<Least> getLeast() {
        return least;
    }

    public Float getStaff_percentage() {
        return staff_percentage;
    }

    public String getStaff_performance() {
        return staff_performance;
    }

    public Integer getStaff_perticular_id() {
        return staff_perticular_id;
    }

    public Float getStudents_percentage() {
        return students_percentage;
    }

    public String getStudents_performance() {
        return students_performance;
    }

    /**
     * Stores the given list reference as is, so later changes to that list show through getBest.
     */
    public void setBest(List<Best> best) {
        this.best = best;
    }

    public void setLeast(List<Least> least) {
        this.least = least;
    }

    public void setStaff_percentage(Float staff_percentage) {
        this.staff_percentage = staff_percentage;
    }

    public void setStaff_performance(String staff_performance) {
        this.staff_performance = staff_performance;
    }

    public void setStaff_perticular_id(Integer staff_perticular_id) {
        this.staff_perticular_id = staff_perticular_id;
    }

    public void setStudents_percentage(Float students_percentage) {
        this.students_percentage = students_percentage;
    }

    public void setStudents_performance(String students_performance) {
        this.students_performance = students_performance;
    }
}

package com.calralio.riims.models.enrollment.classes;

import i8.a_2;
import i8.c_2;

import java.util.List;

/**
 * A class name paired with its sections. The sections list stays null until assigned.
 */
public class ClasswithSectionsListModel {
    @a_2
    @c_2("sections")
    private List<Section> sections = null;
    @a_2
    @c_2("class_name")
    private String className;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public List<Section> getSections() {
        return sections;
    }

    /**
     * Keeps the given reference, including null.
     */
    public void setSections(List<Section> sections) {
        this.sections = sections;
    }
}

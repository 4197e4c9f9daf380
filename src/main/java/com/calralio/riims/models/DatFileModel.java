/*
 * Plain holder that pairs a classSection string with a path string, with no serialization
 * annotations.
 */
package com.calralio.riims.models;

public class DatFileModel {
    String classSection;

    public String getClassSection() {
        return classSection;
    }

    public String getPath() {
        return path;
    }

    public void setClassSection(String classSection) {
        this.classSection = classSection;
    }

    public void setPath(String path) {
        this.path = path;
    }

    String path;
}

/*
 * Holds the details of one stored file object: bucket and object name, file name and type, a URL,
 * a uuid and two flags. It implements Serializable so the whole object can go through Java
 * serialization. It has no Gson annotations, so any JSON mapping would use the field names as
 * keys.
 */
package com.calralio.riims.models.staff;

import java.io.Serializable;

public class SignedObjectClass implements Serializable {
    private String bucket_name;

    private String fileName;

    /**
     * An int with no range check; it stays 0 until setFileType assigns it.
     */
    private int fileType;

    /**
     * Both flags default to false until a setter changes them, and isGroup and isStudent read them
     * back.
     */
    private boolean group;

    private String object_name;

    private boolean student;

    private String url;

    private String uuid;

    public String getBucket_name() {
        return this.bucket_name;
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getFileType() {
        return this.fileType;
    }

    public String getObject_name() {
        return this.object_name;
    }

    public String getUrl() {
        return this.url;
    }

    public String getUuid() {
        return this.uuid;
    }

    public boolean isGroup() {
        return this.group;
    }

    public boolean isStudent() {
        return this.student;
    }

    public void setBucket_name(String bucket_name) {
        this.bucket_name = bucket_name;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public void setObject_name(String object_name) {
        this.object_name = object_name;
    }

    public void setStudent(boolean student) {
        this.student = student;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}

/*
 * Plain value holder: each setter overwrites one int field with no range check, and no getter or
 * other logic is present, so nothing here derives the progress from the two sizes.
 */
package com.calralio.riims.facerecognition.filedownload;

/**
 * Progress of a file download (sizes in MB, progress in percent), filled by
 * AppUtils.writeResponseToFile.
 */
public class Download {
    private int totalFileSize;
    private int currentFileSize;
    private int progress;

    public void setTotalFileSize(int totalFileSize) {
        this.totalFileSize = totalFileSize;
    }

    public void setCurrentFileSize(int currentFileSize) {
        this.currentFileSize = currentFileSize;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}

package com.calralio.riims.school.attendance.multiple.landscape;

/**
 * Face rectangle given by two corner points.
 */
class FaceRegion {
    public int x1;
    public int y1;
    public int x2;
    public int y2;
}

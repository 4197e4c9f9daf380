package com.calralio.riims.school.attendance.multiple.landscape;

/**
 * Face rectangle given by its four edges.
 */
class FaceBox2 {
    public int left;
    public int top;
    public int right;
    public int bottom;
}

package com.calralio.riims.school.attendance.multiple.landscape;

/**
 * Face rectangle given by its top-left corner and size.
 */
class FaceBox2 {
    public int x;
    public int y;
    public int width;
    public int height;
}

/*
 * Plain holder for a rectangle's four integer edge coordinates.
 */
package com.calralio.riims.school.attendance.multiple.landscape;

class FaceRegion {
    public int left;
    public int top;
    public int right;
    public int bottom;
}

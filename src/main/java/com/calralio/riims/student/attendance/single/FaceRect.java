/*
 * Integer edges of one face box, stored in FaceOverlayView.faceRects.
 */
package com.calralio.riims.student.attendance.single;

class FaceRect {
    public int left;
    public int top;
    public int right;
    public int bottom;
}

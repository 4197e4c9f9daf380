/*
 * Holds the top, bottom, left and right edges of a rectangle.
 */
package com.calralio.riims.student.enrollment;

class FaceRect {
    int top, bottom, left, right;
}

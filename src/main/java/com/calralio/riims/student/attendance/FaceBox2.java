/*
 * Plain holder for four public int edges: top, left, bottom and right.
 */
package com.calralio.riims.student.attendance;

class FaceBox2 {
    public int top, left, bottom, right;

    FaceBox2() {
    }
}

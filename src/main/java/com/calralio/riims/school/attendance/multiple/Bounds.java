/*
 * Mutable holder for a rectangle's four edges as public ints, all starting at 0.
 */
package com.calralio.riims.school.attendance.multiple;

class Bounds {
    public int left;
    public int top;
    public int right;
    public int bottom;
}

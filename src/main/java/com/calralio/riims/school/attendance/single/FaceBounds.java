/*
 * Plain holder for a rectangle's four integer edges, all public and mutable.
 */
package com.calralio.riims.school.attendance.single;

class FaceBounds {

    public int left;

    public int top;

    public int right;

    public int bottom;

}

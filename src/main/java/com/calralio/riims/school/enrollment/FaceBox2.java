/*
 * Plain holder for one rectangle's four edge coordinates, in public fields.
 */
package com.calralio.riims.school.enrollment;

class FaceBox2 {
    public int left, top, right, bottom;
}

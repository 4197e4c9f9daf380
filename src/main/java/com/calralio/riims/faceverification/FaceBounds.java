/*
 * Mutable holder for four int edges: left, top, right, bottom.
 */
package com.calralio.riims.faceverification;

class FaceBounds {
  public int left, top, right, bottom;
}

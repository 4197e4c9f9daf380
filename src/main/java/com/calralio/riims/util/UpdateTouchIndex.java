/*
 * Declares one callback taking an int result and an answered flag.
 */
package com.calralio.riims.util;

public interface UpdateTouchIndex {

    void updateTouchIndex(int result, boolean isAnswered);

}

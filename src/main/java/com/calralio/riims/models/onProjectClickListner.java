/*
 * Callback contract: implementers receive one Department through onProjectClickListener.
 */
package com.calralio.riims.models;

import y1.Department;

public interface onProjectClickListner {
    void onProjectClickListener(Department project);
}

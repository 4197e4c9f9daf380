/*
 * Callback that receives a click together with its Context and a type string.
 */
package com.calralio.riims.models;

import android.content.Context;

public interface ClassListener {
    public void onClickClassListener(Context context, String type);
}

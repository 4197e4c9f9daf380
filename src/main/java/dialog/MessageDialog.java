/*
 * Call setMessage before show: the text is read only when show builds the dialog, so a later
 * setMessage does not change a dialog already on screen.
 */
package dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * A plain message box with an OK button, shown over the given screen.
 */
public class MessageDialog {
    private String message;

    public void setMessage(String message) {
        this.message = message;
    }

    public void show(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", (dialog, which) -> dialog.dismiss())
                .show();
    }
}

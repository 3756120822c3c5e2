// Stand-in for the face-check SDK's DialogHelper (renamed ZOLOZ toolkit; not served by any registry
// here): shows the SDK's alert dialogs over an activity, one at a time.
package drabelio.ap.com.toolkit.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

public class DialogHelper {
    private final Activity activity;
    private AlertDialog dialog;

    public DialogHelper(Activity activity) {
        this.activity = activity;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void alert(String title, String msg, String positive, DialogInterface.OnClickListener positiveListener,
                      String negative, DialogInterface.OnClickListener negativeListener) {
        if (activity.isFinishing()) return;
        dialog = new AlertDialog.Builder(activity).setTitle(title).setMessage(msg)
                .setPositiveButton(positive, positiveListener)
                .setNegativeButton(negative, negativeListener)
                .setCancelable(false)
                .show();
    }
}

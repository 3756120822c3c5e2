// Stand-in for the behaviour SDK's ExitPositiveListener (renamed ZOLOZ; not served by any registry
// here): "quit" in the exit dialog: closes the trace screen's activity.
package com.drabelio.android.phone.zbehavior.fragment;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public class ExitPositiveListener implements DialogInterface.OnClickListener {
    private final Fragment fragment;

    public ExitPositiveListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        Activity activity = fragment.getActivity();
        if (activity != null) activity.finish();
    }
}

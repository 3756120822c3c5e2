// Stand-in for the behaviour SDK's ExitNegativeListener (renamed ZOLOZ; not served by any registry
// here): "continue" in the exit dialog: stays on the trace screen.
package com.drabelio.android.phone.zbehavior.fragment;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

public class ExitNegativeListener implements DialogInterface.OnClickListener {
    private final Fragment fragment;

    public ExitNegativeListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

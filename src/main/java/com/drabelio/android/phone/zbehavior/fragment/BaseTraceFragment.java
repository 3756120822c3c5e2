/*
 * Abstract fragment base sharing a Vibrator field and a back-press hook that returns false unless
 * overridden.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.os.Vibrator;

import androidx.fragment.app.Fragment;

public abstract class BaseTraceFragment extends Fragment
{
    protected Vibrator vibrator;

    public boolean onBackPressed()
    {
        return false;
    }
}

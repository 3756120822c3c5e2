package com.zenrorel.arch.arouter;

import android.content.Context;

/**
 * Supplies the id of the signed-in user to the library.
 */
public interface XXFUserInfoProvider {

    /**
     * Called once, when XXF is initialised.
     */
    void init(Context context);

    String getUserId();
}

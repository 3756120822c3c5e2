/*
 * Contract for a text loading indicator that can be shown, dismissed with or without a success or
 * failure message, and queried.
 */
package com.zenrorel.arch.widget.progresshud;

public interface ProgressHUD {

    void showLoadingDialog(String text);

    void dismissLoadingDialog();

    void dismissLoadingDialogWithSuccess(String text, long delayMs);

    void dismissLoadingDialogWithFail(String text, long delayMs);

    boolean isShowLoading();

}

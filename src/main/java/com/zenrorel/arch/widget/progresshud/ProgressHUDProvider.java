/*
 * Lets a type expose a ProgressHUD of a specific subtype T.
 */
package com.zenrorel.arch.widget.progresshud;

public interface ProgressHUDProvider<T extends ProgressHUD> {

    /**
     * @return 提供的ProgressHUD
     */
    T progressHUD();

}

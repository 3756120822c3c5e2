/*
 * Lists two ViewModel lifecycle events, creation and clearing, in that order.
 */
package com.zenrorel.arch.viewmodel;

public enum Event {

    /**
     * viewModelCreate
     */
    ON_CREATE,

    /**
     * ViewModel Cleared
     */
    ON_CLEARED
}

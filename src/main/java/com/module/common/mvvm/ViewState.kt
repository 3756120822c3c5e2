package com.module.common.mvvm

/**
 * The UI events a BaseViewModel sends to its screen; the String ones carry the message to show.
 */
class ViewState {
    val showLoading = SingleLiveEvent<String>()
    val showDialogProgress = SingleLiveEvent<String>()
    val dismissDialogProgress = SingleLiveEvent<Any>()
    val showEmpty = SingleLiveEvent<String>()
    val showError = SingleLiveEvent<String?>()
    val restore = SingleLiveEvent<Any>()
    val refreshComplete = SingleLiveEvent<Any>()
}

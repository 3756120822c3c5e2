package com.zenrorel.arch.presenter;

import android.app.Application;
import android.content.Context;

import com.zenrorel.arch.lifecycle.LifecycleOwnerProvider;

/**
 * Presenter for view V, bound to a lifecycle owner.
 */
public interface LifecyclePresenter<V> extends LifecycleOwnerProvider {

    <T extends Application> T getApplication();

    <T extends Context> T getContext();

    V getView();
}

/*
 * Holds a required LifecycleOwner and an optional view for a presenter, and derives the
 * application and context from them. The constructor throws NullPointerException on a null owner
 * but accepts a null view. getContext picks the context by the owner's type: an Activity owner is
 * returned itself, a Fragment owner yields its context, and any other owner yields null.
 */
package com.zenrorel.arch.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.zenrorel.arch.XXF;

import java.util.Objects;

public class XXFPresenter<V> implements LifecyclePresenter<V> {
    private V view;
    private LifecycleOwner lifecycleOwner;

    public XXFPresenter(LifecycleOwner owner, V view) {
        this.lifecycleOwner = Objects.requireNonNull(owner);
        this.view = view;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends Application> T getApplication() {
        return (T) XXF.getApplication();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T extends Context> T getContext() {
        if (lifecycleOwner instanceof Activity) {
            return (T) lifecycleOwner;
        } else if (lifecycleOwner instanceof Fragment) {
            // Fragment.getContext can itself return null when the fragment is not attached to a
            // host.
            return (T) ((Fragment) lifecycleOwner).getContext();
        }

        return null;
    }

    @Override
    public final V getView() {
        return view;
    }

    @Override
    public final LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }
}

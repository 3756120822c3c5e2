/*
 * Ties a ViewModel to a LifecycleOwner given at construction and exposes it through
 * LifecycleOwnerProvider. The constructor throws NullPointerException on a null owner, and nothing
 * else assigns the field, so getLifecycleOwner never returns null.
 */
package com.zenrorel.arch.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.zenrorel.arch.lifecycle.LifecycleOwnerProvider;

import java.util.Objects;

public class XXFLifecycleViewModel extends ViewModel implements LifecycleOwnerProvider {

    private LifecycleOwner lifecycleOwner;

    public XXFLifecycleViewModel(LifecycleOwner owner) {
        lifecycleOwner = Objects.requireNonNull(owner);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

}

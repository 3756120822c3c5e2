package com.zenrorel.arch.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/**
 * Something bound to a lifecycle owner.
 */
public interface LifecycleOwnerProvider {

    LifecycleOwner getLifecycleOwner();
}

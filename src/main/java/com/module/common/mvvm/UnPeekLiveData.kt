package com.module.common.mvvm

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * A LiveData that does not replay: an observer gets only the values set after it started observing,
 * and every observer gets each of them.
 */
open class UnPeekLiveData<T> : MutableLiveData<T>() {
    private var version = 0

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        var seen = version
        super.observe(owner) { t ->
            if (version > seen) {
                seen = version
                observer.onChanged(t)
            }
        }
    }

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }
}

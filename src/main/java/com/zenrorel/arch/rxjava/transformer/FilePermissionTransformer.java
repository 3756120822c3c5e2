/*
 * Specializes RxPermissionTransformer to external storage by passing
 * Manifest.permission.WRITE_EXTERNAL_STORAGE to its constructor.
 */
package com.zenrorel.arch.rxjava.transformer;

import android.Manifest;

import com.zenrorel.arch.core.permission.RxPermissionTransformer;

public class FilePermissionTransformer extends RxPermissionTransformer {

    public FilePermissionTransformer() {
        super(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}

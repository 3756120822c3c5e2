package com.zenrorel.arch.core.permission;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.zenrorel.arch.XXF;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;

/**
 * Lets the upstream run only while every given permission is granted to the app; otherwise the
 * stream fails with a SecurityException naming the first missing permission. Checked at each
 * subscription.
 */
public class RxPermissionTransformer<T> implements ObservableTransformer<T, T> {
    private final String[] permissions;

    public RxPermissionTransformer(String... permissions) {
        this.permissions = permissions;
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        return Observable.defer(() -> {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(XXF.getApplication(), permission) != PackageManager.PERMISSION_GRANTED) {
                    return Observable.<T>error(new SecurityException("permission denied: " + permission));
                }
            }
            return upstream;
        });
    }
}

/*
 * Holds the library's application-wide state in static fields: the application, the
 * loading-indicator factory and the user-info provider. A Builder collects these values, and init
 * copies them in, then calls the provider's own init with the application. The getters return null
 * until init has run, and the fields are replaced if init is called again.
 */
package com.zenrorel.arch;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import com.zenrorel.arch.arouter.XXFUserInfoProvider;
import com.zenrorel.arch.widget.progresshud.ProgressHUD;

import java.util.Objects;

/**
 * Entry point of the arch library: the application sets it up once through {@link #init(Builder)}.
 */
public class XXF {

    /**
     * Gives the loading indicator for an Activity or Fragment; null means that owner has none.
     */
    public interface ProgressHUDFactory {
        ProgressHUD getProgressHUD(LifecycleOwner owner);
    }

    private static Application application;
    private static ProgressHUDFactory progressHUDFactory;
    private static XXFUserInfoProvider userInfoProvider;

    public static class Builder {
        final Application application;
        final ProgressHUDFactory progressHUDFactory;
        XXFUserInfoProvider userInfoProvider;

        public Builder(Application application, ProgressHUDFactory progressHUDFactory) {
            // Only the application is required. The factory is taken as given, even null, and the
            // user-info provider is optional and set through setUserInfoProvider.
            this.application = Objects.requireNonNull(application);
            this.progressHUDFactory = progressHUDFactory;
        }

        public Builder setUserInfoProvider(XXFUserInfoProvider userInfoProvider) {
            this.userInfoProvider = userInfoProvider;
            return this;
        }
    }

    public static void init(Builder builder) {
        application = builder.application;
        progressHUDFactory = builder.progressHUDFactory;
        userInfoProvider = builder.userInfoProvider;
        // The application field is assigned before the provider's init runs, so
        // XXF.getApplication() already returns it inside that call.
        if (builder.userInfoProvider != null) {
            builder.userInfoProvider.init(application);
        }
    }

    public static Application getApplication() {
        return application;
    }

    public static ProgressHUDFactory getProgressHUDFactory() {
        return progressHUDFactory;
    }

    public static XXFUserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }
}

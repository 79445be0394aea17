package com.star.moki.base;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.ui.CoreService;

/**
 * Both fields receive method references, so the StarApplication.Companion lookups are not run when
 * these fields initialise. The getters cast getValue results to the provider return types.
 */
public abstract class AppHolder {
    // Access these via getApplication() and getCore()
    public static final Lazy applicationLazy = LazyKt.lazy(AppHolder::provideApplication);

    public static final Lazy coreLazy = LazyKt.lazy(AppHolder::provideCore);

    public static final StarApplication provideApplication() {
        return StarApplication.requireInstance();
    }

    public static final CoreService provideCore() {
        return StarApplication.Companion.getEventViewModel();
    }

    /**
     * Get the lazily resolved application instance
     */
    public static final StarApplication getApplication() {
        return (StarApplication) applicationLazy.getValue();
    }

    /**
     * Get the lazily resolved core service instance
     */
    public static final CoreService getCore() {
        return (CoreService) coreLazy.getValue();
    }
}

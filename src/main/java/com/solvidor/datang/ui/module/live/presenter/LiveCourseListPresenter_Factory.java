/*
 * Dagger factory for LiveCourseListPresenter, which needs no constructor arguments.
 */
package com.solvidor.datang.ui.module.live.presenter;

import dagger.internal.Factory;

public final class LiveCourseListPresenter_Factory implements Factory<LiveCourseListPresenter> {
    /**
     * A single shared factory instance, returned by create().
     */
    private static final LiveCourseListPresenter_Factory INSTANCE = new LiveCourseListPresenter_Factory();

    @Override
    public LiveCourseListPresenter get() {
        return provideInstance();
    }

    public static LiveCourseListPresenter provideInstance() {
        // Builds a new presenter on every call, even though the factory itself is shared.
        return new LiveCourseListPresenter();
    }

    public static LiveCourseListPresenter_Factory create() {
        return INSTANCE;
    }

    public static LiveCourseListPresenter newLiveCourseListPresenter() {
        return new LiveCourseListPresenter();
    }
}

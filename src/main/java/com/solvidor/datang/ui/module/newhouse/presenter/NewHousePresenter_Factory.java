/*
 * Makes NewHousePresenter instances; since the presenter needs no dependencies, one stateless
 * factory object can serve every caller.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import dagger.internal.Factory;

public final class NewHousePresenter_Factory implements Factory<NewHousePresenter> {
    /**
     * The factory holds no providers or state, so create always returns this one shared object.
     */
    private static final NewHousePresenter_Factory INSTANCE = new NewHousePresenter_Factory();

    @Override
    public NewHousePresenter get() {
        // Each call builds a new presenter; this factory caches nothing.
        return new NewHousePresenter();
    }

    public static NewHousePresenter_Factory create() {
        return INSTANCE;
    }

    public static NewHousePresenter newNewHousePresenter() {
        return new NewHousePresenter();
    }

    public static NewHousePresenter provideInstance() {
        return new NewHousePresenter();
    }
}

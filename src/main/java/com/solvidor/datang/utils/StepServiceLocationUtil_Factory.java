/*
 * Dagger factory that hands out StepServiceLocationUtil objects: get, provideInstance and
 * newStepServiceLocationUtil each build a fresh one through the no-argument constructor, while
 * create always returns the single shared factory.
 */
package com.solvidor.datang.utils;

import dagger.internal.Factory;

public final class StepServiceLocationUtil_Factory implements Factory<StepServiceLocationUtil> {
    private static final StepServiceLocationUtil_Factory INSTANCE = new StepServiceLocationUtil_Factory();

    @Override
    public StepServiceLocationUtil get() {
        return provideInstance();
    }

    public static StepServiceLocationUtil provideInstance() {
        return new StepServiceLocationUtil();
    }

    public static StepServiceLocationUtil_Factory create() {
        return INSTANCE;
    }

    public static StepServiceLocationUtil newStepServiceLocationUtil() {
        return new StepServiceLocationUtil();
    }
}

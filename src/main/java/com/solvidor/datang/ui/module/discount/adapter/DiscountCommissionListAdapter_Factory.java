/*
 * Supplies DiscountCommissionListAdapter instances for dependency injection. The adapter takes no
 * dependencies, so one shared factory instance serves every caller, while get, provideInstance and
 * newDiscountCommissionListAdapter each build a fresh adapter on every call.
 */
package com.solvidor.datang.ui.module.discount.adapter;

import dagger.internal.Factory;

public final class DiscountCommissionListAdapter_Factory implements Factory<DiscountCommissionListAdapter> {
    private static final DiscountCommissionListAdapter_Factory INSTANCE = new DiscountCommissionListAdapter_Factory();

    @Override
    public DiscountCommissionListAdapter get() {
        return provideInstance();
    }

    public static DiscountCommissionListAdapter provideInstance() {
        return new DiscountCommissionListAdapter();
    }

    public static DiscountCommissionListAdapter_Factory create() {
        return INSTANCE;
    }

    public static DiscountCommissionListAdapter newDiscountCommissionListAdapter() {
        return new DiscountCommissionListAdapter();
    }
}

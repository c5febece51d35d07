/*
 * Supplies DiscountDetailAdapter instances for dependency injection through one shared factory
 * object. Every get, provideInstance or newDiscountDetailAdapter call constructs a new adapter,
 * and reuse within an activity is left to the adapter's injection scope.
 */
package com.solvidor.datang.ui.module.discount.adapter;

import dagger.internal.Factory;

public final class DiscountDetailAdapter_Factory implements Factory<DiscountDetailAdapter> {
    private static final DiscountDetailAdapter_Factory INSTANCE = new DiscountDetailAdapter_Factory();

    @Override
    public DiscountDetailAdapter get() {
        return provideInstance();
    }

    public static DiscountDetailAdapter provideInstance() {
        return new DiscountDetailAdapter();
    }

    public static DiscountDetailAdapter_Factory create() {
        return INSTANCE;
    }

    public static DiscountDetailAdapter newDiscountDetailAdapter() {
        return new DiscountDetailAdapter();
    }
}

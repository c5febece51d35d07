/*
 * Supplies CommissionOrgAdapter instances to Dagger. get, provideInstance and
 * newCommissionOrgAdapter each build a new adapter with the no-argument constructor. create
 * returns one shared factory instance.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import dagger.internal.Factory;

public final class CommissionOrgAdapter_Factory implements Factory<CommissionOrgAdapter> {
    private static final CommissionOrgAdapter_Factory INSTANCE = new CommissionOrgAdapter_Factory();

    @Override
    public CommissionOrgAdapter get() {
        return provideInstance();
    }

    public static CommissionOrgAdapter provideInstance() {
        return new CommissionOrgAdapter();
    }

    public static CommissionOrgAdapter_Factory create() {
        return INSTANCE;
    }

    public static CommissionOrgAdapter newCommissionOrgAdapter() {
        return new CommissionOrgAdapter();
    }
}

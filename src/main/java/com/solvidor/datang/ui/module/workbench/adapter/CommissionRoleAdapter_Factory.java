/*
 * Supplies CommissionRoleAdapter instances to Dagger. get, provideInstance and
 * newCommissionRoleAdapter each build a new, empty adapter through its @Inject constructor. create
 * returns one shared factory instance.
 */
package com.solvidor.datang.ui.module.workbench.adapter;

import dagger.internal.Factory;

public final class CommissionRoleAdapter_Factory implements Factory<CommissionRoleAdapter> {
    private static final CommissionRoleAdapter_Factory INSTANCE = new CommissionRoleAdapter_Factory();

    @Override
    public CommissionRoleAdapter get() {
        return provideInstance();
    }

    public static CommissionRoleAdapter provideInstance() {
        return new CommissionRoleAdapter();
    }

    public static CommissionRoleAdapter_Factory create() {
        return INSTANCE;
    }

    public static CommissionRoleAdapter newCommissionRoleAdapter() {
        return new CommissionRoleAdapter();
    }
}

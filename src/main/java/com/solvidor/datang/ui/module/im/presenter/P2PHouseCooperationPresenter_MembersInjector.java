/*
 * Writes a Gson instance into the mGson field of an existing P2PHouseCooperationPresenter.
 * injectMembers fetches one value from the provider and passes it to injectMGson.
 * P2PHouseCooperationPresenter_Factory also calls injectMGson right after construction.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class P2PHouseCooperationPresenter_MembersInjector implements MembersInjector<P2PHouseCooperationPresenter> {
    private final Provider<Gson> mGsonProvider;

    public P2PHouseCooperationPresenter_MembersInjector(Provider<Gson> mGsonProvider) {
        this.mGsonProvider = mGsonProvider;
    }

    public static MembersInjector<P2PHouseCooperationPresenter> create(Provider<Gson> mGsonProvider) {
        return new P2PHouseCooperationPresenter_MembersInjector(mGsonProvider);
    }

    @Override
    public void injectMembers(P2PHouseCooperationPresenter instance) {
        injectMGson(instance, mGsonProvider.get());
    }

    /**
     * Direct assignment, so mGson must stay accessible from this package; a null Gson is stored as
     * null.
     */
    public static void injectMGson(P2PHouseCooperationPresenter instance, Gson mGson) {
        instance.mGson = mGson;
    }
}

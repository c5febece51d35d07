/*
 * Assigns Gson and CompanyParameterUtils to fields of a NewHouseListPresenter that already exists.
 * injectMembers resolves both held providers and sets Gson first. The two static setters each
 * write one field from a ready value, and they are what the presenter's factory calls.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import com.google.gson.Gson;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewHouseListPresenter_MembersInjector implements MembersInjector<NewHouseListPresenter> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    public NewHouseListPresenter_MembersInjector(Provider<Gson> mGsonProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    }

    /**
     * Wraps the two providers; no value is fetched until injectMembers runs.
     */
    public static MembersInjector<NewHouseListPresenter> create(Provider<Gson> mGsonProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        return new NewHouseListPresenter_MembersInjector(mGsonProvider, mCompanyParameterUtilsProvider);
    }

    @Override
    public void injectMembers(NewHouseListPresenter instance) {
        // Both providers are resolved on every call, even if the fields are already set, so a
        // second call overwrites both.
        injectMGson(instance, mGsonProvider.get());
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    }

    public static void injectMGson(NewHouseListPresenter instance, Gson mGson) {
        // Plain field write; a null argument is stored as null, and the field must be reachable
        // from this package.
        instance.mGson = mGson;
    }

    public static void injectMCompanyParameterUtils(NewHouseListPresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }
}

/*
 * Fills IpCallPresenter's two field-injected dependencies: injectMembers takes one value from each
 * provider and assigns it, and the static setters let callers such as the factory assign given
 * values directly. The setters write package-visible fields, so they can only be called from this
 * package.
 */
package com.solvidor.datang.ui.module.common.presenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IpCallPresenter_MembersInjector implements MembersInjector<IpCallPresenter> {
    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

    public IpCallPresenter_MembersInjector(
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
    }

    public static MembersInjector<IpCallPresenter> create(
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
        return new IpCallPresenter_MembersInjector(mCommonRepositoryProvider, mNormalOrgUtilsProvider);
    }

    @Override
    public void injectMembers(IpCallPresenter instance) {
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    }

    /**
     * Writes whatever is passed, null included, with no check.
     */
    public static void injectMCommonRepository(IpCallPresenter instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    public static void injectMNormalOrgUtils(IpCallPresenter instance, NormalOrgUtils mNormalOrgUtils) {
        instance.mNormalOrgUtils = mNormalOrgUtils;
    }
}

/*
 * Fills the injectable fields of a ShareHouseListFragment from six Providers that are stored at
 * construction. create and the constructor only keep the providers. injectMembers then asks each
 * provider for a value and writes it into the fragment. The child fragment injector goes first,
 * through FrameFragment_MembersInjector, followed by the presenter, house project utils, adapter,
 * share utils and company parameter utils. Each static inject method sets exactly one field, so a
 * single dependency can be set without running the whole injector.
 */
package com.solvidor.datang.ui.module.wechat_promotion.fragment;

import android.app.Fragment;

import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.wechat_promotion.adapter.ShareHouseListAdapter;
import com.solvidor.datang.ui.module.wechat_promotion.presenter.ShareTrueHouseListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ShareHouseListFragment_MembersInjector implements MembersInjector<ShareHouseListFragment> {
    /**
     * Its value is passed to FrameFragment_MembersInjector.injectChildFragmentInjector instead of
     * to one of this class's own inject methods.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<ShareTrueHouseListPresenter> mPresenterProvider;

    private final Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider;

    private final Provider<ShareHouseListAdapter> mAdapterProvider;

    private final Provider<ShareUtils> shareUtilsProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    public ShareHouseListFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
            Provider<ShareTrueHouseListPresenter> mPresenterProvider, 
            Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider, 
            Provider<ShareHouseListAdapter> mAdapterProvider, 
            Provider<ShareUtils> shareUtilsProvider, 
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mHouseProjectUtilsProvider = mHouseProjectUtilsProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.shareUtilsProvider = shareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    }

    /**
     * No provider is called here, so a provider that is not ready yet is fine until injectMembers
     * runs.
     */
    public static MembersInjector<ShareHouseListFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, 
            Provider<ShareTrueHouseListPresenter> mPresenterProvider, 
            Provider<NewHouseProjectUtils> mHouseProjectUtilsProvider, 
            Provider<ShareHouseListAdapter> mAdapterProvider, 
            Provider<ShareUtils> shareUtilsProvider, 
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider) {
        return new ShareHouseListFragment_MembersInjector(
                childFragmentInjectorProvider, 
                mPresenterProvider, 
                mHouseProjectUtilsProvider, 
                mAdapterProvider, 
                shareUtilsProvider, 
                mCompanyParameterUtilsProvider);
    }

    /**
     * Each provider's get() is called once per injectMembers call, so injecting the same fragment
     * twice asks every provider again and overwrites the earlier values.
     */
    @Override
    public void injectMembers(ShareHouseListFragment instance) {
        // The FrameFragment_MembersInjector step runs before the fragment's own fields are set.
        FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectMHouseProjectUtils(instance, mHouseProjectUtilsProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectShareUtils(instance, shareUtilsProvider.get());
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    }

    /**
     * The assignment is direct, with no null check, so a null value clears the field.
     */
    public static void injectMPresenter(ShareHouseListFragment instance, ShareTrueHouseListPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMHouseProjectUtils(ShareHouseListFragment instance, NewHouseProjectUtils mHouseProjectUtils) {
        instance.mHouseProjectUtils = mHouseProjectUtils;
    }

    public static void injectMAdapter(ShareHouseListFragment instance, ShareHouseListAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectShareUtils(ShareHouseListFragment instance, ShareUtils shareUtils) {
        instance.shareUtils = shareUtils;
    }

    public static void injectMCompanyParameterUtils(ShareHouseListFragment instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }
}

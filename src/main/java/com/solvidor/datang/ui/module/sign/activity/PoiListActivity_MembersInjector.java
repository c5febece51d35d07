/*
 * Fills a PoiListActivity in two stages. First, eight members go through
 * FrameActivity_MembersInjector, exactly as for the base activity type. Then the adapter, the
 * location utility and the member repository are written straight into the fields PoiListActivity
 * declares, using the static setters here. The member repository provider is therefore read twice
 * per injection: once for the base-class setter and once for the field declared in
 * PoiListActivity.
 */
package com.solvidor.datang.ui.module.sign.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.sign.adapter.PoiListAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Providers are stored at construction. injectMembers pulls values from them each time an activity
 * is injected.
 */
public final class PoiListActivity_MembersInjector implements MembersInjector<PoiListActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<ShareUtils> mShareUtilsProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    /**
     * Supplies the list adapter that onCreate attaches to the recycler view and whose item-click
     * subject drives the marker.
     */
    private final Provider<PoiListAdapter> mAdapterProvider;

    /**
     * Supplies the value written to the mLocationUtil field of PoiListActivity.
     */
    private final Provider<LocationUtil> mLocationUtilProvider;

    /**
     * Stores all ten providers without calling get(). The parameter order must match create and
     * the field list.
     */
    public PoiListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<PoiListAdapter> mAdapterProvider, Provider<LocationUtil> mLocationUtilProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mAdapterProvider = mAdapterProvider;
        this.mLocationUtilProvider = mLocationUtilProvider;
    }

    /**
     * Static factory taking the same ten providers, in the same order, as the constructor.
     */
    public static MembersInjector<PoiListActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<PoiListAdapter> mAdapterProvider, Provider<LocationUtil> mLocationUtilProvider) {
        return new PoiListActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mAdapterProvider, mLocationUtilProvider);
    }

    /**
     * Base-class members are set first, then the three members PoiListActivity declares. All of
     * them are set before onCreate reads mAdapter or mMemberRepository. If any get() throws, every
     * member after it stays unset.
     */
    @Override
    public void injectMembers(PoiListActivity instance) {
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        // This call goes to the base-class injector. The field declared in PoiListActivity is
        // filled separately by the last call in this method.
        FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
        injectMLocationUtil(instance, mLocationUtilProvider.get());
        // Calls get() on the member repository provider a second time. Whether both calls yield
        // the same object depends on how that provider is bound.
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    }

    /**
     * Direct field write, so mAdapter must stay visible from this package, not private.
     */
    public static void injectMAdapter(PoiListActivity instance, PoiListAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }

    public static void injectMLocationUtil(PoiListActivity instance, LocationUtil mLocationUtil) {
        instance.mLocationUtil = mLocationUtil;
    }

    /**
     * Has the same name as the base-class setter but writes the mMemberRepository field declared
     * in PoiListActivity.
     */
    public static void injectMMemberRepository(PoiListActivity instance, MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }
}

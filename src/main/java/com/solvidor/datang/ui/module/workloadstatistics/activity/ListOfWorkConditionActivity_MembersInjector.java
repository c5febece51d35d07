/*
 * Fills the injectable fields of ListOfWorkConditionActivity in Dagger's members-injector style.
 * The ten providers are stored at construction, and nothing is resolved until injectMembers runs.
 * Each injectMembers call asks every provider for a value: eight go to
 * FrameActivity_MembersInjector for the base-class fields, then the presenter and adapter declared
 * in the activity itself are set. Whether each get returns a shared or a fresh object is decided
 * by the providers, not here.
 */
package com.solvidor.datang.ui.module.workloadstatistics.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.workloadstatistics.adapter.WorkStatisticsRankAdapter;
import com.solvidor.datang.ui.module.workloadstatistics.presenter.ListOfWorkLoadConditionPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ListOfWorkConditionActivity_MembersInjector implements MembersInjector<ListOfWorkConditionActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<ShareUtils> mShareUtilsProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    /**
     * Only this provider and the adapter provider serve fields declared in the activity; the other
     * eight feed FrameActivity fields.
     */
    private final Provider<ListOfWorkLoadConditionPresenter> mConditionPresenterProvider;

    private final Provider<WorkStatisticsRankAdapter> mAdapterProvider;

    /**
     * Only stores the providers, so building an injector creates none of the injected objects.
     */
    public ListOfWorkConditionActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<ListOfWorkLoadConditionPresenter> mConditionPresenterProvider, Provider<WorkStatisticsRankAdapter> mAdapterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mConditionPresenterProvider = mConditionPresenterProvider;
        this.mAdapterProvider = mAdapterProvider;
    }

    /**
     * Arguments are matched by position, so callers must follow the constructor's order exactly.
     */
    public static MembersInjector<ListOfWorkConditionActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<ListOfWorkLoadConditionPresenter> mConditionPresenterProvider, Provider<WorkStatisticsRankAdapter> mAdapterProvider) {
        return new ListOfWorkConditionActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mConditionPresenterProvider, mAdapterProvider);
    }

    @Override
    public void injectMembers(ListOfWorkConditionActivity instance) {
        // Base-class fields are set before the activity's own, in superclass-first order.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        // The presenter and adapter are assigned last, after all inherited fields are in place.
        injectMConditionPresenter(instance, mConditionPresenterProvider.get());
        injectMAdapter(instance, mAdapterProvider.get());
    }

    /**
     * Static so a single field can be injected on its own. It writes the field directly, which
     * works because the field is not private in the activity.
     */
    public static void injectMConditionPresenter(ListOfWorkConditionActivity instance, ListOfWorkLoadConditionPresenter mConditionPresenter) {
        instance.mConditionPresenter = mConditionPresenter;
    }

    /**
     * Assigns whatever the provider returned; there is no null check here, so a null from the
     * provider leaves the field null.
     */
    public static void injectMAdapter(ListOfWorkConditionActivity instance, WorkStatisticsRankAdapter mAdapter) {
        instance.mAdapter = mAdapter;
    }
}

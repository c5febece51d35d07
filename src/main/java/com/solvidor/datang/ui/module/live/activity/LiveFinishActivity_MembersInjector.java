/*
 * Fills the injected fields of LiveFinishActivity from a fixed set of providers. Eight providers
 * serve fields declared by FrameActivity and are written through FrameActivity_MembersInjector's
 * static helpers; the last two serve this activity's own adapter and liveRepository. The providers
 * are captured once, either by the constructor or through create, and injectMembers asks each of
 * them for a value on every call. The activity's onCreate reads adapter and liveRepository, so
 * injection has to finish before that point.
 */
package com.solvidor.datang.ui.module.live.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.LiveRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.live.adapter.ContributionListAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LiveFinishActivity_MembersInjector
        implements MembersInjector<LiveFinishActivity> {
    /**
     * Each provider field matches the constructor parameter of the same name and is final, so one
     * injector always draws from the same sources.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
    frameworkFragmentInjectorProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<ShareUtils> mShareUtilsProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    /**
     * Supplies the list adapter that onCreate attaches to the RecyclerView.
     */
    private final Provider<ContributionListAdapter> adapterProvider;

    /**
     * Supplies the repository behind both the statistics request and the ranking request.
     */
    private final Provider<LiveRepository> liveRepositoryProvider;

    /**
     * Stores the providers without calling them; no dependency is created until injectMembers
     * runs.
     */
    public LiveFinishActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<ContributionListAdapter> adapterProvider,
            Provider<LiveRepository> liveRepositoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.adapterProvider = adapterProvider;
        this.liveRepositoryProvider = liveRepositoryProvider;
    }

    /**
     * Static factory that takes the same ten providers in the same order and only calls the
     * constructor.
     */
    public static MembersInjector<LiveFinishActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<ContributionListAdapter> adapterProvider,
            Provider<LiveRepository> liveRepositoryProvider) {
        return new LiveFinishActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                mMemberRepositoryProvider,
                mCommonRepositoryProvider,
                mPrefManagerProvider,
                mGsonProvider,
                mShareUtilsProvider,
                mCompanyParameterUtilsProvider,
                adapterProvider,
                liveRepositoryProvider);
    }

    /**
     * Each get() is called once per injection, so whether the activity receives a shared or a new
     * instance depends on how each provider is bound. Base-class fields are filled first, then the
     * activity's own two fields.
     */
    @Override
    public void injectMembers(LiveFinishActivity instance) {
        // If any provider throws, injection stops there and the fields that follow remain unset.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(
                instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(
                instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(
                instance, mCompanyParameterUtilsProvider.get());
        // These two writes set the fields directly from another class, which is why adapter and
        // liveRepository in LiveFinishActivity cannot be private.
        injectAdapter(instance, adapterProvider.get());
        injectLiveRepository(instance, liveRepositoryProvider.get());
    }

    /**
     * Can also be called on its own to put a specific adapter into an activity without going
     * through the providers.
     */
    public static void injectAdapter(
            LiveFinishActivity instance, ContributionListAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * A plain field assignment with no null check, so a null repository fails only later, when
     * onCreate calls it.
     */
    public static void injectLiveRepository(
            LiveFinishActivity instance, LiveRepository liveRepository) {
        instance.liveRepository = liveRepository;
    }
}

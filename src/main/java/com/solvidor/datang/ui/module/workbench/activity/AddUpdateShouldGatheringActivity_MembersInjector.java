/*
 * Fills the dependency fields of a gathering activity from Dagger providers. The nine providers
 * are captured once at construction, either directly or through create. Each injectMembers call
 * asks every provider for a value and writes it into the given activity. The eight members the
 * activity inherits from its frame base class are set first, through that base class's own
 * injector. The activity's presenter is set last, so once the call returns, every member has been
 * assigned.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.workbench.presenter.AddUpdateShouldGatheringPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can fill any number of activity instances.
 */
public final class AddUpdateShouldGatheringActivity_MembersInjector implements MembersInjector<AddUpdateShouldGatheringActivity> {
    /**
     * Providers are kept rather than their values so that each injection asks again. Whether a new
     * object or a shared one comes back is decided by the binding's scope, not here.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<MemberRepository> mMemberRepositoryProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<ShareUtils> mShareUtilsProvider;
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;
    private final Provider<AddUpdateShouldGatheringPresenter> mGatheringPresenterProvider;

    /**
     * Stores the providers in the order that create and injectMembers use. None is checked for
     * null here, so a null provider only fails later, when injectMembers calls get() on it.
     */
    public AddUpdateShouldGatheringActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
                                                            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
                                                            Provider<MemberRepository> mMemberRepositoryProvider,
                                                            Provider<CommonRepository> mCommonRepositoryProvider,
                                                            Provider<PrefManager> mPrefManagerProvider,
                                                            Provider<Gson> mGsonProvider,
                                                            Provider<ShareUtils> mShareUtilsProvider,
                                                            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
                                                            Provider<AddUpdateShouldGatheringPresenter> mGatheringPresenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mGatheringPresenterProvider = mGatheringPresenterProvider;
    }

    /**
     * Static factory that only forwards to the constructor, so callers obtain the injector as the
     * MembersInjector interface.
     */
    public static MembersInjector<AddUpdateShouldGatheringActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
                                                                           Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
                                                                           Provider<MemberRepository> mMemberRepositoryProvider,
                                                                           Provider<CommonRepository> mCommonRepositoryProvider,
                                                                           Provider<PrefManager> mPrefManagerProvider,
                                                                           Provider<Gson> mGsonProvider,
                                                                           Provider<ShareUtils> mShareUtilsProvider,
                                                                           Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
                                                                           Provider<AddUpdateShouldGatheringPresenter> mGatheringPresenterProvider) {
        return new AddUpdateShouldGatheringActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mGatheringPresenterProvider);
    }

    /**
     * Calls get() on each provider once per activity, so one pass receives one value per
     * dependency. A provider that throws stops the pass, and the members after it, including the
     * presenter, stay unset.
     */
    @Override
    public void injectMembers(AddUpdateShouldGatheringActivity instance) {
        // The inherited fields are written through the frame activity's static helpers rather than
        // directly here, in the same order as the providers.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        // The presenter is the only member declared by the activity itself, and it is assigned
        // after all the inherited members.
        injectMGatheringPresenter(instance, mGatheringPresenterProvider.get());
    }

    /**
     * Plain field write with no null check, so a null presenter is stored as is. Being static, it
     * can also set the presenter on an activity without going through the providers.
     */
    public static void injectMGatheringPresenter(AddUpdateShouldGatheringActivity instance, AddUpdateShouldGatheringPresenter mGatheringPresenter) {
        instance.mGatheringPresenter = mGatheringPresenter;
    }
}

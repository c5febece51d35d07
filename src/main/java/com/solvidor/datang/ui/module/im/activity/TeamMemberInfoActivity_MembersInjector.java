/*
 * Copies dependencies from the providers into the injectable fields of a TeamMemberInfoActivity.
 * The providers are handed in once, at construction, and each call to injectMembers asks every
 * provider again for a value. The fields declared on the FrameActivity base are filled first,
 * through FrameActivity_MembersInjector's static setters. The activity's own fields are filled
 * after that, through the static setters declared here. The company-parameter provider is asked
 * twice, once for the base field and once for the activity's field, so the two fields hold
 * whatever each of those two calls returned.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.presenter.TeamMemberInfoPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TeamMemberInfoActivity_MembersInjector implements MembersInjector<TeamMemberInfoActivity> {
    /**
     * The first two providers supply the injectors for support-library fragments and framework
     * fragments. The rest supply the repositories, utilities, presenter and session helper that
     * the activity and its base need.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<ShareUtils> mShareUtilsProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<TeamMemberInfoPresenter> mPresenterProvider;

    private final Provider<SessionHelper> sessionHelperProvider;

    private final Provider<CallUtils> mCallUtilsProvider;

    /**
     * Only stores the providers. Nothing is resolved until injectMembers runs, so a provider that
     * fails only fails at injection time.
     */
    public TeamMemberInfoActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<TeamMemberInfoPresenter> mPresenterProvider, Provider<SessionHelper> sessionHelperProvider, Provider<CallUtils> mCallUtilsProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.sessionHelperProvider = sessionHelperProvider;
        this.mCallUtilsProvider = mCallUtilsProvider;
    }

    /**
     * The parameters must keep the same order as the constructor's, because they are passed
     * through by position and several share a generic shape that would still compile if swapped.
     */
    public static MembersInjector<TeamMemberInfoActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<TeamMemberInfoPresenter> mPresenterProvider, Provider<SessionHelper> sessionHelperProvider, Provider<CallUtils> mCallUtilsProvider) {
        return new TeamMemberInfoActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, sessionHelperProvider, mCallUtilsProvider);
    }

    /**
     * Base-class fields go first, so by the time the activity's own fields are set, every field
     * the base relies on is present.
     */
    @Override
    public void injectMembers(TeamMemberInfoActivity instance) {
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectSessionHelper(instance, sessionHelperProvider.get());
        // This is a second get() on the same provider, made for the activity's own field. With an
        // unscoped provider it can yield a different instance than the one given to the base field
        // just above.
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectMCallUtils(instance, mCallUtilsProvider.get());
    }

    /**
     * Writes the field directly, with no null check. Passing null leaves the field empty, and the
     * setter can be called outside injectMembers, for example from tests.
     */
    public static void injectMPresenter(TeamMemberInfoActivity instance, TeamMemberInfoPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectSessionHelper(TeamMemberInfoActivity instance, SessionHelper sessionHelper) {
        instance.sessionHelper = sessionHelper;
    }

    public static void injectMCompanyParameterUtils(TeamMemberInfoActivity instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }

    public static void injectMCallUtils(TeamMemberInfoActivity instance, CallUtils mCallUtils) {
        instance.mCallUtils = mCallUtils;
    }
}

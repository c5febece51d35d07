/*
 * Fills the @Inject fields of LookScopeActivity from ten providers. injectMembers first sets the
 * FrameActivity fields through that class's static injectors and then the activity's own fields,
 * so both levels are set by the time it returns. The member repository, PrefManager and
 * CompanyParameterUtils providers feed both levels. get() is called once per field, so the two
 * levels share an instance only if the provider hands back the same object.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class LookScopeActivity_MembersInjector implements MembersInjector<LookScopeActivity> {
    /**
     * Both fragment injector providers feed only the base-class step; the activity declares no
     * fields of these types.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    /**
     * Serves both the base-class member repository and the activity's own memberRepository field.
     */
    private final Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider;

    /**
     * Used only in the base-class step, as are the Gson and ShareUtils providers below.
     */
    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<ShareUtils> mShareUtilsProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

    private final Provider<WorkCircleRepository> mWorkCircleRepositoryProvider;

    public LookScopeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<WorkCircleRepository> mWorkCircleRepositoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryAndMemberRepositoryProvider = mMemberRepositoryAndMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
        this.mWorkCircleRepositoryProvider = mWorkCircleRepositoryProvider;
    }

    /**
     * Static factory that returns a new injector holding the same ten providers, passed in the
     * constructor's order.
     */
    public static MembersInjector<LookScopeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<WorkCircleRepository> mWorkCircleRepositoryProvider) {
        return new LookScopeActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryAndMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider, mWorkCircleRepositoryProvider);
    }

    @Override
    public void injectMembers(LookScopeActivity instance) {
        // Base-class fields come first, then the activity's own; each get() call may produce a
        // separate object unless the provider is scoped.
        com.solvidor.datang.frame.FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, this.supportFragmentInjectorProvider.get());
        com.solvidor.datang.frame.FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, this.frameworkFragmentInjectorProvider.get());
        com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMMemberRepository(instance, this.mMemberRepositoryAndMemberRepositoryProvider.get());
        com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMCommonRepository(instance, this.mCommonRepositoryProvider.get());
        com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMPrefManager(instance, this.mPrefManagerProvider.get());
        com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMGson(instance, this.mGsonProvider.get());
        com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMShareUtils(instance, this.mShareUtilsProvider.get());
        com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, this.mCompanyParameterUtilsProvider.get());
        injectMNormalOrgUtils(instance, this.mNormalOrgUtilsProvider.get());
        injectMemberRepository(instance, this.mMemberRepositoryAndMemberRepositoryProvider.get());
        // The activity's own mPrefManager and mCompanyParameterUtils fields are assigned here as
        // well, apart from whatever the base-class injectors set, because the activity's code
        // reads these fields.
        injectMPrefManager(instance, this.mPrefManagerProvider.get());
        injectMCompanyParameterUtils(instance, this.mCompanyParameterUtilsProvider.get());
        injectMWorkCircleRepository(instance, this.mWorkCircleRepositoryProvider.get());
    }

    /**
     * Each static setter assigns a package-private field of the activity directly, which works
     * because this class shares the activity's package.
     */
    public static void injectMNormalOrgUtils(LookScopeActivity instance, NormalOrgUtils mNormalOrgUtils) {
        instance.mNormalOrgUtils = mNormalOrgUtils;
    }

    public static void injectMemberRepository(LookScopeActivity instance, MemberRepository memberRepository) {
        instance.memberRepository = memberRepository;
    }

    public static void injectMPrefManager(LookScopeActivity instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }

    public static void injectMCompanyParameterUtils(LookScopeActivity instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }

    public static void injectMWorkCircleRepository(LookScopeActivity instance, WorkCircleRepository mWorkCircleRepository) {
        instance.mWorkCircleRepository = mWorkCircleRepository;
    }
}

/*
 * Sets every injected field of IKnownQuestionActivity from Dagger providers, one provider per
 * dependency, received through the constructor or the static create factory in the same order.
 * injectMembers first fills the fields declared by FrameActivity through
 * FrameActivity_MembersInjector's static methods, then the activity's own @Inject fields through
 * the static inject methods below. The MemberRepository, ShareUtils and CompanyParameterUtils
 * providers each feed both a parent field and an activity field, calling get() separately for
 * each.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.IKnowLimitRealUtils;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class IKnownQuestionActivity_MembersInjector implements MembersInjector<IKnownQuestionActivity> {


    /**
     * Only stores the eleven providers; no get() runs here, so no dependency is created until
     * injectMembers.
     */
    public IKnownQuestionActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsAndShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<IKnownRepository> iKnownRepositoryProvider, Provider<IMSendMessageUtil> mImSendMessageUtilProvider, Provider<IKnowLimitRealUtils> mIKnowLimitRealUtilsProvider) {

        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryAndMemberRepositoryProvider = mMemberRepositoryAndMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsAndShareUtilsProvider = mShareUtilsAndShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.iKnownRepositoryProvider = iKnownRepositoryProvider;
        this.mImSendMessageUtilProvider = mImSendMessageUtilProvider;
        this.mIKnowLimitRealUtilsProvider = mIKnowLimitRealUtilsProvider;
    }

    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    /**
     * One provider serves both the FrameActivity member repository field and the activity's
     * memberRepository field.
     */
    private final Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<Gson> mGsonProvider;
    /**
     * Shared the same way between the parent's share utility field and the activity's shareUtils
     * field.
     */
    private final Provider<ShareUtils> mShareUtilsAndShareUtilsProvider;
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;
    private final Provider<IKnownRepository> iKnownRepositoryProvider;
    private final Provider<IMSendMessageUtil> mImSendMessageUtilProvider;
    private final Provider<IKnowLimitRealUtils> mIKnowLimitRealUtilsProvider;

    /**
     * Static factory equivalent to the constructor, with parameters in the same order.
     */
    public static MembersInjector<IKnownQuestionActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsAndShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<IKnownRepository> iKnownRepositoryProvider, Provider<IMSendMessageUtil> mImSendMessageUtilProvider, Provider<IKnowLimitRealUtils> mIKnowLimitRealUtilsProvider) {

        return new IKnownQuestionActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryAndMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsAndShareUtilsProvider, mCompanyParameterUtilsProvider, iKnownRepositoryProvider, mImSendMessageUtilProvider, mIKnowLimitRealUtilsProvider);
    }

    @Override
    public void injectMembers(IKnownQuestionActivity instance) {
        // Parent-class fields are set first, before any field declared by the activity.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        // Then the activity's own fields follow. onCreate reads these repositories and utilities
        // right after super.onCreate, so injection must be complete before then.
        injectIKnownRepository(instance, iKnownRepositoryProvider.get());
        injectMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
        injectShareUtils(instance, mShareUtilsAndShareUtilsProvider.get());
        injectMImSendMessageUtil(instance, mImSendMessageUtilProvider.get());
        // Same provider as the parent's company parameter field, which was set just above.
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectMIKnowLimitRealUtils(instance, mIKnowLimitRealUtilsProvider.get());
    }

    /**
     * Writes the package-private field directly, which only compiles because this class is in the
     * activity's package.
     */
    public static void injectIKnownRepository(IKnownQuestionActivity instance, IKnownRepository iKnownRepository) {
        instance.iKnownRepository = iKnownRepository;
    }

    /**
     * Receives the object from the second get() on the shared member repository provider.
     */
    public static void injectMemberRepository(IKnownQuestionActivity instance, MemberRepository memberRepository) {
        instance.memberRepository = memberRepository;
    }

    /**
     * Receives the object from the second get() on the shared share utility provider.
     */
    public static void injectShareUtils(IKnownQuestionActivity instance, ShareUtils shareUtils) {
        instance.shareUtils = shareUtils;
    }

    public static void injectMImSendMessageUtil(IKnownQuestionActivity instance, IMSendMessageUtil mImSendMessageUtil) {
        instance.mImSendMessageUtil = mImSendMessageUtil;
    }

    public static void injectMCompanyParameterUtils(IKnownQuestionActivity instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }

    /**
     * Fills the field that onCreate uses first, through attachActivity.
     */
    public static void injectMIKnowLimitRealUtils(IKnownQuestionActivity instance, IKnowLimitRealUtils mIKnowLimitRealUtils) {
        instance.mIKnowLimitRealUtils = mIKnowLimitRealUtils;
    }
}

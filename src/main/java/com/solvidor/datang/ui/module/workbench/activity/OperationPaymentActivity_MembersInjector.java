/*
 * Fills an OperationPaymentActivity's injected fields, one Provider per field. Eight are inherited
 * from FrameActivity and set through FrameActivity_MembersInjector helpers; the other two, the
 * presenter and the adapter, are set by this class's own static helpers. injectMembers sets all
 * inherited fields before the activity's own ones and reads each provider once per call. It must
 * run before onCreate reaches initRecycleView and initData, because those dereference adapter and
 * mPresenter, which are null until injected.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.OperationPaymentAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.OperationPaymentPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class OperationPaymentActivity_MembersInjector implements MembersInjector<OperationPaymentActivity> {
    /**
     * Providers for the eight fields shared with every FrameActivity, in the same order as the
     * injectMembers calls that use them.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<ShareUtils> mShareUtilsProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    /**
     * Providers for the two Inject fields that OperationPaymentActivity declares itself, beyond
     * the eight shared with FrameActivity.
     */
    private final Provider<OperationPaymentPresenter> mPresenterProvider;

    private final Provider<OperationPaymentAdapter> adapterProvider;

    /**
     * Only stores the ten providers; none is called until injectMembers runs, so a null provider
     * fails there rather than here.
     */
    public OperationPaymentActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<OperationPaymentPresenter> mPresenterProvider,
            Provider<OperationPaymentAdapter> adapterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.adapterProvider = adapterProvider;
    }

    /**
     * Forwards to the constructor with the arguments in the same order and returns the result as
     * the MembersInjector interface.
     */
    public static MembersInjector<OperationPaymentActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<OperationPaymentPresenter> mPresenterProvider,
            Provider<OperationPaymentAdapter> adapterProvider) {
        return new OperationPaymentActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, adapterProvider);
    }

    /**
     * The last two lines set the subclass fields after all inherited ones; injecting the same
     * activity again fetches every value anew from its provider.
     */
    @Override
    public void injectMembers(OperationPaymentActivity instance) {
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        OperationPaymentActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
        OperationPaymentActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Writes the field directly, which works only because mPresenter has package access and this
     * class lives in the same package; making that field private would stop this from compiling.
     */
    public static void injectMPresenter(OperationPaymentActivity instance,
            OperationPaymentPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    /**
     * Same direct write for adapter, with the same package-access requirement on the activity's
     * field.
     */
    public static void injectAdapter(OperationPaymentActivity instance,
            OperationPaymentAdapter adapter) {
        instance.adapter = adapter;
    }
}

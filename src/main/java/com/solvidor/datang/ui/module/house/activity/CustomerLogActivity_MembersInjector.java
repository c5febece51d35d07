/*
 * Fills a CustomerLogActivity's injected fields from ten providers. The eight fields declared on
 * the base activity are set first, through FrameActivity_MembersInjector, and the presenter and
 * adapter fields are set after them. A new value is fetched from each provider on every
 * injectMembers call, so each activity instance gets whatever the providers hand out at that time.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.CustomerLogPrensenter;
import com.solvidor.datang.ui.module.house.adapter.CustomerLogAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class  CustomerLogActivity_MembersInjector implements MembersInjector<CustomerLogActivity> {
    /**
     * Each provider is stored unchanged and is not called until injectMembers runs.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<MemberRepository> mMemberRepositoryProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<ShareUtils> mShareUtilsProvider;
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;
    private final Provider<CustomerLogPrensenter> prensenterProvider;
    private final Provider<CustomerLogAdapter> customerLogAdapterProvider;

    /**
     * The arguments are kept in the same order as the fields and the injection steps.
     */
    public  CustomerLogActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<CustomerLogPrensenter> prensenterProvider,
            Provider<CustomerLogAdapter> customerLogAdapterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.prensenterProvider = prensenterProvider;
        this.customerLogAdapterProvider = customerLogAdapterProvider;
    }

    /**
     * Static factory with the same argument order as the constructor; it only forwards the
     * arguments.
     */
    public static MembersInjector<CustomerLogActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<CustomerLogPrensenter> prensenterProvider,
            Provider<CustomerLogAdapter> customerLogAdapterProvider) {
        return new  CustomerLogActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                mMemberRepositoryProvider,
                mCommonRepositoryProvider,
                mPrefManagerProvider,
                mGsonProvider,
                mShareUtilsProvider,
                mCompanyParameterUtilsProvider,
                prensenterProvider,
                customerLogAdapterProvider);
    }

    /**
     * The base-class fields are filled before the screen's own fields, so both groups are set by
     * the time injection returns.
     */
    @Override
    public void injectMembers(CustomerLogActivity instance) {
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectPrensenter(instance, prensenterProvider.get());
        injectCustomerLogAdapter(instance, customerLogAdapterProvider.get());
    }

    /**
     * Writes the field directly; this works because the field has package access and this helper
     * sits in the same package.
     */
    public static void injectPrensenter(CustomerLogActivity instance, CustomerLogPrensenter prensenter) {
        instance.prensenter = prensenter;
    }

    /**
     * Same direct field write, used for the adapter.
     */
    public static void injectCustomerLogAdapter(CustomerLogActivity instance, CustomerLogAdapter customerLogAdapter) {
        instance.customerLogAdapter = customerLogAdapter;
    }
}

/*
 * Fills the injected fields of ChooseHandlePeopleActivity from a set of Providers. The fields
 * declared in FrameActivity are set through FrameActivity_MembersInjector's static helpers, then
 * the activity's own adapter and houseRepository are assigned directly. injectMembers calls get()
 * on every provider each time it runs, so whether two activities share an instance depends on how
 * each provider is scoped. The static create factory and the two single-field helpers let other
 * code build the injector or set one field without the full pass.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.ChooseHandlePeopleAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected member: eight for the FrameActivity fields and two for this
 * activity's own fields.
 */
public final class ChooseHandlePeopleActivity_MembersInjector
        implements MembersInjector<ChooseHandlePeopleActivity> {
    /**
     * Providers are stored unresolved; nothing is created until injectMembers asks for it.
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

    private final Provider<ChooseHandlePeopleAdapter> adapterProvider;

    private final Provider<HouseRepository> houseRepositoryProvider;

    /**
     * Only stores the providers. The parameter order matches the stored fields and must match the
     * order create passes them in.
     */
    public ChooseHandlePeopleActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<ChooseHandlePeopleAdapter> adapterProvider,
            Provider<HouseRepository> houseRepositoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.adapterProvider = adapterProvider;
        this.houseRepositoryProvider = houseRepositoryProvider;
    }

    /**
     * Static factory that returns a new injector on each call; it adds nothing beyond the
     * constructor.
     */
    public static MembersInjector<ChooseHandlePeopleActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<ChooseHandlePeopleAdapter> adapterProvider,
            Provider<HouseRepository> houseRepositoryProvider) {
        return new ChooseHandlePeopleActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                mMemberRepositoryProvider,
                mCommonRepositoryProvider,
                mPrefManagerProvider,
                mGsonProvider,
                mShareUtilsProvider,
                mCompanyParameterUtilsProvider,
                adapterProvider,
                houseRepositoryProvider);
    }

    /**
     * Until this runs, adapter and houseRepository are null, and onCreate reads adapter.
     */
    @Override
    public void injectMembers(ChooseHandlePeopleActivity instance) {
        // Base-class members are set first, through the helpers that FrameActivity's own injector
        // exposes, so this class needs no access to those fields.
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
        // These two fields are written directly, which works because they are package-private and
        // this class shares the activity's package.
        instance.adapter = adapterProvider.get();
        instance.houseRepository = houseRepositoryProvider.get();
    }

    /**
     * Sets only the adapter, leaving every other field untouched.
     */
    public static void injectAdapter(
            ChooseHandlePeopleActivity instance, ChooseHandlePeopleAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * Sets only the repository, for callers that inject fields one at a time.
     */
    public static void injectHouseRepository(
            ChooseHandlePeopleActivity instance, HouseRepository houseRepository) {
        instance.houseRepository = houseRepository;
    }
}

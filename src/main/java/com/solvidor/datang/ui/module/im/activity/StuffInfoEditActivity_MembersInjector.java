/*
 * Fills the dependencies of a StuffInfoEditActivity from eleven providers that are stored at
 * construction. injectMembers first writes the eight fields the activity inherits from
 * FrameActivity, using the static setters of FrameActivity_MembersInjector. It then writes the
 * four fields that StuffInfoEditActivity declares itself, using the static setters at the end of
 * this class. Each provider is read with get() when injectMembers runs, not when the injector is
 * built, so an unscoped binding yields a fresh object on every injection.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.UserRoleAdapter;
import com.solvidor.datang.ui.module.im.presenter.StuffInfoEditPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StuffInfoEditActivity_MembersInjector implements MembersInjector<StuffInfoEditActivity> {
    /**
     * There are two fragment-injector providers, one for support-library Fragment and one for
     * platform android.app.Fragment. They match the two setters that injectMembers calls first.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<ShareUtils> mShareUtilsProvider;

    /**
     * This provider is read twice in injectMembers: once for the FrameActivity field and once for
     * the activity's own field of the same type.
     */
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<StuffInfoEditPresenter> mStuffInfoEditPresenterProvider;

    private final Provider<UserRoleAdapter> mUserRoleAdapterProvider;

    private final Provider<ImageManager> mImageManagerProvider;

    /**
     * Providers are stored without null checks. A null provider only shows up as a
     * NullPointerException when injectMembers calls get() on it.
     */
    public StuffInfoEditActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<StuffInfoEditPresenter> mStuffInfoEditPresenterProvider,
            Provider<UserRoleAdapter> mUserRoleAdapterProvider,
            Provider<ImageManager> mImageManagerProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mStuffInfoEditPresenterProvider = mStuffInfoEditPresenterProvider;
        this.mUserRoleAdapterProvider = mUserRoleAdapterProvider;
        this.mImageManagerProvider = mImageManagerProvider;
    }

    /**
     * Static factory that forwards its arguments, in the same order, to the constructor.
     */
    public static MembersInjector<StuffInfoEditActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<StuffInfoEditPresenter> mStuffInfoEditPresenterProvider,
            Provider<UserRoleAdapter> mUserRoleAdapterProvider,
            Provider<ImageManager> mImageManagerProvider) {
        return new StuffInfoEditActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mStuffInfoEditPresenterProvider, mUserRoleAdapterProvider, mImageManagerProvider);
    }

    @Override
    public void injectMembers(StuffInfoEditActivity instance) {
        // Base-class fields are written before subclass fields, so anything the subclass setters
        // touch already sees the inherited dependencies in place.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectMStuffInfoEditPresenter(instance, mStuffInfoEditPresenterProvider.get());
        injectMUserRoleAdapter(instance, mUserRoleAdapterProvider.get());
        injectMImageManager(instance, mImageManagerProvider.get());
        // This is a second get() on the same provider as the FrameActivity setter above. With an
        // unscoped binding, the inherited field and this field can therefore hold two distinct
        // CompanyParameterUtils objects.
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    }

    /**
     * These static setters assign the activity's fields directly, so those fields must not be
     * private. Each setter can also be called on its own to set a single field.
     */
    public static void injectMStuffInfoEditPresenter(StuffInfoEditActivity instance, StuffInfoEditPresenter mStuffInfoEditPresenter) {
        instance.mStuffInfoEditPresenter = mStuffInfoEditPresenter;
    }

    public static void injectMUserRoleAdapter(StuffInfoEditActivity instance, UserRoleAdapter mUserRoleAdapter) {
        instance.mUserRoleAdapter = mUserRoleAdapter;
    }

    public static void injectMImageManager(StuffInfoEditActivity instance, ImageManager mImageManager) {
        instance.mImageManager = mImageManager;
    }

    public static void injectMCompanyParameterUtils(StuffInfoEditActivity instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }
}

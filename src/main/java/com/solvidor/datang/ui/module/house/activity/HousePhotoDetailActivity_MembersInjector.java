/*
 * Fills the injected fields of HousePhotoDetailActivity from a set of Dagger providers. The
 * constructor or create stores one provider per field. injectMembers then asks each provider for a
 * value and assigns the eight base-class fields through FrameActivity_MembersInjector before the
 * activity's own presenter and adapter fields. Injection must be complete before onCreate hands
 * mHousePhotoDetailAdapter to the pager. Because get is called on every injectMembers call,
 * whether instances are shared depends on how each provider is scoped.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.adapter.HousePhotoDetailAdapter;
import com.solvidor.datang.ui.module.house.presenter.HousePhotoDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for this activity type. The providers are final and
 * set once, so one injector can serve any number of activity instances.
 */
public final class HousePhotoDetailActivity_MembersInjector implements MembersInjector<HousePhotoDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Provider for the framework android.app.Fragment injector, kept apart from the support-library
   * one above because the two fragment types are distinct classes.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The two providers for fields declared on HousePhotoDetailActivity itself; the others cover
   * fields of FrameActivity.
   */
  private final Provider<HousePhotoDetailPresenter> mHousePhotoDetailPresenterProvider;

  private final Provider<HousePhotoDetailAdapter> mHousePhotoDetailAdapterProvider;

  public HousePhotoDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HousePhotoDetailPresenter> mHousePhotoDetailPresenterProvider,
      Provider<HousePhotoDetailAdapter> mHousePhotoDetailAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHousePhotoDetailPresenterProvider = mHousePhotoDetailPresenterProvider;
    this.mHousePhotoDetailAdapterProvider = mHousePhotoDetailAdapterProvider;
  }

  /**
   * Static factory that returns the injector through the MembersInjector interface; its parameter
   * order matches the constructor.
   */
  public static MembersInjector<HousePhotoDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HousePhotoDetailPresenter> mHousePhotoDetailPresenterProvider,
      Provider<HousePhotoDetailAdapter> mHousePhotoDetailAdapterProvider) {
    return new HousePhotoDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mHousePhotoDetailPresenterProvider, mHousePhotoDetailAdapterProvider);
  }

  /**
   * Each provider's get runs here, once per field. A failure creating any dependency therefore
   * surfaces while injecting this activity, with the fields assigned before it already set.
   */
  @Override
  public void injectMembers(HousePhotoDetailActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // In the activity this field also carries the Presenter annotation; this injector only assigns
    // it and does nothing with that annotation.
    injectMHousePhotoDetailPresenter(instance, mHousePhotoDetailPresenterProvider.get());
    injectMHousePhotoDetailAdapter(instance, mHousePhotoDetailAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so the activity field must not be private. The method is public
   * and static so other injectors can reuse it, as this class reuses
   * FrameActivity_MembersInjector's methods.
   */
  public static void injectMHousePhotoDetailPresenter(HousePhotoDetailActivity instance,
      HousePhotoDetailPresenter mHousePhotoDetailPresenter) {
    instance.mHousePhotoDetailPresenter = mHousePhotoDetailPresenter;
  }

  /**
   * Same direct assignment, here for the adapter that onCreate later passes to the pager.
   */
  public static void injectMHousePhotoDetailAdapter(HousePhotoDetailActivity instance,
      HousePhotoDetailAdapter mHousePhotoDetailAdapter) {
    instance.mHousePhotoDetailAdapter = mHousePhotoDetailAdapter;
  }
}

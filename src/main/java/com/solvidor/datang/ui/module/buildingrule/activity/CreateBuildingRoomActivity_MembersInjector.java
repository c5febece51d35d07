/*
 * Injects CreateBuildingRoomActivity the same way: the stored providers are read only in
 * injectMembers, the FrameActivity fields first, then the presenter and the activity's own
 * CompanyParameterUtils field. The CompanyParameterUtils provider is read twice, once for the base
 * field and once for the activity's field, so each field gets its own get() result.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.buildingrule.presenter.CreateBuildingRoomPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateBuildingRoomActivity_MembersInjector implements MembersInjector<CreateBuildingRoomActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
  private final Provider<MemberRepository> mMemberRepositoryProvider;
  private final Provider<CommonRepository> mCommonRepositoryProvider;
  private final Provider<PrefManager> mPrefManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<ShareUtils> mShareUtilsProvider;
  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;
  /**
   * Supplies the CreateBuildingRoomPresenter placed in the activity's mPresenter field.
   */
  private final Provider<CreateBuildingRoomPresenter> mPresenterProvider;

  /**
   * Keeps the providers without calling them; the values are resolved per injection in
   * injectMembers.
   */
  public CreateBuildingRoomActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CreateBuildingRoomPresenter> mPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory equal to the constructor; the argument order must match the fields it fills.
   */
  public static MembersInjector<CreateBuildingRoomActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CreateBuildingRoomPresenter> mPresenterProvider) {
    return new CreateBuildingRoomActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider);
  }

  /**
   * Base fields come first through FrameActivity_MembersInjector, then the two fields this
   * activity declares.
   */
  @Override
  public void injectMembers(CreateBuildingRoomActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // mPresenter is set here and mCompanyParameterUtils right after, from a second read of the
    // provider already used for the base field.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * Direct field write, which works because mPresenter is not private and this class shares its
   * package.
   */
  public static void injectMPresenter(CreateBuildingRoomActivity instance,
      CreateBuildingRoomPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Sets the activity's own mCompanyParameterUtils, separate from the base field set through
   * FrameActivity_MembersInjector.
   */
  public static void injectMCompanyParameterUtils(CreateBuildingRoomActivity instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}

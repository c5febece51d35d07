/*
 * Fills the dependency fields of a HouseDetailActivity from nine providers that are stored at
 * construction. injectMembers first sets the base activity's fields through
 * FrameActivity_MembersInjector. It then sets three fields of the activity itself: the detail
 * presenter, shareUtils and mCompanyParameterUtils. The ShareUtils and CompanyParameterUtils
 * providers are each read twice, once for the base setter and once for this class's own setter.
 * Whether both calls return the same object depends on how those providers are bound.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Stateless apart from its final providers, so one instance can inject many activities.
 */
public final class HouseDetailActivity_MembersInjector
    implements MembersInjector<HouseDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * The only provider used for the activity's own fields and not for any base-class field.
   */
  private final Provider<HouseDetailPresenter> mHouseDetailPresenterProvider;

  /**
   * Stores the providers only; no get() call happens until injection.
   */
  public HouseDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseDetailPresenter> mHouseDetailPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mHouseDetailPresenterProvider = mHouseDetailPresenterProvider;
  }

  /**
   * Factory taking the constructor's parameters in the same order and passing them straight
   * through.
   */
  public static MembersInjector<HouseDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<HouseDetailPresenter> mHouseDetailPresenterProvider) {
    return new HouseDetailActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mHouseDetailPresenterProvider);
  }

  /**
   * Base-class fields are set first, so the two setters at the end make the last writes to
   * shareUtils and mCompanyParameterUtils.
   */
  @Override
  public void injectMembers(HouseDetailActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Sets the presenter before the utility fields; nothing in these setters depends on that
    // order.
    injectMHouseDetailPresenter(instance, mHouseDetailPresenterProvider.get());
    // A second get() on mShareUtilsProvider; here the result goes into the shareUtils field, while
    // the base setter earlier wrote mShareUtils.
    injectShareUtils(instance, mShareUtilsProvider.get());
    // A second get() on mCompanyParameterUtilsProvider, assigned through this class's setter to
    // instance.mCompanyParameterUtils as seen from HouseDetailActivity.
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
  }

  /**
   * A direct field write, so mHouseDetailPresenter must stay visible to this class in the same
   * package; null is stored as passed.
   */
  public static void injectMHouseDetailPresenter(
      HouseDetailActivity instance, HouseDetailPresenter mHouseDetailPresenter) {
    instance.mHouseDetailPresenter = mHouseDetailPresenter;
  }

  /**
   * Writes the field named shareUtils, not mShareUtils, so renaming it breaks this line.
   */
  public static void injectShareUtils(HouseDetailActivity instance, ShareUtils shareUtils) {
    instance.shareUtils = shareUtils;
  }

  /**
   * Runs after the base setter for the same type, so its value is the last one assigned to
   * instance.mCompanyParameterUtils.
   */
  public static void injectMCompanyParameterUtils(
      HouseDetailActivity instance, CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }
}

/*
 * Fills the dependency fields of a ScanContractWebActivity through Dagger's MembersInjector
 * contract. Nine providers are stored at construction. injectMembers reads one value from each,
 * first setting the eight inherited fields through FrameActivity_MembersInjector and then the
 * activity's own mRentInstalmentRepository. The activity's getRentDealInfo uses that last field,
 * so injection has to finish before onCreate reaches initData.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ScanContractWebActivity_MembersInjector implements MembersInjector<ScanContractWebActivity> {
  /**
   * Providers rather than values are held, so nothing is resolved until injectMembers calls get().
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
   * The only provider whose value goes to a field declared on ScanContractWebActivity itself.
   */
  private final Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider;

  /**
   * Keeps each provider as given; no value is fetched at construction.
   */
  public ScanContractWebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mRentInstalmentRepositoryProvider = mRentInstalmentRepositoryProvider;
  }

  /**
   * Static factory that forwards its arguments, in the same order, to the constructor.
   */
  public static MembersInjector<ScanContractWebActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider) {
    return new ScanContractWebActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mRentInstalmentRepositoryProvider);
  }

  @Override
  public void injectMembers(ScanContractWebActivity instance) {
    // Inherited fields are filled first, through FrameActivity_MembersInjector, with one get() per
    // provider.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Set last. Unlike the scan-pay injector, this one injects no subclass member repository.
    injectMRentInstalmentRepository(instance, mRentInstalmentRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private. A null argument is stored as
   * is.
   */
  public static void injectMRentInstalmentRepository(ScanContractWebActivity instance,
      RentInstalmentRepository mRentInstalmentRepository) {
    instance.mRentInstalmentRepository = mRentInstalmentRepository;
  }
}

/*
 * Fills the injectable fields of a HouseSoSoListActivity from nine Dagger providers through the
 * MembersInjector interface. Construction only stores the providers, and injectMembers resolves
 * each one with get() at injection time. The eight FrameActivity fields are written first through
 * FrameActivity_MembersInjector's static setters. The list presenter comes last, through this
 * class's own setter.
 */
package com.solvidor.datang.ui.module.soso.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.ui.module.soso.presenter.HouseSoSoListActivityPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseSoSoListActivity_MembersInjector implements MembersInjector<HouseSoSoListActivity> {
  /**
   * Providers rather than values are held, so each injectMembers call asks the graph again.
   * Whether the same object comes back depends on how each binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<HouseSoSoListActivityPresenter> houseSoSoListActivityPresenterProvider;

  /**
   * Stores the nine providers without calling get(), so creating the injector has no effect on the
   * object graph.
   */
  public HouseSoSoListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<HouseSoSoListActivityPresenter> houseSoSoListActivityPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.houseSoSoListActivityPresenterProvider = houseSoSoListActivityPresenterProvider;
  }

  /**
   * Factory with the constructor's parameter order, returning the MembersInjector interface type
   * rather than this class.
   */
  public static MembersInjector<HouseSoSoListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
      Provider<MemberRepository> mMemberRepositoryProvider, 
      Provider<CommonRepository> mCommonRepositoryProvider, 
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, 
      Provider<ShareUtils> mShareUtilsProvider, 
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
      Provider<HouseSoSoListActivityPresenter> houseSoSoListActivityPresenterProvider) {
    return new HouseSoSoListActivity_MembersInjector(
        supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, 
        mMemberRepositoryProvider, 
        mCommonRepositoryProvider, 
        mPrefManagerProvider, 
        mGsonProvider, 
        mShareUtilsProvider, 
        mCompanyParameterUtilsProvider, 
        houseSoSoListActivityPresenterProvider);
  }

  @Override
  public void injectMembers(HouseSoSoListActivity instance) {
    // Each FrameActivity setter receives its own get() result, in the same order of eight writes
    // as in HouseSoSoDetailActivity_MembersInjector.
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    com.solvidor.datang.frame.FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter is the only field this injector adds beyond the FrameActivity ones. Unlike the
    // detail injector, it writes no repository a second time.
    injectHouseSoSoListActivityPresenter(instance, houseSoSoListActivityPresenterProvider.get());
  }

  /**
   * A plain public static field write, so code that already holds a presenter can place it on an
   * activity without going through a provider.
   */
  public static void injectHouseSoSoListActivityPresenter(HouseSoSoListActivity instance,
      HouseSoSoListActivityPresenter houseSoSoListActivityPresenter) {
    instance.houseSoSoListActivityPresenter = houseSoSoListActivityPresenter;
  }
}

/*
 * Fills a MyNeighborhoodActivity's injected fields from eleven providers held since construction.
 * The constructor or the static create stores the providers, and injectMembers later pulls one
 * value from each. The first eight values go to FrameActivity_MembersInjector's static setters for
 * fields the activity inherits. The last three are set through this class's own static setters for
 * fields declared on the activity. Inherited fields are always assigned before the activity's own
 * fields.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.house.presenter.ExpertVillagePresenter;
import com.solvidor.datang.ui.module.house.presenter.ManageMyPlotPresenter;
import com.solvidor.datang.ui.module.member.adapter.MyNeighborhoodAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MyNeighborhoodActivity_MembersInjector implements MembersInjector<MyNeighborhoodActivity> {
  /**
   * Provider fields are read only in injectMembers, and get() is called on each injection, so
   * whether two activities share an instance depends on each provider's scope.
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

  private final Provider<ManageMyPlotPresenter> mPresenterProvider;

  private final Provider<ExpertVillagePresenter> expertVillagePresenterProvider;

  private final Provider<MyNeighborhoodAdapter> mAdapterProvider;

  /**
   * Argument order is fixed: the two fragment injectors, then the six inherited dependencies, then
   * the presenter, the expert village presenter and the adapter; create and injectMembers rely on
   * the same order.
   */
  public MyNeighborhoodActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
              frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ManageMyPlotPresenter> mPresenterProvider,
      Provider<ExpertVillagePresenter> expertVillagePresenterProvider,
      Provider<MyNeighborhoodAdapter> mAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.expertVillagePresenterProvider = expertVillagePresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns it typed as the
   * MembersInjector interface; arguments must keep the constructor's order.
   */
  public static MembersInjector<MyNeighborhoodActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>>
              frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ManageMyPlotPresenter> mPresenterProvider,
      Provider<ExpertVillagePresenter> expertVillagePresenterProvider,
      Provider<MyNeighborhoodAdapter> mAdapterProvider) {
    return new MyNeighborhoodActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, expertVillagePresenterProvider, mAdapterProvider);
  }

  /**
   * If any get() throws, fields set by earlier steps stay assigned and later ones stay unset, so
   * the activity is left partly injected.
   */
  @Override
  public void injectMembers(MyNeighborhoodActivity instance) {
    // The two fragment injectors go in first; the remaining inherited fields follow in the
    // constructor's order.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Fields declared on MyNeighborhoodActivity itself are set only after all inherited ones.
    injectMPresenter(instance, mPresenterProvider.get());
    injectExpertVillagePresenter(instance, expertVillagePresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Assigns the field directly, so mPresenter must be visible from this package; being static, it
   * also lets code set this one field without the other providers.
   */
  public static void injectMPresenter(MyNeighborhoodActivity instance, ManageMyPlotPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct assignment for the expert village presenter; no null check, so a null from the
   * provider is stored as is.
   */
  public static void injectExpertVillagePresenter(MyNeighborhoodActivity instance,
      ExpertVillagePresenter expertVillagePresenter) {
    instance.expertVillagePresenter = expertVillagePresenter;
  }

  /**
   * Stores the adapter the provider returned; a scoped provider can hand several activities the
   * same adapter.
   */
  public static void injectMAdapter(MyNeighborhoodActivity instance, MyNeighborhoodAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

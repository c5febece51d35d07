/*
 * Fills the injectable fields of PersonalAttentionBuildActivity from Dagger providers. It keeps
 * one Provider per field, eleven in all, set once through the constructor or the equivalent static
 * create factory. injectMembers asks each provider for an instance and assigns it. It sets the
 * eight fields inherited from FrameActivity through FrameActivity_MembersInjector first, then the
 * activity's own list presenter, expert-village presenter and adapter. The three static inject
 * methods write the activity's fields directly, which only works because those fields are not
 * private and this class shares the activity's package.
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
import com.solvidor.datang.ui.module.member.adapter.PersonalAttentionBuildAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalAttentionBuildActivity_MembersInjector implements MembersInjector<PersonalAttentionBuildActivity> {
  /**
   * The first eight providers serve base-class fields in the order injectMembers uses them; the
   * last three feed the activity's own fields.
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

  private final Provider<PersonalAttentionBuildAdapter> mAdapterProvider;

  /**
   * Only stores the providers; no instance is requested until injectMembers runs.
   */
  public PersonalAttentionBuildActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ManageMyPlotPresenter> mPresenterProvider,
      Provider<ExpertVillagePresenter> expertVillagePresenterProvider,
      Provider<PersonalAttentionBuildAdapter> mAdapterProvider) {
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
   * Static factory taking the same eleven providers in the same order as the constructor, to which
   * it passes them straight through.
   */
  public static MembersInjector<PersonalAttentionBuildActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<ManageMyPlotPresenter> mPresenterProvider,
      Provider<ExpertVillagePresenter> expertVillagePresenterProvider,
      Provider<PersonalAttentionBuildAdapter> mAdapterProvider) {
    return new PersonalAttentionBuildActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mMemberRepositoryProvider,
        mCommonRepositoryProvider,
        mPrefManagerProvider,
        mGsonProvider,
        mShareUtilsProvider,
        mCompanyParameterUtilsProvider,
        mPresenterProvider,
        expertVillagePresenterProvider,
        mAdapterProvider);
  }

  /**
   * Every call takes a fresh get() from each provider, so whether the activity receives a shared
   * or a new object depends on how that provider is bound in the graph.
   */
  @Override
  public void injectMembers(PersonalAttentionBuildActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(
        instance, mCompanyParameterUtilsProvider.get());
    // The activity's own fields come last: the two presenters and the adapter whose click streams
    // onCreate subscribes to.
    injectMPresenter(instance, mPresenterProvider.get());
    injectExpertVillagePresenter(instance, expertVillagePresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Plain field writes that can also be used on their own to set a single dependency on an
   * existing instance.
   */
  public static void injectMPresenter(
      PersonalAttentionBuildActivity instance, ManageMyPlotPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectExpertVillagePresenter(
      PersonalAttentionBuildActivity instance, ExpertVillagePresenter expertVillagePresenter) {
    instance.expertVillagePresenter = expertVillagePresenter;
  }

  public static void injectMAdapter(
      PersonalAttentionBuildActivity instance, PersonalAttentionBuildAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}

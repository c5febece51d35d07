/*
 * Fills the injectable fields of an IMTeamMemberListActivity from ten Dagger providers. The
 * constructor, or the static create factory, stores one provider per dependency without calling
 * any of them. injectMembers then calls get on each provider and hands the value to a static
 * setter. The first eight values go through FrameActivity_MembersInjector's setters for fields the
 * activity inherits, and the last two go through this class's own setters for the presenter and
 * the adapter. Providers are resolved again on every injectMembers call, so whether two activities
 * share an instance depends only on how each provider was bound.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.im.adapter.IMTeamMemberListAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMTeamMemberListPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than built objects, so one injector can fill any number of activity
 * instances.
 */
public final class IMTeamMemberListActivity_MembersInjector implements MembersInjector<IMTeamMemberListActivity> {
  /**
   * Supplies the injector for support-library fragments; it is kept separate from the
   * android.app.Fragment injector below because the two fragment kinds use different injector
   * types.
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

  private final Provider<IMTeamMemberListPresenter> memberListPresenterProvider;

  private final Provider<IMTeamMemberListAdapter> memberListAdapterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs. The parameter order
   * must match create and the fields exactly, since every argument shares the Provider type shape.
   */
  public IMTeamMemberListActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMTeamMemberListPresenter> memberListPresenterProvider,
      Provider<IMTeamMemberListAdapter> memberListAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.memberListPresenterProvider = memberListPresenterProvider;
    this.memberListAdapterProvider = memberListAdapterProvider;
  }

  /**
   * Forwards its ten providers unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<IMTeamMemberListActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IMTeamMemberListPresenter> memberListPresenterProvider,
      Provider<IMTeamMemberListAdapter> memberListAdapterProvider) {
    return new IMTeamMemberListActivity_MembersInjector(
        supportFragmentInjectorProvider, 
        frameworkFragmentInjectorProvider, 
        mMemberRepositoryProvider, 
        mCommonRepositoryProvider, 
        mPrefManagerProvider, 
        mGsonProvider, 
        mShareUtilsProvider, 
        mCompanyParameterUtilsProvider, 
        memberListPresenterProvider, 
        memberListAdapterProvider);
  }

  /**
   * Base-class fields are filled first, in the same order as FrameActivity's own injector, then
   * the two fields declared on this activity. If a provider throws, injection stops and every
   * later field stays null.
   */
  @Override
  public void injectMembers(IMTeamMemberListActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Only these two fields belong to IMTeamMemberListActivity itself; the eight above are
    // inherited from FrameActivity.
    injectMemberListPresenter(instance, memberListPresenterProvider.get());
    injectMemberListAdapter(instance, memberListAdapterProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null argument leaves the presenter null. The
   * target field must not be private, or this package-level write could not compile.
   */
  public static void injectMemberListPresenter(IMTeamMemberListActivity instance,
      IMTeamMemberListPresenter memberListPresenter) {
    instance.memberListPresenter = memberListPresenter;
  }

  /**
   * Same rule as the presenter setter: a direct, unchecked write to a non-private field of the
   * activity.
   */
  public static void injectMemberListAdapter(IMTeamMemberListActivity instance,
      IMTeamMemberListAdapter memberListAdapter) {
    instance.memberListAdapter = memberListAdapter;
  }
}

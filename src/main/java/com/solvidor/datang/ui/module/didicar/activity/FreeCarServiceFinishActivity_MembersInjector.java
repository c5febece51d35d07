/*
 * Dagger members injector for the free car finish activity. It holds one provider per injected
 * dependency. injectMembers first fills the FrameActivity base fields through
 * FrameActivity_MembersInjector, then fills the activity's own four fields through the static
 * setters below. A single MemberRepository provider feeds both the base class field and the
 * activity's own memberRepository field, with a separate get() call for each. The activity's
 * repositories and presenter stay null until injectMembers has run on the instance, so it must run
 * before onCreate starts a fetch or a payment.
 */
package com.solvidor.datang.ui.module.didicar.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.FreeCarRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.MobilePayRepository;
import com.solvidor.datang.frame.BasePayPresenter;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FreeCarServiceFinishActivity_MembersInjector implements MembersInjector<FreeCarServiceFinishActivity> {
  /**
   * Each provider is asked for a value every time injectMembers runs. Whether that yields a new or
   * a shared object depends on the binding's scope in the component.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Shared by the base class injection and the activity's own memberRepository injection, as its
   * merged name shows.
   */
  private final Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<FreeCarRepository> mRepositoryProvider;

  private final Provider<BasePayPresenter> mBasePayPresenterProvider;

  private final Provider<MobilePayRepository> mMobilePayRepositoryProvider;

  /**
   * Only stores the providers. Nothing is resolved until injectMembers is called.
   */
  public FreeCarServiceFinishActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FreeCarRepository> mRepositoryProvider,
      Provider<BasePayPresenter> mBasePayPresenterProvider,
      Provider<MobilePayRepository> mMobilePayRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryAndMemberRepositoryProvider = mMemberRepositoryAndMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mRepositoryProvider = mRepositoryProvider;
    this.mBasePayPresenterProvider = mBasePayPresenterProvider;
    this.mMobilePayRepositoryProvider = mMobilePayRepositoryProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor and forwards
   * them. Swapping two providers of the same type here would silently cross-wire fields.
   */
  public static MembersInjector<FreeCarServiceFinishActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<FreeCarRepository> mRepositoryProvider,
      Provider<BasePayPresenter> mBasePayPresenterProvider,
      Provider<MobilePayRepository> mMobilePayRepositoryProvider) {
    return new FreeCarServiceFinishActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryAndMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mRepositoryProvider, mBasePayPresenterProvider, mMobilePayRepositoryProvider);
  }

  /**
   * The order matters only for base before subclass. The base fields are set first, so anything
   * the subclass setters rely on from FrameActivity is already in place.
   */
  @Override
  public void injectMembers(FreeCarServiceFinishActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The first get() on the shared MemberRepository provider sets the base class field. The
    // second one, further down, sets the activity's own field.
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMRepository(instance, mRepositoryProvider.get());
    injectMBasePayPresenter(instance, mBasePayPresenterProvider.get());
    injectMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    injectMMobilePayRepository(instance, mMobilePayRepositoryProvider.get());
  }

  public static void injectMRepository(FreeCarServiceFinishActivity instance,
      FreeCarRepository mRepository) {
    instance.mRepository = mRepository;
  }

  public static void injectMBasePayPresenter(FreeCarServiceFinishActivity instance,
      BasePayPresenter mBasePayPresenter) {
    instance.mBasePayPresenter = mBasePayPresenter;
  }

  /**
   * Receives its value from the same provider as the base class's mMemberRepository.
   */
  public static void injectMemberRepository(FreeCarServiceFinishActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectMMobilePayRepository(FreeCarServiceFinishActivity instance,
      MobilePayRepository mMobilePayRepository) {
    instance.mMobilePayRepository = mMobilePayRepository;
  }
}

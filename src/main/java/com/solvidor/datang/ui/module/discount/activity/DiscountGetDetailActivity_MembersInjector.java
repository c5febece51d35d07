/*
 * Fills the injected fields of DiscountGetDetailActivity from eleven Dagger providers. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. injectMembers first sets the eight fields declared on FrameActivity through
 * FrameActivity_MembersInjector, then this activity's four own fields through the static inject
 * methods. The activity's onCreate reads those fields, so injection has to happen before it.
 */
package com.solvidor.datang.ui.module.discount.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.DiscountRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.discount.adapter.DiscountGetDetailAdapter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class DiscountGetDetailActivity_MembersInjector implements MembersInjector<DiscountGetDetailActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * One provider feeds both FrameActivity's member repository and the activity's own
   * memberRepository field; injectMembers calls get() on it twice, so whether both fields hold one
   * instance depends on that provider's scope.
   */
  private final Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<DiscountGetDetailAdapter> detailAdapterProvider;

  private final Provider<SessionHelper> sessionHelperProvider;

  private final Provider<DiscountRepository> discountRepositoryProvider;

  /**
   * Stores the providers without calling any of them; the parameter order matches create.
   */
  public DiscountGetDetailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<DiscountGetDetailAdapter> detailAdapterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryAndMemberRepositoryProvider = mMemberRepositoryAndMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.detailAdapterProvider = detailAdapterProvider;
    this.sessionHelperProvider = sessionHelperProvider;
    this.discountRepositoryProvider = discountRepositoryProvider;
  }

  /**
   * Static factory equal to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<DiscountGetDetailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryAndMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<DiscountGetDetailAdapter> detailAdapterProvider,
      Provider<SessionHelper> sessionHelperProvider,
      Provider<DiscountRepository> discountRepositoryProvider) {
    return new DiscountGetDetailActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryAndMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, detailAdapterProvider, sessionHelperProvider, discountRepositoryProvider);
  }

  @Override
  public void injectMembers(DiscountGetDetailActivity instance) {
    // Base-class fields are set before the subclass's own, each from a get() call made at
    // injection time.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The activity's own fields come last; detailAdapter, sessionHelper and memberRepository are
    // used in onCreate, and discountRepository is used when the first page is queried.
    injectDetailAdapter(instance, detailAdapterProvider.get());
    injectSessionHelper(instance, sessionHelperProvider.get());
    injectMemberRepository(instance, mMemberRepositoryAndMemberRepositoryProvider.get());
    injectDiscountRepository(instance, discountRepositoryProvider.get());
  }

  /**
   * Each static setter writes one field directly, which needs the field to be visible from this
   * package; injectMembers calls them in turn here.
   */
  public static void injectDetailAdapter(DiscountGetDetailActivity instance,
      DiscountGetDetailAdapter detailAdapter) {
    instance.detailAdapter = detailAdapter;
  }

  public static void injectSessionHelper(DiscountGetDetailActivity instance,
      SessionHelper sessionHelper) {
    instance.sessionHelper = sessionHelper;
  }

  public static void injectMemberRepository(DiscountGetDetailActivity instance,
      MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }

  public static void injectDiscountRepository(DiscountGetDetailActivity instance,
      DiscountRepository discountRepository) {
    instance.discountRepository = discountRepository;
  }
}

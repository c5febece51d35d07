/*
 * Fills the dependency fields of a MessageSettingActivity through Dagger's MembersInjector
 * contract. It keeps one Provider per dependency. In injectMembers it first sets the eight
 * FrameActivity-level fields through FrameActivity_MembersInjector, then the activity's own
 * adapter and prefManager fields. The PrefManager provider feeds both the FrameActivity-level
 * field and the activity's prefManager, with a separate get() for each.
 */
package com.solvidor.datang.ui.module.work_circle.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.work_circle.adapter.MessageSettingAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Creates no dependency until injectMembers runs, and every call queries all the providers again.
 */
public final class MessageSettingActivity_MembersInjector implements MembersInjector<MessageSettingActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  /**
   * Serves two fields: the FrameActivity-level one and MessageSettingActivity.prefManager, which
   * onCreate uses to read and save the message setting.
   */
  private final Provider<PrefManager> mPrefManagerAndPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Supplies the adapter that onCreate attaches to the RecyclerView and subscribes to for click
   * results.
   */
  private final Provider<MessageSettingAdapter> adapterProvider;

  /**
   * Only stores the providers; none of them is queried here.
   */
  public MessageSettingActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerAndPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MessageSettingAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerAndPrefManagerProvider = mPrefManagerAndPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory that passes its arguments in the same order to the constructor.
   */
  public static MembersInjector<MessageSettingActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerAndPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<MessageSettingAdapter> adapterProvider) {
    return new MessageSettingActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerAndPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, adapterProvider);
  }

  /**
   * The activity's adapter and prefManager must be set before its onCreate runs, because onCreate
   * dereferences both. The base-class fields are filled first.
   */
  @Override
  public void injectMembers(MessageSettingActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerAndPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectAdapter(instance, adapterProvider.get());
    // A second get() on the same provider used for the FrameActivity-level PrefManager. The two
    // fields share one object only if the provider returns a shared instance.
    injectPrefManager(instance, mPrefManagerAndPrefManagerProvider.get());
  }

  /**
   * Assigns the field directly, so the field must not be private. Being public and static, this
   * setter can be called without an injector instance.
   */
  public static void injectAdapter(MessageSettingActivity instance, MessageSettingAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPrefManager(MessageSettingActivity instance, PrefManager prefManager) {
    instance.prefManager = prefManager;
  }
}

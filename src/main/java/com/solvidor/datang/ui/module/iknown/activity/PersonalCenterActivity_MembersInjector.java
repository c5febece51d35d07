/*
 * Injects PersonalCenterActivity in two layers through Dagger's MembersInjector interface. It
 * first fills the fields inherited from FrameActivity through the static setters of
 * FrameActivity_MembersInjector. It then fills the activity's own iKnownRepository and
 * memberRepository fields with the two static setters declared here. Nine providers are captured
 * at construction and resolved only inside injectMembers. The member-repository provider is read
 * twice per call, once for the base field and once for the activity's own field. Whether both
 * fields get the same object depends on that provider's binding.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalCenterActivity_MembersInjector implements MembersInjector<PersonalCenterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  /**
   * Source of the IKnownRepository used by the activity to load the profile. It is the only
   * provider this class adds beyond the base set.
   */
  private final Provider<IKnownRepository> iKnownRepositoryProvider;

  /**
   * Stores all nine providers without resolving any. The member repository needs no second
   * provider, because the same one is reused for both fields.
   */
  public PersonalCenterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.iKnownRepositoryProvider = iKnownRepositoryProvider;
  }

  /**
   * Static factory that forwards to the constructor. The extra IKnownRepository provider comes
   * last, after the eight base-class ones.
   */
  public static MembersInjector<PersonalCenterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<IKnownRepository> iKnownRepositoryProvider) {
    return new PersonalCenterActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, iKnownRepositoryProvider);
  }

  /**
   * The base-class fields are set before the activity's own fields. Each provider is queried anew
   * on every call, so re-injection replaces all values.
   */
  @Override
  public void injectMembers(PersonalCenterActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // Fills the repository the activity uses for its profile request. It must be set before
    // onCreate subscribes to that request, or the call hits a null field.
    injectIKnownRepository(instance, iKnownRepositoryProvider.get());
    // Calls mMemberRepositoryProvider.get a second time. With an unscoped binding this field and
    // the inherited base-class field would hold two different instances.
    injectMemberRepository(instance, mMemberRepositoryProvider.get());
  }

  /**
   * Writes the field directly, so it cannot be private. The setter is public and static so other
   * injectors can reuse it without an instance of this class.
   */
  public static void injectIKnownRepository(PersonalCenterActivity instance, IKnownRepository iKnownRepository) {
    instance.iKnownRepository = iKnownRepository;
  }

  /**
   * Same pattern as the setter above, for the activity's own memberRepository field. This field is
   * separate from the member repository field inherited from FrameActivity.
   */
  public static void injectMemberRepository(PersonalCenterActivity instance, MemberRepository memberRepository) {
    instance.memberRepository = memberRepository;
  }
}

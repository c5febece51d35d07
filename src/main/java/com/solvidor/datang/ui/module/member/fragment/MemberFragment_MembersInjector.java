/*
 * Fills the injected members of MemberFragment from ten Providers: the FrameFragment base's child
 * fragment injector, then three adapters, a repository, the presenter, a dialog, two utility
 * objects and a preference manager. injectMembers calls get() on each Provider once per fragment
 * instance. The results are assigned in constructor order through one static method per field.
 */
package com.solvidor.datang.ui.module.member.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.widget.UpgradeO2ODialog;
import com.solvidor.datang.ui.module.member.adapter.MemberExponentAdapter;
import com.solvidor.datang.ui.module.member.adapter.MemberVoiceAdapter;
import com.solvidor.datang.ui.module.member.adapter.ShowGradeAdapter;
import com.solvidor.datang.ui.module.member.presenter.MemberPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MemberFragment_MembersInjector implements MembersInjector<MemberFragment> {
  /**
   * Providers are kept instead of values, so each injected fragment gets its own get() results.
   * Whether those are shared objects depends on how each type is bound.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MemberExponentAdapter> mMemberExponentAdapterProvider;

  private final Provider<ShowGradeAdapter> showGradeAdapterProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<MemberVoiceAdapter> voiceAdapterProvider;

  private final Provider<MemberPresenter> memberPresenterProvider;

  private final Provider<UpgradeO2ODialog> upgradeO2ODialogProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  /**
   * Each Provider is matched to its field only by its position here. Because all ten types differ,
   * swapping two arguments does not compile.
   */
  public MemberFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberExponentAdapter> mMemberExponentAdapterProvider,
      Provider<ShowGradeAdapter> showGradeAdapterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberVoiceAdapter> voiceAdapterProvider,
      Provider<MemberPresenter> memberPresenterProvider,
      Provider<UpgradeO2ODialog> upgradeO2ODialogProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mMemberExponentAdapterProvider = mMemberExponentAdapterProvider;
    this.showGradeAdapterProvider = showGradeAdapterProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.voiceAdapterProvider = voiceAdapterProvider;
    this.memberPresenterProvider = memberPresenterProvider;
    this.upgradeO2ODialogProvider = upgradeO2ODialogProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
  }

  /**
   * Static factory that takes exactly the same arguments as the constructor.
   */
  public static MembersInjector<MemberFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MemberExponentAdapter> mMemberExponentAdapterProvider,
      Provider<ShowGradeAdapter> showGradeAdapterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<MemberVoiceAdapter> voiceAdapterProvider,
      Provider<MemberPresenter> memberPresenterProvider,
      Provider<UpgradeO2ODialog> upgradeO2ODialogProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<PrefManager> mPrefManagerProvider) {
    return new MemberFragment_MembersInjector(
        childFragmentInjectorProvider,
        mMemberExponentAdapterProvider,
        showGradeAdapterProvider,
        mCommonRepositoryProvider,
        voiceAdapterProvider,
        memberPresenterProvider,
        upgradeO2ODialogProvider,
        mCompanyParameterUtilsProvider,
        mPermissionUtilsProvider,
        mPrefManagerProvider);
  }

  @Override
  public void injectMembers(MemberFragment instance) {
    // The base class member is filled first, then each MemberFragment field in turn. If a Provider
    // throws on get(), the fields after it stay unassigned.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMMemberExponentAdapter(instance, mMemberExponentAdapterProvider.get());
    injectShowGradeAdapter(instance, showGradeAdapterProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectVoiceAdapter(instance, voiceAdapterProvider.get());
    injectMemberPresenter(instance, memberPresenterProvider.get());
    // The fragment receives its UpgradeO2ODialog here, so the dialog's lifetime follows its
    // Provider binding and not the fragment's own code.
    injectUpgradeO2ODialog(instance, upgradeO2ODialogProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMPrefManager(instance, mPrefManagerProvider.get());
  }

  /**
   * Each static method writes one field directly, so the MemberFragment fields must stay
   * non-private and in this package. Each method can also be called alone to set just that one
   * field.
   */
  public static void injectMMemberExponentAdapter(MemberFragment instance,
      MemberExponentAdapter mMemberExponentAdapter) {
    instance.mMemberExponentAdapter = mMemberExponentAdapter;
  }

  public static void injectShowGradeAdapter(MemberFragment instance,
      ShowGradeAdapter showGradeAdapter) {
    instance.showGradeAdapter = showGradeAdapter;
  }

  public static void injectMCommonRepository(MemberFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectVoiceAdapter(MemberFragment instance,
      MemberVoiceAdapter voiceAdapter) {
    instance.voiceAdapter = voiceAdapter;
  }

  public static void injectMemberPresenter(MemberFragment instance,
      MemberPresenter memberPresenter) {
    instance.memberPresenter = memberPresenter;
  }

  public static void injectUpgradeO2ODialog(MemberFragment instance,
      UpgradeO2ODialog upgradeO2ODialog) {
    instance.upgradeO2ODialog = upgradeO2ODialog;
  }

  public static void injectMCompanyParameterUtils(MemberFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMPermissionUtils(MemberFragment instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  public static void injectMPrefManager(MemberFragment instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }
}

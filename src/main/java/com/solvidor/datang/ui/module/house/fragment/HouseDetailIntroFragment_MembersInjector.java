/*
 * Fills the injectable fields of a house detail intro fragment from nine providers passed in at
 * construction. injectMembers first sets the child fragment injector through the frame fragment's
 * injector. It then sets each of this fragment's own fields, calling get on every provider once
 * per injection. Each provider therefore decides whether the fragment gets a shared or a fresh
 * instance. The static inject methods can also be called on their own to set a single field.
 */
package com.solvidor.datang.ui.module.house.fragment;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.common.widget.UpgradeO2ODialog;
import com.solvidor.datang.ui.module.house.presenter.HouseDetailIntroPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HouseDetailIntroFragment_MembersInjector implements MembersInjector<HouseDetailIntroFragment> {
  /**
   * Each provider is stored unresolved and read only inside injectMembers. Instances are therefore
   * created at injection time, not when this injector is built.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> childFragmentInjectorProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<HouseDetailIntroPresenter> mHouseDetailIntroPresenterProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<FaceDiscernHelper> faceDiscernHelperProvider;

  private final Provider<UpgradeO2ODialog> upgradeO2ODialogProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * The arguments are stored in the same order as the fields. No provider is called here, so
   * building the injector has no side effects on the dependencies.
   */
  public HouseDetailIntroFragment_MembersInjector(Provider<DispatchingAndroidInjector<android.app.Fragment>> childFragmentInjectorProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<HouseDetailIntroPresenter> mHouseDetailIntroPresenterProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<FaceDiscernHelper> faceDiscernHelperProvider, Provider<UpgradeO2ODialog> upgradeO2ODialogProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mHouseDetailIntroPresenterProvider = mHouseDetailIntroPresenterProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.faceDiscernHelperProvider = faceDiscernHelperProvider;
    this.upgradeO2ODialogProvider = upgradeO2ODialogProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * This factory does the same as the constructor. Callers use it to get the injector through the
   * MembersInjector interface type.
   */
  public static MembersInjector<HouseDetailIntroFragment> create(Provider<DispatchingAndroidInjector<android.app.Fragment>> childFragmentInjectorProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<HouseDetailIntroPresenter> mHouseDetailIntroPresenterProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<FaceDiscernHelper> faceDiscernHelperProvider, Provider<UpgradeO2ODialog> upgradeO2ODialogProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new HouseDetailIntroFragment_MembersInjector(childFragmentInjectorProvider, mShareUtilsProvider, mHouseDetailIntroPresenterProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, faceDiscernHelperProvider, upgradeO2ODialogProvider, mCompanyParameterUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * The fields are set in a fixed order: the frame fragment's child injector first, then the eight
   * fields of this fragment. Each injection obtains a new set of values from the providers. A
   * provider that throws stops the sequence, leaving the later fields unset.
   */
  @Override
  public void injectMembers(HouseDetailIntroFragment instance) {
    // The child fragment injector field is set through the frame fragment's own injector helper
    // rather than assigned here.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    injectMShareUtils(instance, mShareUtilsProvider.get());
    injectMHouseDetailIntroPresenter(instance, mHouseDetailIntroPresenterProvider.get());
    injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    injectFaceDiscernHelper(instance, faceDiscernHelperProvider.get());
    injectUpgradeO2ODialog(instance, upgradeO2ODialogProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Each static setter is a plain assignment with no null check. The target fields must be visible
   * from this package, and a null argument is stored as is.
   */
  public static void injectMShareUtils(HouseDetailIntroFragment instance, ShareUtils mShareUtils) {
    instance.mShareUtils = mShareUtils;
  }

  /**
   * The presenter is handed in ready-made. Any link between the presenter and the fragment's view
   * has to be made by the fragment after injection.
   */
  public static void injectMHouseDetailIntroPresenter(HouseDetailIntroFragment instance,
      HouseDetailIntroPresenter mHouseDetailIntroPresenter) {
    instance.mHouseDetailIntroPresenter = mHouseDetailIntroPresenter;
  }

  public static void injectMMemberRepository(HouseDetailIntroFragment instance,
      MemberRepository mMemberRepository) {
    instance.mMemberRepository = mMemberRepository;
  }

  public static void injectMCommonRepository(HouseDetailIntroFragment instance,
      CommonRepository mCommonRepository) {
    instance.mCommonRepository = mCommonRepository;
  }

  public static void injectFaceDiscernHelper(HouseDetailIntroFragment instance,
      FaceDiscernHelper faceDiscernHelper) {
    instance.faceDiscernHelper = faceDiscernHelper;
  }

  public static void injectUpgradeO2ODialog(HouseDetailIntroFragment instance,
      UpgradeO2ODialog upgradeO2ODialog) {
    instance.upgradeO2ODialog = upgradeO2ODialog;
  }

  public static void injectMCompanyParameterUtils(HouseDetailIntroFragment instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  public static void injectMNormalOrgUtils(HouseDetailIntroFragment instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}

/*
 * Fills the dependency fields of a CreateBuildingUnitActivity from ten Providers that are handed
 * in once at construction. On each injectMembers call, every provider's get() is called once and
 * the value is written into the activity. The first eight values go through
 * FrameActivity_MembersInjector's static setters because those fields belong to the FrameActivity
 * base class. The presenter and the CreateRidgepoleAdapter go through this class's own static
 * setters. create is a static factory that passes its arguments straight to the constructor.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.buildingrule.adapter.CreateRidgepoleAdapter;
import com.solvidor.datang.ui.module.buildingrule.presenter.CreateBuildingUnitPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field, and the field order is fixed by the constructor's
 * parameter order; create, the constructor and injectMembers must all list the providers in the
 * same order.
 */
public final class CreateBuildingUnitActivity_MembersInjector implements MembersInjector<CreateBuildingUnitActivity> {
  /**
   * Both fragment-injector providers feed FrameActivity fields: one for support-library fragments
   * and one for framework android.app.Fragment, hence the fully qualified type on the second.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<CreateBuildingUnitPresenter> mPresenterProvider;

  private final Provider<CreateRidgepoleAdapter> mCreateRidgepoleAdapterProvider;

  /**
   * Only stores the providers and never calls get() here, so no dependency is built until
   * injectMembers runs. A bad provider shows up at injection time, not at construction.
   */
  public CreateBuildingUnitActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CreateBuildingUnitPresenter> mPresenterProvider,
      Provider<CreateRidgepoleAdapter> mCreateRidgepoleAdapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mCreateRidgepoleAdapterProvider = mCreateRidgepoleAdapterProvider;
  }

  /**
   * Same effect as the constructor, exposed as the factory entry point; adding a new injected
   * field means adding a parameter here, in the constructor and in injectMembers.
   */
  public static MembersInjector<CreateBuildingUnitActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<CreateBuildingUnitPresenter> mPresenterProvider,
      Provider<CreateRidgepoleAdapter> mCreateRidgepoleAdapterProvider) {
    return new CreateBuildingUnitActivity_MembersInjector(
        supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, mCreateRidgepoleAdapterProvider);
  }

  /**
   * Each call asks every provider for a value, so whether two injected activities share an
   * instance depends on how each provider is scoped, not on this class.
   */
  @Override
  public void injectMembers(CreateBuildingUnitActivity instance) {
    // Base-class fields are set first, then this activity's own two fields, matching the
    // superclass-before-subclass order of the hierarchy.
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The presenter and adapter fields are declared on CreateBuildingUnitActivity itself, so they
    // use the setters below rather than FrameActivity's.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMCreateRidgepoleAdapter(instance, mCreateRidgepoleAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter must not be private in CreateBuildingUnitActivity.
   * Being public static, it can also set the field without a full injectMembers pass.
   */
  public static void injectMPresenter(CreateBuildingUnitActivity instance,
      CreateBuildingUnitPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Same direct-write pattern as injectMPresenter, for the ridgepole adapter field.
   */
  public static void injectMCreateRidgepoleAdapter(CreateBuildingUnitActivity instance,
      CreateRidgepoleAdapter mCreateRidgepoleAdapter) {
    instance.mCreateRidgepoleAdapter = mCreateRidgepoleAdapter;
  }
}

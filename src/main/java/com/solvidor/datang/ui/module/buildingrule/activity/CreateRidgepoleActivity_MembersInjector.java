/*
 * Injects the dependencies of CreateRidgepoleActivity from providers held by the injector. The
 * constructor only stores the ten providers. injectMembers then takes one value from each and
 * assigns them in a fixed order: first the eight members of the FrameActivity base through
 * FrameActivity_MembersInjector, then the presenter and the adapter through this class's static
 * setters. create is a static factory that does the same as calling the constructor with the same
 * providers.
 */
package com.solvidor.datang.ui.module.buildingrule.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.buildingrule.adapter.CreateRidgepoleAdapter;
import com.solvidor.datang.ui.module.buildingrule.presenter.CreateRidgepolePresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateRidgepoleActivity_MembersInjector implements MembersInjector<CreateRidgepoleActivity> {

    /**
     * Providers are stored instead of values, so nothing is obtained until injectMembers runs, and
     * every injectMembers call asks each provider again.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;


    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;




    private final Provider<MemberRepository> mMemberRepositoryProvider;


    private final Provider<CommonRepository> mCommonRepositoryProvider;


    private final Provider<PrefManager> mPrefManagerProvider;


    private final Provider<Gson> mGsonProvider;


    private final Provider<ShareUtils> mShareUtilsProvider;


    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;


    private final Provider<CreateRidgepolePresenter> mPresenterProvider;


    private final Provider<CreateRidgepoleAdapter> mCreateRidgepoleAdapterProvider;

    public CreateRidgepoleActivity_MembersInjector(
        Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
        Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
        Provider<MemberRepository> mMemberRepositoryProvider, 
        Provider<CommonRepository> mCommonRepositoryProvider, 
        Provider<PrefManager> mPrefManagerProvider, 
        Provider<Gson> mGsonProvider, 
        Provider<ShareUtils> mShareUtilsProvider, 
        Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
        Provider<CreateRidgepolePresenter> mPresenterProvider, 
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

    public static MembersInjector<CreateRidgepoleActivity> create(
        Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, 
        Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, 
        Provider<MemberRepository> mMemberRepositoryProvider, 
        Provider<CommonRepository> mCommonRepositoryProvider, 
        Provider<PrefManager> mPrefManagerProvider, 
        Provider<Gson> mGsonProvider, 
        Provider<ShareUtils> mShareUtilsProvider, 
        Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, 
        Provider<CreateRidgepolePresenter> mPresenterProvider, 
        Provider<CreateRidgepoleAdapter> mCreateRidgepoleAdapterProvider) {
      // Passes the providers on in the same order the constructor takes them, and that order has
      // to match the parameter list.
      return new CreateRidgepoleActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, mPresenterProvider, mCreateRidgepoleAdapterProvider);
    }

    @Override
    public void injectMembers(CreateRidgepoleActivity instance) {
        // Base-class members are set before the presenter and adapter, in the same order the
        // constructor receives the providers.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectMCreateRidgepoleAdapter(instance, mCreateRidgepoleAdapterProvider.get());
  }

  /**
   * Writes the field directly. This works because mPresenter is not private and this class is in
   * the activity's package; the adapter setter below relies on the same access.
   */
  public static void injectMPresenter(CreateRidgepoleActivity instance, CreateRidgepolePresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Being public and static, this setter can assign the adapter on an existing activity without an
   * injector instance.
   */
  public static void injectMCreateRidgepoleAdapter(CreateRidgepoleActivity instance, CreateRidgepoleAdapter mCreateRidgepoleAdapter) {
    instance.mCreateRidgepoleAdapter = mCreateRidgepoleAdapter;
  }
}

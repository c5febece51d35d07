/*
 * Fills the injected fields of AddModelStepActivity from ten providers handed in at construction.
 * injectMembers first sets the eight fields inherited from FrameActivity through
 * FrameActivity_MembersInjector, then this activity's presenter and adapter, taking one value from
 * each provider per call. The injector keeps no state beyond the providers, so one instance can
 * inject any number of activities. The activity uses adapter and addModelStepPresenter in
 * onCreate, so injectMembers must run before then.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.workbench.adapter.ModelStepAdapter;
import com.solvidor.datang.ui.module.workbench.presenter.AddModelStepPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AddModelStepActivity_MembersInjector implements MembersInjector<AddModelStepActivity> {
  /**
   * Provider for the support-library fragment injector. The next field serves the platform
   * android.app.Fragment type, which is why that type is written fully qualified: the short name
   * Fragment is already imported for the support class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<MemberRepository> mMemberRepositoryProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<ShareUtils> mShareUtilsProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<AddModelStepPresenter> addModelStepPresenterProvider;

  private final Provider<ModelStepAdapter> adapterProvider;

  /**
   * Stores the providers without calling them. Values are obtained only when injectMembers runs,
   * so building the injector does not build any dependency.
   */
  public AddModelStepActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AddModelStepPresenter> addModelStepPresenterProvider,
      Provider<ModelStepAdapter> adapterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mMemberRepositoryProvider = mMemberRepositoryProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mShareUtilsProvider = mShareUtilsProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.addModelStepPresenterProvider = addModelStepPresenterProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<AddModelStepActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<MemberRepository> mMemberRepositoryProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider,
      Provider<ShareUtils> mShareUtilsProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<AddModelStepPresenter> addModelStepPresenterProvider,
      Provider<ModelStepAdapter> adapterProvider) {
    return new AddModelStepActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, addModelStepPresenterProvider, adapterProvider);
  }

  /**
   * Superclass fields are set before this class's own two, so the FrameActivity members are
   * already in place when the presenter and adapter are assigned. Each get() is called once per
   * injection; whether it returns a new or a shared object depends on the provider.
   */
  @Override
  public void injectMembers(AddModelStepActivity instance) {
    FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
    FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectAddModelStepPresenter(instance, addModelStepPresenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Sets a single field directly and is public and static, so a field can be assigned without a
   * full injectMembers pass. This direct assignment requires the field to be visible from this
   * package, which is why both injected fields in the activity are package-private.
   */
  public static void injectAddModelStepPresenter(AddModelStepActivity instance,
      AddModelStepPresenter addModelStepPresenter) {
    instance.addModelStepPresenter = addModelStepPresenter;
  }

  public static void injectAdapter(AddModelStepActivity instance, ModelStepAdapter adapter) {
    instance.adapter = adapter;
  }
}

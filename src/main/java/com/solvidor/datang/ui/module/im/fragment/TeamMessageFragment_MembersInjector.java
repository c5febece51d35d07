/*
 * Sets the injectable fields of TeamMessageFragment, including the ones it inherits. injectMembers
 * works upward from the top of the class chain. It first calls the FrameFragment injector, then
 * the three MessageFragment injectors for the message presenter, common repository and company
 * parameters, and finally sets this class's own team presenter. That order means the inherited
 * fields are in place before the subclass field. Each field comes from its own Provider, and get()
 * is called once per injection.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.im.presenter.MessageFragmentPresenter;
import com.solvidor.datang.ui.module.im.presenter.TeamMessageFragmentPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class TeamMessageFragment_MembersInjector implements MembersInjector<TeamMessageFragment> {
  /**
   * One provider per injected field, in the same order that injectMembers uses them.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<MessageFragmentPresenter> messageFragmentPresenterProvider;

  private final Provider<CommonRepository> mCommonRepositoryProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<TeamMessageFragmentPresenter> teamMessageFragmentPresenterProvider;

  /**
   * Only stores the providers. Nothing is fetched until injectMembers runs.
   */
  public TeamMessageFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MessageFragmentPresenter> messageFragmentPresenterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TeamMessageFragmentPresenter> teamMessageFragmentPresenterProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.messageFragmentPresenterProvider = messageFragmentPresenterProvider;
    this.mCommonRepositoryProvider = mCommonRepositoryProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.teamMessageFragmentPresenterProvider = teamMessageFragmentPresenterProvider;
  }

  /**
   * Static factory that builds the injector from the same five providers.
   */
  public static MembersInjector<TeamMessageFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<MessageFragmentPresenter> messageFragmentPresenterProvider,
      Provider<CommonRepository> mCommonRepositoryProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<TeamMessageFragmentPresenter> teamMessageFragmentPresenterProvider) {
    return new TeamMessageFragment_MembersInjector(childFragmentInjectorProvider, messageFragmentPresenterProvider, mCommonRepositoryProvider, mCompanyParameterUtilsProvider, teamMessageFragmentPresenterProvider);
  }

  @Override
  public void injectMembers(TeamMessageFragment instance) {
    // The inherited fields are set through their own classes' static injectors, so this injector
    // never needs to know those fields' names.
    FrameFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    MessageFragment_MembersInjector.injectMessageFragmentPresenter(instance, messageFragmentPresenterProvider.get());
    MessageFragment_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
    MessageFragment_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    // The team presenter is set last, after every inherited field.
    injectTeamMessageFragmentPresenter(instance, teamMessageFragmentPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so it can also be used to set this one field alone.
   */
  public static void injectTeamMessageFragmentPresenter(TeamMessageFragment instance,
      TeamMessageFragmentPresenter teamMessageFragmentPresenter) {
    instance.teamMessageFragmentPresenter = teamMessageFragmentPresenter;
  }
}

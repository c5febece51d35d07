/*
 * Dagger factory that builds AddressBookPresenter objects from eight providers. The three
 * repository providers feed the constructor, and the other five values are then written straight
 * into fields through the static setters on AddressBookPresenter_MembersInjector. Each call to get
 * builds a new presenter and asks every provider for a value at that moment, so the providers
 * themselves decide whether shared objects are handed out. The constructor runs before any field
 * is set, so the presenter must not touch the five injected fields while it is being constructed.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressBookPresenter_Factory implements Factory<AddressBookPresenter> {
  /**
   * Providers are held, not the values they supply, so each get call pulls fresh values; the order
   * of these fields matches the parameter order of create, provideInstance and the constructor.
   */
  private final Provider<MemberRepository> memberRepositoryProvider;

  private final Provider<CommonRepository> commonRepositoryProvider;

  private final Provider<OrganizationRepository> organizationRepositoryProvider;

  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Only stores the eight providers; nothing is resolved until get is called.
   */
  public AddressBookPresenter_Factory(Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.memberRepositoryProvider = memberRepositoryProvider;
    this.commonRepositoryProvider = commonRepositoryProvider;
    this.organizationRepositoryProvider = organizationRepositoryProvider;
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mWorkLoadConditionRepositoryProvider = mWorkLoadConditionRepositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Forwards to the static provideInstance so both paths build the presenter in exactly the same
   * way.
   */
  @Override
  public AddressBookPresenter get() {
    return provideInstance(memberRepositoryProvider, commonRepositoryProvider, organizationRepositoryProvider, mPrefManagerProvider, mCompanyParameterUtilsProvider, mWorkLoadConditionRepositoryProvider, mPermissionUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Builds the presenter in two steps: the constructor with the three repositories, then five
   * field assignments; for example mPrefManager is set on the third call to a provider, after the
   * constructor has returned.
   */
  public static AddressBookPresenter provideInstance(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    AddressBookPresenter instance = new AddressBookPresenter(memberRepositoryProvider.get(), commonRepositoryProvider.get(), organizationRepositoryProvider.get());
    // These setter calls only happen after construction, so any logic in the AddressBookPresenter
    // constructor sees these five fields unset.
    AddressBookPresenter_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
    AddressBookPresenter_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    AddressBookPresenter_MembersInjector.injectMWorkLoadConditionRepository(instance, mWorkLoadConditionRepositoryProvider.get());
    AddressBookPresenter_MembersInjector.injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    AddressBookPresenter_MembersInjector.injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
    return instance;
  }

  /**
   * Static entry point Dagger's component uses to obtain a factory wired to its providers.
   */
  public static AddressBookPresenter_Factory create(
      Provider<MemberRepository> memberRepositoryProvider,
      Provider<CommonRepository> commonRepositoryProvider,
      Provider<OrganizationRepository> organizationRepositoryProvider,
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new AddressBookPresenter_Factory(memberRepositoryProvider, commonRepositoryProvider, organizationRepositoryProvider, mPrefManagerProvider, mCompanyParameterUtilsProvider, mWorkLoadConditionRepositoryProvider, mPermissionUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Runs only the constructor; the five fields handled by AddressBookPresenter_MembersInjector are
   * not assigned here and must be set by the caller.
   */
  public static AddressBookPresenter newAddressBookPresenter(MemberRepository memberRepository,
      CommonRepository commonRepository, OrganizationRepository organizationRepository) {
    return new AddressBookPresenter(memberRepository, commonRepository, organizationRepository);
  }
}

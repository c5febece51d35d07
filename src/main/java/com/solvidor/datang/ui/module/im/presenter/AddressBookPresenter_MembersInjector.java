/*
 * Dagger members injector that fills the five injectable fields of an AddressBookPresenter that
 * already exists. injectMembers pulls one value from each stored provider and hands it to a
 * matching static setter, and AddressBookPresenter_Factory calls those same setters right after it
 * constructs a presenter. The setters write the presenter's fields directly, which works only
 * because this class sits in the same package and those fields are not private.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.WorkLoadConditionRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressBookPresenter_MembersInjector implements MembersInjector<AddressBookPresenter> {
  /**
   * One provider per injected field; each is asked for a value on every injectMembers call.
   */
  private final Provider<PrefManager> mPrefManagerProvider;

  private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

  private final Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider;

  private final Provider<PermissionUtils> mPermissionUtilsProvider;

  private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

  /**
   * Keeps the providers for later use; it does not touch any presenter.
   */
  public AddressBookPresenter_MembersInjector(Provider<PrefManager> mPrefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    this.mPrefManagerProvider = mPrefManagerProvider;
    this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
    this.mWorkLoadConditionRepositoryProvider = mWorkLoadConditionRepositoryProvider;
    this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers.
   */
  public static MembersInjector<AddressBookPresenter> create(
      Provider<PrefManager> mPrefManagerProvider,
      Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
      Provider<WorkLoadConditionRepository> mWorkLoadConditionRepositoryProvider,
      Provider<PermissionUtils> mPermissionUtilsProvider,
      Provider<NormalOrgUtils> mNormalOrgUtilsProvider) {
    return new AddressBookPresenter_MembersInjector(mPrefManagerProvider, mCompanyParameterUtilsProvider, mWorkLoadConditionRepositoryProvider, mPermissionUtilsProvider, mNormalOrgUtilsProvider);
  }

  /**
   * Sets the fields in a fixed order (preferences, company parameters, workload repository,
   * permissions, org utilities); a provider that fails partway leaves the later fields unassigned.
   */
  @Override
  public void injectMembers(AddressBookPresenter instance) {
    injectMPrefManager(instance, mPrefManagerProvider.get());
    injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
    injectMWorkLoadConditionRepository(instance, mWorkLoadConditionRepositoryProvider.get());
    injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
  }

  /**
   * Plain field assignment with no checks, so a null argument is stored as is; the factory calls
   * this and the other setters after it has constructed the presenter.
   */
  public static void injectMPrefManager(AddressBookPresenter instance, PrefManager mPrefManager) {
    instance.mPrefManager = mPrefManager;
  }

  public static void injectMCompanyParameterUtils(AddressBookPresenter instance,
      CompanyParameterUtils mCompanyParameterUtils) {
    instance.mCompanyParameterUtils = mCompanyParameterUtils;
  }

  /**
   * Also used by the factory, so a change to this field's name or type has to be matched in both
   * classes.
   */
  public static void injectMWorkLoadConditionRepository(AddressBookPresenter instance,
      WorkLoadConditionRepository mWorkLoadConditionRepository) {
    instance.mWorkLoadConditionRepository = mWorkLoadConditionRepository;
  }

  public static void injectMPermissionUtils(AddressBookPresenter instance,
      PermissionUtils mPermissionUtils) {
    instance.mPermissionUtils = mPermissionUtils;
  }

  /**
   * Last field in the injection order, so it is the last value to be set on the presenter.
   */
  public static void injectMNormalOrgUtils(AddressBookPresenter instance,
      NormalOrgUtils mNormalOrgUtils) {
    instance.mNormalOrgUtils = mNormalOrgUtils;
  }
}

/*
 * Fills the seven dependency fields of an OrganizationTreePresenter that already exists.
 * injectMembers asks each provider for one value and hands it to a static setter that assigns the
 * presenter field directly. OrganizationTreePresenter_Factory.provideInstance calls these same
 * static setters after construction, so both paths write the fields in the same way and the same
 * order. The setters assign fields directly on the instance, so those fields must stay accessible
 * from this package; making them private would break compilation here and in the factory.
 */
package com.solvidor.datang.ui.module.im.presenter;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.OrganizationRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, used when a presenter is created elsewhere and
 * only needs its fields filled.
 */
public final class OrganizationTreePresenter_MembersInjector implements MembersInjector<OrganizationTreePresenter> {
    /**
     * The providers are kept, not their values, so every injectMembers call resolves fresh values
     * from them.
     */
    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<OrganizationRepository> mOrganizationRepositoryProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;

    private final Provider<PermissionUtils> mPermissionUtilsProvider;

    /**
     * Stores the providers without checking them; a null provider fails only when injectMembers
     * reaches it.
     */
    public OrganizationTreePresenter_MembersInjector(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<OrganizationRepository> mOrganizationRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mOrganizationRepositoryProvider = mOrganizationRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
        this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    }

    /**
     * Static entry point that returns the interface type, so callers depend only on
     * MembersInjector and not on this class.
     */
    public static MembersInjector<OrganizationTreePresenter> create(Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<OrganizationRepository> mOrganizationRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
        return new OrganizationTreePresenter_MembersInjector(mCommonRepositoryProvider, mMemberRepositoryProvider, mCompanyParameterUtilsProvider, mOrganizationRepositoryProvider, mPrefManagerProvider, mNormalOrgUtilsProvider, mPermissionUtilsProvider);
    }

    /**
     * Calling this twice on one presenter overwrites all seven fields with whatever the providers
     * return on the second call.
     */
    @Override
    public void injectMembers(OrganizationTreePresenter instance) {
        // Each provider is asked once per call, in the fixed order below; if one throws, the
        // fields already set keep their new values and the later ones keep their old values.
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectMOrganizationRepository(instance, mOrganizationRepositoryProvider.get());
        injectMPrefManager(instance, mPrefManagerProvider.get());
        injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
        injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    }

    /**
     * Plain assignment with no null check: passing null clears the field, and a null instance
     * throws a NullPointerException.
     */
    public static void injectMCommonRepository(OrganizationTreePresenter instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    /**
     * Same direct assignment as the other setters; any earlier value in the field is replaced.
     */
    public static void injectMMemberRepository(OrganizationTreePresenter instance, MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

    public static void injectMCompanyParameterUtils(OrganizationTreePresenter instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }

    public static void injectMOrganizationRepository(OrganizationTreePresenter instance, OrganizationRepository mOrganizationRepository) {
        instance.mOrganizationRepository = mOrganizationRepository;
    }

    /**
     * Also called directly by OrganizationTreePresenter_Factory, so changing the field name or
     * type means changing both classes.
     */
    public static void injectMPrefManager(OrganizationTreePresenter instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }

    public static void injectMNormalOrgUtils(OrganizationTreePresenter instance, NormalOrgUtils mNormalOrgUtils) {
        instance.mNormalOrgUtils = mNormalOrgUtils;
    }

    public static void injectMPermissionUtils(OrganizationTreePresenter instance, PermissionUtils mPermissionUtils) {
        // The last field filled by both injectMembers and provideInstance, so only after this line
        // is the presenter fully wired.
        instance.mPermissionUtils = mPermissionUtils;
    }
}

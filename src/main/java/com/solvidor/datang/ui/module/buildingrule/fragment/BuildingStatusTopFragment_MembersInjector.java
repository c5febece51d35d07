/*
 * Fills the injected fields of BuildingStatusTopFragment from five providers. The constructor and
 * create only store the providers. injectMembers asks each provider for an instance at call time
 * and assigns it, starting with the child-fragment injector through FrameFragment_MembersInjector
 * and then the fragment's own four fields. The static inject methods assign the fields directly,
 * so those fields must stay non-private and in this package.
 */
package com.solvidor.datang.ui.module.buildingrule.fragment;

import android.app.Fragment;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.frame.FrameFragment_MembersInjector;
import com.solvidor.datang.ui.module.buildingrule.utils.BuildingUserPermissionUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BuildingStatusTopFragment_MembersInjector implements MembersInjector<BuildingStatusTopFragment> {
    /**
     * Providers are held rather than instances, so whether get returns a shared or a new object
     * depends on the binding behind each provider.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;
    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;
    private final Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider;
    private final Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider;

    public BuildingStatusTopFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
            Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mBuildingRuleRepositoryProvider = mBuildingRuleRepositoryProvider;
        this.mBuildingUserPermissionUtilsProvider = mBuildingUserPermissionUtilsProvider;
    }

    /**
     * Static factory that gives the same result as calling the constructor with the same five
     * providers.
     */
    public static MembersInjector<BuildingStatusTopFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<NormalOrgUtils> mNormalOrgUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<BuildingRuleRepository> mBuildingRuleRepositoryProvider,
            Provider<BuildingUserPermissionUtils> mBuildingUserPermissionUtilsProvider) {

        return new BuildingStatusTopFragment_MembersInjector(
                childFragmentInjectorProvider,
                mNormalOrgUtilsProvider,
                mCompanyParameterUtilsProvider,
                mBuildingRuleRepositoryProvider,
                mBuildingUserPermissionUtilsProvider);
    }

    /**
     * Must complete before the fragment's onViewCreated, which reads mCompanyParameterUtils and
     * mBuildingUserPermissionUtils. The base-class field is assigned first, then the subclass
     * fields in declaration order.
     */
    @Override
    public void injectMembers(BuildingStatusTopFragment instance) {
        FrameFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectMBuildingRuleRepository(instance, mBuildingRuleRepositoryProvider.get());
        injectMBuildingUserPermissionUtils(instance, mBuildingUserPermissionUtilsProvider.get());
    }

    /**
     * Each static injector overwrites one field with the value given, including null, without any
     * check, so it can also be called on its own, outside injectMembers.
     */
    public static void injectMNormalOrgUtils(
            BuildingStatusTopFragment instance, NormalOrgUtils mNormalOrgUtils) {
        instance.mNormalOrgUtils = mNormalOrgUtils;
    }

    public static void injectMCompanyParameterUtils(
            BuildingStatusTopFragment instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }

    public static void injectMBuildingRuleRepository(
            BuildingStatusTopFragment instance, BuildingRuleRepository mBuildingRuleRepository) {
        instance.mBuildingRuleRepository = mBuildingRuleRepository;
    }

    public static void injectMBuildingUserPermissionUtils(
            BuildingStatusTopFragment instance,
            BuildingUserPermissionUtils mBuildingUserPermissionUtils) {
        instance.mBuildingUserPermissionUtils = mBuildingUserPermissionUtils;
    }
}

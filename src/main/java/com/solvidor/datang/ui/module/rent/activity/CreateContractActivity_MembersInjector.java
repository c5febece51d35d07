/*
 * Fills the dependency fields of a CreateContractActivity for Dagger. The create factory or the
 * constructor stores one Provider per dependency. injectMembers then takes a value from each
 * provider and writes it into the activity. It first hands the fields declared on the
 * FrameActivity base to FrameActivity_MembersInjector. It then sets the three fields this activity
 * reads directly, through the static inject methods below, which can also be called on their own.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CreateContractActivity_MembersInjector implements MembersInjector<CreateContractActivity> {

    /**
     * Providers are held instead of ready values, so each injectMembers call asks them afresh;
     * with an unscoped binding, each activity instance therefore gets its own object.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;
    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;
    private final Provider<MemberRepository> mMemberRepositoryProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<Gson> mGsonProvider;
    private final Provider<ShareUtils> mShareUtilsProvider;
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    /**
     * These two providers serve only fields that CreateContractActivity's own inject methods set,
     * in addition to the fields the base class takes.
     */
    private final Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider;
    private final Provider<LocationUtil> locationUtilProvider;


    /**
     * Only stores the providers and resolves nothing, so building the injector never creates a
     * repository or utility; that happens only in injectMembers.
     */
    public CreateContractActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider,
            Provider<LocationUtil> locationUtilProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mRentInstalmentRepositoryProvider = mRentInstalmentRepositoryProvider;
        this.locationUtilProvider = locationUtilProvider;
    }

    /**
     * Static factory with no logic beyond the constructor, returning the MembersInjector interface
     * type so callers do not depend on this concrete class.
     */
    public static MembersInjector<CreateContractActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
            Provider<MemberRepository> mMemberRepositoryProvider,
            Provider<CommonRepository> mCommonRepositoryProvider,
            Provider<PrefManager> mPrefManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<ShareUtils> mShareUtilsProvider,
            Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider,
            Provider<RentInstalmentRepository> mRentInstalmentRepositoryProvider,
            Provider<LocationUtil> locationUtilProvider) {
        return new CreateContractActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                mMemberRepositoryProvider,
                mCommonRepositoryProvider,
                mPrefManagerProvider,
                mGsonProvider,
                mShareUtilsProvider,
                mCompanyParameterUtilsProvider,
                mRentInstalmentRepositoryProvider,
                locationUtilProvider);
    }

    @Override
    public void injectMembers(CreateContractActivity instance) {
        // Base-class fields are set before the activity's own fields. Each get() runs here, at
        // injection time, so any failure inside a provider surfaces during injectMembers and not
        // when the injector is built.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectMRentInstalmentRepository(instance, mRentInstalmentRepositoryProvider.get());
        // mCommonRepository is written again here from a second get() call, this time through
        // CreateContractActivity's own setter. If the activity declares its own field of that
        // name, hiding the base one, the two fields are set separately; otherwise this later write
        // replaces the earlier one. With an unscoped binding the two get() calls can return
        // different objects.
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        injectLocationUtil(instance, locationUtilProvider.get());
    }

    /**
     * Assigns the field directly, so mRentInstalmentRepository must be visible from this package.
     * There is no null check, so a null argument is stored as is.
     */
    public static void injectMRentInstalmentRepository(CreateContractActivity instance, RentInstalmentRepository mRentInstalmentRepository) {
        instance.mRentInstalmentRepository = mRentInstalmentRepository;
    }

    public static void injectMCommonRepository(CreateContractActivity instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    /**
     * Last step of injectMembers. Like the other static setters, it can be called alone to put a
     * chosen LocationUtil into an activity.
     */
    public static void injectLocationUtil(CreateContractActivity instance, LocationUtil locationUtil) {
        instance.locationUtil = locationUtil;
    }


}

/*
 * Fills the dependency fields of a MonthStaticsPresenter from six javax.inject Providers,
 * implementing Dagger's MembersInjector. The Providers are captured once at construction. Each
 * injectMembers call asks every Provider for a value and hands it to a static setter that writes
 * the matching presenter field directly. The static setters can also be called on their own to set
 * a single field. Because they assign the fields from this package, those presenter fields must
 * stay non-private.
 */
package com.solvidor.datang.ui.module.attendance.prensenter;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PermissionUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonthStaticsPresenter_MembersInjector implements MembersInjector<MonthStaticsPresenter> {
    /**
     * There is one Provider per injected presenter field, stored unchanged and queried only when
     * injectMembers runs.
     */
    private final Provider<AttendanceRepository> attendanceRepositoryProvider;
    private final Provider<CommonRepository> mCommonRepositoryProvider;
    private final Provider<MemberRepository> mMemberRepositoryProvider;
    private final Provider<NormalOrgUtils> mNormalOrgUtilsProvider;
    private final Provider<CompanyParameterUtils> companyParameterUtilsProvider;
    private final Provider<PermissionUtils> mPermissionUtilsProvider;

    /**
     * Keeps the six Providers as given and fetches no value here, so building the injector creates
     * no dependency.
     */
    public MonthStaticsPresenter_MembersInjector(Provider<AttendanceRepository> attendanceRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {
        this.attendanceRepositoryProvider = attendanceRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mNormalOrgUtilsProvider = mNormalOrgUtilsProvider;
        this.companyParameterUtilsProvider = companyParameterUtilsProvider;
        this.mPermissionUtilsProvider = mPermissionUtilsProvider;
    }

    /**
     * Static factory that only forwards to the constructor, so its parameter order must match the
     * constructor's.
     */
    public static MembersInjector<MonthStaticsPresenter> create(Provider<AttendanceRepository> attendanceRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<NormalOrgUtils> mNormalOrgUtilsProvider, Provider<CompanyParameterUtils> companyParameterUtilsProvider, Provider<PermissionUtils> mPermissionUtilsProvider) {


        return new MonthStaticsPresenter_MembersInjector(attendanceRepositoryProvider, mCommonRepositoryProvider, mMemberRepositoryProvider, mNormalOrgUtilsProvider, companyParameterUtilsProvider, mPermissionUtilsProvider);
    }

    /**
     * Calls get() on each Provider once per call, in the order the fields are declared. A Provider
     * that builds a new object each time gives every injected presenter its own instance, while a
     * scoped one hands back a shared instance.
     */
    @Override
    public void injectMembers(MonthStaticsPresenter instance) {
        injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
        injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        injectMNormalOrgUtils(instance, mNormalOrgUtilsProvider.get());
        injectCompanyParameterUtils(instance, companyParameterUtilsProvider.get());
        injectMPermissionUtils(instance, mPermissionUtilsProvider.get());
    }

    /**
     * Plain field assignment with no null check, so passing null leaves the presenter field null.
     */
    public static void injectAttendanceRepository(MonthStaticsPresenter instance, AttendanceRepository attendanceRepository) {
        instance.attendanceRepository = attendanceRepository;
    }

    public static void injectMCommonRepository(MonthStaticsPresenter instance, CommonRepository mCommonRepository) {
        instance.mCommonRepository = mCommonRepository;
    }

    public static void injectMMemberRepository(MonthStaticsPresenter instance, MemberRepository mMemberRepository) {
        instance.mMemberRepository = mMemberRepository;
    }

    public static void injectMNormalOrgUtils(MonthStaticsPresenter instance, NormalOrgUtils mNormalOrgUtils) {
        instance.mNormalOrgUtils = mNormalOrgUtils;
    }

    public static void injectCompanyParameterUtils(MonthStaticsPresenter instance, CompanyParameterUtils companyParameterUtils) {
        instance.companyParameterUtils = companyParameterUtils;
    }

    public static void injectMPermissionUtils(MonthStaticsPresenter instance, PermissionUtils mPermissionUtils) {
        instance.mPermissionUtils = mPermissionUtils;
    }
}

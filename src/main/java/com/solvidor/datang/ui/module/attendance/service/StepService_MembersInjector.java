/*
 * Fills seven dependency fields of StepService from Providers captured at construction: location,
 * the attendance, common and member repositories, company parameters, preferences and the
 * BaiduYyUtils helper. Each injectMembers call queries every Provider once and passes the value to
 * a static setter that writes the field directly. Those fields must therefore stay non-private.
 * The setters also allow a single field to be set without the others.
 */
package com.solvidor.datang.ui.module.attendance.service;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.AttendanceRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.utils.BaiduYyUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.StepServiceLocationUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepService_MembersInjector implements MembersInjector<StepService> {
    /**
     * The Providers are held as given and not queried until injection, so building this injector
     * creates no dependency.
     */
    private final Provider<StepServiceLocationUtil> locationUtilProvider;
    private final Provider<AttendanceRepository> attendanceRepositoryProvider;
    private final Provider<CommonRepository> commonRepositoryProvider;
    private final Provider<MemberRepository> memberRepositoryProvider;
    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;
    private final Provider<PrefManager> mPrefManagerProvider;
    private final Provider<BaiduYyUtils> mBaiduYyUtilsProvider;

    public StepService_MembersInjector(Provider<StepServiceLocationUtil> locationUtilProvider, Provider<AttendanceRepository> attendanceRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<PrefManager> mPrefManagerProvider, Provider<BaiduYyUtils> mBaiduYyUtilsProvider) {
        this.locationUtilProvider = locationUtilProvider;
        this.attendanceRepositoryProvider = attendanceRepositoryProvider;
        this.commonRepositoryProvider = commonRepositoryProvider;
        this.memberRepositoryProvider = memberRepositoryProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mBaiduYyUtilsProvider = mBaiduYyUtilsProvider;
    }

    /**
     * Static factory that forwards to the constructor, keeping the arguments in the same order as
     * the fields.
     */
    public static MembersInjector<StepService> create(Provider<StepServiceLocationUtil> locationUtilProvider, Provider<AttendanceRepository> attendanceRepositoryProvider, Provider<CommonRepository> commonRepositoryProvider, Provider<MemberRepository> memberRepositoryProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<PrefManager> mPrefManagerProvider, Provider<BaiduYyUtils> mBaiduYyUtilsProvider) {


        return new StepService_MembersInjector(locationUtilProvider, attendanceRepositoryProvider, commonRepositoryProvider, memberRepositoryProvider, mCompanyParameterUtilsProvider, mPrefManagerProvider, mBaiduYyUtilsProvider);
    }

    /**
     * Queries the Providers in field order, starting with the location helper. A Provider that
     * throws ends this method and leaves the later fields unset.
     */
    @Override
    public void injectMembers(StepService instance) {
        injectLocationUtil(instance, locationUtilProvider.get());
        injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
        injectCommonRepository(instance, commonRepositoryProvider.get());
        injectMemberRepository(instance, memberRepositoryProvider.get());
        injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        injectMPrefManager(instance, mPrefManagerProvider.get());
        injectMBaiduYyUtils(instance, mBaiduYyUtilsProvider.get());
    }

    /**
     * Plain assignment with no null check, so a null argument leaves the field null.
     */
    public static void injectLocationUtil(StepService instance, StepServiceLocationUtil locationUtil) {
        instance.locationUtil = locationUtil;
    }

    public static void injectAttendanceRepository(StepService instance, AttendanceRepository attendanceRepository) {
        instance.attendanceRepository = attendanceRepository;
    }

    public static void injectCommonRepository(StepService instance, CommonRepository commonRepository) {
        instance.commonRepository = commonRepository;
    }

    public static void injectMemberRepository(StepService instance, MemberRepository memberRepository) {
        instance.memberRepository = memberRepository;
    }

    public static void injectMCompanyParameterUtils(StepService instance, CompanyParameterUtils mCompanyParameterUtils) {
        instance.mCompanyParameterUtils = mCompanyParameterUtils;
    }

    public static void injectMPrefManager(StepService instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }

    /**
     * Last setter in the injection order, so the BaiduYyUtils field is the final one set.
     */
    public static void injectMBaiduYyUtils(StepService instance, BaiduYyUtils mBaiduYyUtils) {
        instance.mBaiduYyUtils = mBaiduYyUtils;
    }
}

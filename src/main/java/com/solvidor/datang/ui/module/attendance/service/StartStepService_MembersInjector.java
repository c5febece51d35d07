/*
 * Sets the two injected fields of StartStepService, the attendance repository and the preference
 * manager. Each injectMembers call asks every Provider for a value once and passes it to a static
 * setter that assigns the field directly, so those service fields must stay visible within this
 * package.
 */
package com.solvidor.datang.ui.module.attendance.service;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.AttendanceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartStepService_MembersInjector implements MembersInjector<StartStepService> {
    private final Provider<AttendanceRepository> attendanceRepositoryProvider;
    private final Provider<PrefManager> mPrefManagerProvider;

    public StartStepService_MembersInjector(Provider<AttendanceRepository> attendanceRepositoryProvider, Provider<PrefManager> mPrefManagerProvider) {
        this.attendanceRepositoryProvider = attendanceRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
    }

    public static MembersInjector<StartStepService> create(Provider<AttendanceRepository> attendanceRepositoryProvider, Provider<PrefManager> mPrefManagerProvider) {


        return new StartStepService_MembersInjector(attendanceRepositoryProvider, mPrefManagerProvider);
    }

    /**
     * Fetches the repository before the preference manager, and asks both Providers again on every
     * call.
     */
    @Override
    public void injectMembers(StartStepService instance) {
        injectAttendanceRepository(instance, attendanceRepositoryProvider.get());
        injectMPrefManager(instance, mPrefManagerProvider.get());
    }

    /**
     * Direct assignment with no null check, which can also be used to set this one field alone.
     */
    public static void injectAttendanceRepository(StartStepService instance, AttendanceRepository attendanceRepository) {
        instance.attendanceRepository = attendanceRepository;
    }

    public static void injectMPrefManager(StartStepService instance, PrefManager mPrefManager) {
        instance.mPrefManager = mPrefManager;
    }
}

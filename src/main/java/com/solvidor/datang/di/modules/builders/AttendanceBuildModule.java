package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.service.GionWebService;
import com.solvidor.datang.service.PunchCardService;
import com.solvidor.datang.service.StatisticsPhoneTimeService;
import com.solvidor.datang.ui.module.attendance.activity.ApplyOutOrRestActivity;
import com.solvidor.datang.ui.module.attendance.activity.ApprovePersonalActivity;
import com.solvidor.datang.ui.module.attendance.activity.AttendanceActivity;
import com.solvidor.datang.ui.module.attendance.activity.AttendanceCalendarActivity;
import com.solvidor.datang.ui.module.attendance.activity.AttendanceMapActivity;
import com.solvidor.datang.ui.module.attendance.activity.AttendanceStatisticsActivity;
import com.solvidor.datang.ui.module.attendance.activity.EliteSportActivity;
import com.solvidor.datang.ui.module.attendance.activity.MonthStaticDetailActivity;
import com.solvidor.datang.ui.module.attendance.activity.PersonalMonthAttendanceActivity;
import com.solvidor.datang.ui.module.attendance.activity.SignActivity;
import com.solvidor.datang.ui.module.attendance.activity.StatisticalDetailActivity;
import com.solvidor.datang.ui.module.attendance.activity.TrackMapActivity;
import com.solvidor.datang.ui.module.attendance.activity.WatermarkCameraActivity;
import com.solvidor.datang.ui.module.attendance.fragment.AttendanceFragment;
import com.solvidor.datang.ui.module.attendance.fragment.ClockStatisticsFragment;
import com.solvidor.datang.ui.module.attendance.fragment.DailyStatisticalFragment;
import com.solvidor.datang.ui.module.attendance.fragment.MonthStatisticalFragment;
import com.solvidor.datang.ui.module.attendance.fragment.PersonSportFragment;
import com.solvidor.datang.ui.module.attendance.fragment.PunchFragment;
import com.solvidor.datang.ui.module.attendance.fragment.SportFragment;
import com.solvidor.datang.ui.module.attendance.fragment.StatisticalDetailFragment;
import com.solvidor.datang.ui.module.attendance.fragment.StatisticsFragment;
import com.solvidor.datang.ui.module.attendance.fragment.StatisticsGatherFragment;
import com.solvidor.datang.ui.module.attendance.fragment.TeamSportFragment;
import com.solvidor.datang.ui.module.attendance.service.StartStepService;
import com.solvidor.datang.ui.module.attendance.service.StepService;
import com.solvidor.datang.ui.module.attendance.service.WalkService;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class AttendanceBuildModule {

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract AttendanceActivity attendanceActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract AttendanceFragment attendanceFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract StatisticsFragment statisticsFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract StatisticsGatherFragment statisticsGatherFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract StatisticalDetailFragment statisticalDetailFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract StatisticalDetailActivity statisticalDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract TeamSportFragment teamSportFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract PersonSportFragment personSportFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract SportFragment sportFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract PunchFragment punchFragmentInject();

    /**
     * WalkService sits beside the screens in the same module; its return type, not its package,
     * decides which injector map it joins.
     */
    @ActivityScope
    @ContributesAndroidInjector()
    public abstract WalkService mWalkServiceInject();

    /**
     * applyOutOrRestInject drops the word Activity, so its module class is
     * AttendanceBuildModule_ApplyOutOrRestInject rather than a name ending in ActivityInject.
     */
    @ActivityScope
    @ContributesAndroidInjector()
    public abstract ApplyOutOrRestActivity applyOutOrRestInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract StepService stepServiceInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract ClockStatisticsFragment clockStatisticsFragmentInject();

    /**
     * Capitalised method names like GionWebServiceInject change only the helper class name; the
     * map key still comes from GionWebService.
     */
    @ActivityScope
    @ContributesAndroidInjector()
    public abstract GionWebService GionWebServiceInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract PunchCardService PunchCardServiceInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract TrackMapActivity trackMapActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract PersonalMonthAttendanceActivity personalMonthAttendanceActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract AttendanceCalendarActivity attendanceCalendarActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract SignActivity signActivityInject();

    /**
     * ApprovePersonalActivity is wired through
     * AttendanceBuildModule_ApprovePersonalActivityInject, which binds its subcomponent builder
     * under the ApprovePersonalActivity.class key.
     */
    @ActivityScope
    @ContributesAndroidInjector()
    public abstract ApprovePersonalActivity approvePersonalActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract MonthStatisticalFragment monthStatisticalFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract DailyStatisticalFragment dailyStatisticalFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract StartStepService startStepServiceInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract StatisticsPhoneTimeService statisticsPhoneTimeServiceInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract EliteSportActivity eliteSportActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract WatermarkCameraActivity watermarkCameraActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract AttendanceMapActivity attendanceMapActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    public abstract MonthStaticDetailActivity monthStaticDetailActivityInject();

    /**
     * Adding a target here means adding one more method with a new return type. Reusing a type
     * already listed would put two entries under one map key and stop the build.
     */
    @ActivityScope
    @ContributesAndroidInjector()
    public abstract AttendanceStatisticsActivity attendanceStatisticsActivityInject();
}

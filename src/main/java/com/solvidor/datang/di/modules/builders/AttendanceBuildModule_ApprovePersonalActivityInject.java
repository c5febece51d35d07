/*
 * Registers ApprovePersonalActivity for dagger.android injection by binding its subcomponent
 * builder into the activity injector map under ApprovePersonalActivity.class, the same wiring
 * AttendanceBuildModule_ApplyOutOrRestInject uses.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.attendance.activity.ApprovePersonalActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = AttendanceBuildModule_ApprovePersonalActivityInject.ApprovePersonalActivitySubcomponent.class)
public abstract class AttendanceBuildModule_ApprovePersonalActivityInject {
    private AttendanceBuildModule_ApprovePersonalActivityInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ApprovePersonalActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ApprovePersonalActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ApprovePersonalActivitySubcomponent extends AndroidInjector<ApprovePersonalActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ApprovePersonalActivity> {
        }
    }
}

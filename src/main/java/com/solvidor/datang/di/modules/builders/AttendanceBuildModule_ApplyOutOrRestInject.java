/*
 * Binds the subcomponent that injects ApplyOutOrRestActivity. The nested Builder, being an
 * AndroidInjector.Builder, serves as the AndroidInjector.Factory that the activity map returns for
 * ApplyOutOrRestActivity.class. Each create call seeds it with one activity and builds a fresh
 * @ActivityScope subcomponent.
 */
package com.solvidor.datang.di.modules.builders;

import android.app.Activity;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.attendance.activity.ApplyOutOrRestActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * @subcomponent:
 * @description:
 * <p>
 * {@link dagger.android.ContributesAndroidInjector} 注解方法，
 * dagger 就会帮我们为这个方法生成一个 {@link Subcomponent} 。该 subcomponent中包含了
 * {@link ApplyOutOrRestActivity} 作为它的泛型参数
 * @see Subcomponent
 * @see ApplyOutOrRestActivity
 * @see dagger.android.ContributesAndroidInjector
 */
@Module(subcomponents = AttendanceBuildModule_ApplyOutOrRestInject.ApplyOutOrRestActivitySubcomponent.class)
public abstract class AttendanceBuildModule_ApplyOutOrRestInject {
    /**
     * The class is never instantiated; it exists only to carry the module annotation and the
     * abstract binding.
     */
    private AttendanceBuildModule_ApplyOutOrRestInject() {
    }

    @Binds
    @IntoMap
    @ActivityKey(ApplyOutOrRestActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(ApplyOutOrRestActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface ApplyOutOrRestActivitySubcomponent extends AndroidInjector<ApplyOutOrRestActivity> {
        /**
         * The body is empty because seeding and build come from AndroidInjector.Builder, so the
         * only value this builder adds is the activity instance.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ApplyOutOrRestActivity> {
        }
    }
}

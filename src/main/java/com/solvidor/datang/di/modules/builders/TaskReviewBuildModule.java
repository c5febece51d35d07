/*
 * Declares injectors for the task review screens, one abstract method each. Each
 * @ContributesAndroidInjector method makes Dagger create an @ActivityScope subcomponent for its
 * return type. It also adds that subcomponent's builder to the activity or the support-fragment
 * injector map, depending on whether the type is an Activity or a Fragment. The methods are never
 * called; only their return types and annotations matter. Each listed screen is later injected by
 * looking up its own class in those maps.
 */
package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.taskreview.activity.CommonApproveActivity;
import com.solvidor.datang.ui.module.taskreview.activity.CommonApproveDetailActivity;
import com.solvidor.datang.ui.module.taskreview.activity.SearchActivity;
import com.solvidor.datang.ui.module.taskreview.activity.TaskAddDiscussActivity;
import com.solvidor.datang.ui.module.taskreview.activity.TaskDetailActivity;
import com.solvidor.datang.ui.module.taskreview.activity.TaskForLeaveOrEgressActivity;
import com.solvidor.datang.ui.module.taskreview.activity.TaskRemindActivity;
import com.solvidor.datang.ui.module.taskreview.activity.TaskRemindListActivity;
import com.solvidor.datang.ui.module.taskreview.activity.TaskReviewActivity;
import com.solvidor.datang.ui.module.taskreview.activity.TaskRevokeActivity;
import com.solvidor.datang.ui.module.taskreview.fragment.SearchFragment;
import com.solvidor.datang.ui.module.taskreview.fragment.TaskRemindListFragment;
import com.solvidor.datang.ui.module.taskreview.fragment.TaskReviewListFragment;
import com.solvidor.datang.ui.module.taskreview.widget.TaskDialogActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class TaskReviewBuildModule {

    /**
     * The empty parentheses list no modules. Each subcomponent therefore offers only its parent's
     * bindings plus the seeded instance.
     */
    @ActivityScope
    @ContributesAndroidInjector()
    abstract TaskReviewActivity taskReviewActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract TaskReviewListFragment taskReviewListFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract TaskRemindActivity TaskRemindActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract TaskRemindListActivity taskRemindListActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract TaskRemindListFragment taskRemindListFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract TaskDetailActivity taskDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract CommonApproveActivity mCommonApproveActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract TaskRevokeActivity mTaskRevokeActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract TaskAddDiscussActivity mTaskAddDiscussActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract CommonApproveDetailActivity mCommonApproveDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract TaskForLeaveOrEgressActivity taskForLeaveOrEgressionActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract TaskDialogActivity TaskDialogActivityInject();

    @ActivityScope
    @ContributesAndroidInjector()
    abstract SearchActivity searchActivityInject();

    /**
     * SearchFragment's subcomponent is a sibling of SearchActivity's, not a child of it. Bindings
     * that exist only inside the activity's subcomponent are not visible to the fragment.
     */
    @ActivityScope
    @ContributesAndroidInjector()
    abstract SearchFragment searchFragmentInject();

}

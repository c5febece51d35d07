/*
 * Fills the @Inject fields of a TaskReviewActivity from Dagger providers. Eight
 * FrameActivity-level fields are set first through FrameActivity_MembersInjector's static helpers,
 * and the activity's own presenter field is set last. Each provider is stored at construction and
 * asked for a value with get() on every injectMembers call. Whether instances are shared between
 * activities therefore depends on each binding's scope. The constructor and create take the same
 * nine providers in the same order.
 */
package com.solvidor.datang.ui.module.taskreview.activity;

import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity_MembersInjector;
import com.solvidor.datang.ui.module.taskreview.presenter.TaskReviewActivityPresenter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.ShareUtils;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract for TaskReviewActivity. One instance can inject any
 * number of activities.
 */
public final class TaskReviewActivity_MembersInjector implements MembersInjector<TaskReviewActivity> {
    /**
     * Two fragment injectors are kept: this one for support-library fragments, and the next one
     * for framework android.app.Fragment.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

    private final Provider<MemberRepository> mMemberRepositoryProvider;

    private final Provider<CommonRepository> mCommonRepositoryProvider;

    private final Provider<PrefManager> mPrefManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<ShareUtils> mShareUtilsProvider;

    private final Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider;

    private final Provider<TaskReviewActivityPresenter> taskReviewActivityPresenterProvider;

    /**
     * Only stores the providers. Nothing is resolved until injectMembers calls get().
     */
    public TaskReviewActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<TaskReviewActivityPresenter> taskReviewActivityPresenterProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.mMemberRepositoryProvider = mMemberRepositoryProvider;
        this.mCommonRepositoryProvider = mCommonRepositoryProvider;
        this.mPrefManagerProvider = mPrefManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mShareUtilsProvider = mShareUtilsProvider;
        this.mCompanyParameterUtilsProvider = mCompanyParameterUtilsProvider;
        this.taskReviewActivityPresenterProvider = taskReviewActivityPresenterProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the injector typed as the
     * MembersInjector interface.
     */
    public static MembersInjector<TaskReviewActivity> create(Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider, Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider, Provider<MemberRepository> mMemberRepositoryProvider, Provider<CommonRepository> mCommonRepositoryProvider, Provider<PrefManager> mPrefManagerProvider, Provider<Gson> mGsonProvider, Provider<ShareUtils> mShareUtilsProvider, Provider<CompanyParameterUtils> mCompanyParameterUtilsProvider, Provider<TaskReviewActivityPresenter> taskReviewActivityPresenterProvider) {
        return new TaskReviewActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mMemberRepositoryProvider, mCommonRepositoryProvider, mPrefManagerProvider, mGsonProvider, mShareUtilsProvider, mCompanyParameterUtilsProvider, taskReviewActivityPresenterProvider);
    }

    @Override
    public void injectMembers(TaskReviewActivity instance) {
        // Supertype fields are injected before the subclass presenter, following Dagger's rule
        // that supertype members are injected before subtype members.
        FrameActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
        FrameActivity_MembersInjector.injectMMemberRepository(instance, mMemberRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMCommonRepository(instance, mCommonRepositoryProvider.get());
        FrameActivity_MembersInjector.injectMPrefManager(instance, mPrefManagerProvider.get());
        FrameActivity_MembersInjector.injectMGson(instance, mGsonProvider.get());
        FrameActivity_MembersInjector.injectMShareUtils(instance, mShareUtilsProvider.get());
        FrameActivity_MembersInjector.injectMCompanyParameterUtils(instance, mCompanyParameterUtilsProvider.get());
        // get() is called once per injection, so an unscoped binding gives each activity its own
        // presenter.
        injectTaskReviewActivityPresenter(instance, taskReviewActivityPresenterProvider.get());
    }

    /**
     * Writes the package-private field directly, so this class must stay in the activity's
     * package. It can be called on its own to set only the presenter.
     */
    public static void injectTaskReviewActivityPresenter(TaskReviewActivity instance, TaskReviewActivityPresenter taskReviewActivityPresenter) {
        instance.taskReviewActivityPresenter = taskReviewActivityPresenter;
    }
}

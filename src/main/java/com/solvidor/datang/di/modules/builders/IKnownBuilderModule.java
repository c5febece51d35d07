package com.solvidor.datang.di.modules.builders;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.iknown.activity.IKnonwnHomeAcivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownAnswerDetailActivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownAskTitleActivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownCommentActivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownCommentDetailActivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownModifyNameActivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownQuestionActivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownQuizActivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownSearchActivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownSubmitAnswerActivity;
import com.solvidor.datang.ui.module.iknown.activity.IKnownSubmitQuestionActivity;
import com.solvidor.datang.ui.module.iknown.activity.PersonalAttentionActivity;
import com.solvidor.datang.ui.module.iknown.activity.PersonalAwardActivity;
import com.solvidor.datang.ui.module.iknown.activity.PersonalCenterActivity;
import com.solvidor.datang.ui.module.iknown.activity.PersonalCollectionsActivity;
import com.solvidor.datang.ui.module.iknown.activity.PersonalCreatedActivity;
import com.solvidor.datang.ui.module.iknown.activity.PersonalMessageActivity;
import com.solvidor.datang.ui.module.iknown.fragment.IKnownAttentionFragment;
import com.solvidor.datang.ui.module.iknown.fragment.IKnownHomeFragment;
import com.solvidor.datang.ui.module.iknown.fragment.IKnownHotFragment;
import com.solvidor.datang.ui.module.iknown.fragment.IKnownNewInviteFragment;
import com.solvidor.datang.ui.module.iknown.fragment.PersonalAwardFragment;
import com.solvidor.datang.ui.module.iknown.fragment.PersonalCreatedAnswersFragment;
import com.solvidor.datang.ui.module.iknown.fragment.PersonalCreatedQuestionsFragment;
import com.solvidor.datang.ui.module.iknown.fragment.PersonalMsgCommentFragment;
import com.solvidor.datang.ui.module.iknown.fragment.PersonalMsgInvitationFragment;
import com.solvidor.datang.ui.module.iknown.fragment.PersonalMsgNotifyFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * One Android injector per injectable activity, fragment, service and receiver of the question-
 * and-answer screens of ui.module.iknown.
 */
@Module
public abstract class IKnownBuilderModule {

    @ActivityScope
    @ContributesAndroidInjector
    abstract IKnonwnHomeAcivity iKnonwnHomeAcivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IKnownAnswerDetailActivity iKnownAnswerDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IKnownAskTitleActivity iKnownAskTitleActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IKnownCommentActivity iKnownCommentActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IKnownCommentDetailActivity iKnownCommentDetailActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IKnownModifyNameActivity iKnownModifyNameActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IKnownQuestionActivity iKnownQuestionActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IKnownQuizActivity iKnownQuizActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IKnownSearchActivity iKnownSearchActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IKnownSubmitAnswerActivity iKnownSubmitAnswerActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IKnownSubmitQuestionActivity iKnownSubmitQuestionActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalAttentionActivity personalAttentionActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalAwardActivity personalAwardActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalCenterActivity personalCenterActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalCollectionsActivity personalCollectionsActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalCreatedActivity personalCreatedActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalMessageActivity personalMessageActivityInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IKnownAttentionFragment iKnownAttentionFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IKnownHomeFragment iKnownHomeFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IKnownHotFragment iKnownHotFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract IKnownNewInviteFragment iKnownNewInviteFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalAwardFragment personalAwardFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalCreatedAnswersFragment personalCreatedAnswersFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalCreatedQuestionsFragment personalCreatedQuestionsFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalMsgCommentFragment personalMsgCommentFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalMsgInvitationFragment personalMsgInvitationFragmentInject();

    @ActivityScope
    @ContributesAndroidInjector
    abstract PersonalMsgNotifyFragment personalMsgNotifyFragmentInject();
}

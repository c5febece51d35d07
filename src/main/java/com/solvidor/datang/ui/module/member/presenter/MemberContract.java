/*
 * Declares the two sides of the member screen: a View that the presenter drives through display,
 * dialog and navigation calls, and a Presenter, bound to that View through IPresenter<View>, that
 * reacts to user actions. Most Presenter methods return void, so their work can only show up as
 * later calls into View. Only isLinkVersion, getMoneyType and setMoneyType hand a value back to
 * the caller. The int money type appears on both sides: getMoneyType and setMoneyType on the
 * presenter, and changeMoneyView and navigateToAccountRechargeActivity on the view.
 */
package com.solvidor.datang.ui.module.member.presenter;

import android.app.Activity;
import android.widget.TextView;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.ScoreCountModel;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.HouseTakesLookTypeModel;
import com.solvidor.datang.model.entity.MemberVoiceModel;
import com.solvidor.datang.model.entity.MemberWorkModel;
import com.solvidor.datang.model.entity.OrganizationManageLevelModel;
import com.solvidor.datang.model.entity.PersonProfitSumModel;
import com.solvidor.datang.model.entity.PersonalServiceEvaluateModel;
import com.solvidor.datang.model.entity.ShowGradeModel;
import com.solvidor.datang.model.entity.SpiderModel;
import com.solvidor.datang.model.entity.StatisticDetailModel;
import com.solvidor.datang.model.entity.UserAccountModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCricleUnreadModel;
import com.solvidor.datang.ui.module.workbench.model.OpenAccountStatusResultModel;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.List;

public interface MemberContract {

    /**
     * Several methods take many positional booleans: showWorkBenchInfo has four before the
     * OrganizationManageLevelModel and one after it, and showMemberInfo has two. Java does not
     * catch two booleans given in swapped order, so callers and implementations must keep the
     * declared order exactly.
     */
    interface View extends BaseView {

        /**
         * 显示全局代金券金额、福利券金额
         */
        void showReturnMoney();

        /**
         * 显示团队人员抽佣信息
         */
        void showRecommendInformation(String unedConstrib);

        /**
         * 显示成员个人信息，审核状态信息
         */
        void showMemberInfo(ArchiveModel archiveModel, CompanyParameterUtils companyParameterUtils, boolean dimissionNow, boolean canUnlockDimiss);

        /**
         * 显示成员个人信息，审核状态信息
         */
        void dealSituationInfo(ArchiveModel archiveModel);


        /**
         * @param showBecomeVipInfo 是否显示变成房掌柜
         */
        void showWorkBenchInfo(MemberWorkModel model, boolean showDeptIndex, boolean showDeptManagerHome, boolean higherMarketing, boolean showCommissionMonitoring, OrganizationManageLevelModel organizationManageLevelModel, boolean showBecomeVipInfo);

        /**
         * 员工管理 工作台员工绩效是否显示
         */
        void hideWorkBenchManager(boolean showWorkBench, TextView text);

        /**
         * 是否显示成员服务位置
         */
        void showMemberServiceLocation(boolean isShow);

        /**
         * @param showBecomeVipInfo 是否显示变成房掌柜
         */
        void showTeamAndRecruit(boolean showBecomeVipInfo);

        /**
         * 是否显示招募
         */
        void showRecruit(boolean isShow);

        /**
         * 显示个人钱包资金
         */
        void showMemberAccountMoney(UserAccountModel userAccountModel);

        /**
         * 显示公司资金
         */
        void showCompanyAccountMoney(UserAccountModel userAccountModel);

        /**
         * 显示人员部门名称
         *
         * @param deptName
         */
        void setUserDeptsName(String deptName);

        /**
         * 显示人员指数 ...
         */
        void showExponentMoreView();


        /**
         * 显示职位
         */
        void showPosition(boolean canAuthentication, String companyName);

        /**
         * 显示推广员部门信息
         */
        void showMarketingView(String title, String outsideTips);

        /**
         * 显示成员抽佣信息
         */
        void showServiceInfo(String unedConstrib);

        /**
         * 展示平台推广物料
         */
        void showMarketingIsVipView();

        /**
         * 成为业务员(otob,otoc)
         */
        void showOtoDialog(String text);

        /**
         * 显示真实姓名
         *
         * @param canAuthentication
         */
        void showRealNameAndVip(boolean canAuthentication);

        /**
         * 显示部门指数
         */
        void showDeptIndex(boolean isLeader);

        /**
         * 展示业务员团队人数、放盘委托
         *
         * @param teamCount
         */
        void showTeamCount(int teamCount);

        /**
         * 显示员工标签
         */
        void showWorkGrade(boolean isDisplay);

        /**
         * 显示个人认证标签
         * @param isAuth
         */
        void showAuthenticationTag(boolean isAuth);

        /**
         * 显示员工评分
         */
        void showGrade(String grade);

        /**
         * 显示员工评分
         */
        void showGrade(List<ShowGradeModel> gradeModels);

        /**
         * 隐藏评分
         * @param visibility
         */
        void changeGradeVisibility(int visibility);


        /**
         * 设置表达文字
         *
         * @param trim
         */
        void setExpresionText(String trim);

        /**
         * 设置结束时间
         * @param endTime
         */
        void setEndTime(String endTime, boolean showPoint);

        /**
         * 得到城市id 和 档案id
         * @param cityId
         * @param archiveId
         */
        void getCityIdAndArchiveId(int cityId, int archiveId);

        /**
         * 显示任务红点
         * @param isShowTeamTab
         */
        void showTaskRed(boolean isShowTeamTab);

        /**
         * 跳到绩效界面操盘监控
         */
        void navigateToOperationStatus();


        /**
         * 显示部门指数的数据
         * @param taskNodeModels
         * @param energyScore
         * @param evaluateScore
         */
        void setDeptIndexData(List<SpiderModel> taskNodeModels,String energyScore,String evaluateScore,int selectePosition);

        /**
         * 设置部门的最大和最小值
         * @param max
         * @param min
         */
        void setDeptMaxAndMin(int max, int min);

        /**
         * 员工绩效
         * @param personProfitSumModel
         */
        void dealPersonProfit(PersonProfitSumModel personProfitSumModel);


        /**
         * This is the only member of the contract typed as an Android Activity. A presenter that
         * holds just the View has this as its one route to an Activity.
         */
        Activity getThisActivity();

        /**
         * Takes a plain url String. The other url-taking navigators, navigateToWebFullActivity and
         * navigateFullWebActivity, are separate methods, and each one has to be implemented on its
         * own.
         */
        void navigateToWebActivity(String url);

        /**
         * 显示提示dialog
         *
         * @param toastMsg
         */
        void showDialog(String toastMsg);

        /**
         * 显示排雷考试
         *
         * @param key
         * @param url
         */
        void showRlexam(boolean key, String url);

        /**
         * 全屏进入web页面
         */
        void navigateToWebFullActivity(String url);

        /**
         * 更改金额显示
         */
        void changeMoneyView(int moneyType);


        /**
         * 显示性别
         */
        void showGenderView(boolean showGender);

        /**
         * 展示工作积分的数据
         * @param scoreCount
         * @param isUp
         */
        void showWorkIntegral(ScoreCountModel scoreCount,boolean isUp);

        /**
         * Like the web navigators, this receives its target as a url String rather than as a
         * model.
         */
        void navigateWorkIntergral(String workIntergralUrl);


        /**
         * Both the single StatisticDetailModel and the HouseTakesLookTypeModel list arrive in one
         * call, so the caller must hold both results before either can be shown.
         */
        void showStatisticDetail(StatisticDetailModel statisticDetailModel, List<HouseTakesLookTypeModel> houseTakesLookTypeModels);

        /**
         * 显示工作计划和日程所有红点
         * @param workCricleUnreadModel
         * @param isExpresentManager
         */
        void showWorkCricleUread(WorkCricleUnreadModel workCricleUnreadModel, boolean isExpresentManager);


        /**
         * Both arguments are Strings, so the compiler does not check that approveState comes
         * before reason.
         */
        void jumpPersonalAccount(String approveState, String reason);

        /**
         * Both arguments are Strings, so a swapped banner and title would compile without any
         * error.
         */
        void showInvitation(String banner,String title);

        /**
         * Besides the list, this takes seven positional arguments in all. Four are booleans
         * (isFold, needRedDot, showBanner, showIcon) and two are Strings, so a swapped pair of
         * either kind compiles unnoticed.
         */
        void showNotification(List<MemberVoiceModel> memberVoices, boolean isFold, String workCircelWarnImg, boolean needRedDot, boolean showBanner,String roundUpToTwoDecimal,boolean showIcon);

        void showMarginView(boolean showMarginView);

        /**
         * This method and showMarginView each take only a flag. The account details come
         * separately, through goWhichForAcquiring and its OpenAccountStatusResultModel.
         */
        void ifShowAcquiring(boolean ifShowMargin);

        void goWhichForAcquiring(OpenAccountStatusResultModel accountStatusResultModel);

        /**
         * Takes no arguments, like showReturnMoney, so any amounts it shows must come from state
         * the view already holds.
         */
        void showCompanyReturnMoney();

        void navigateFullWebActivity(String url);

        /**
         * Receives an int money type, the same kind of value that changeMoneyView takes.
         */
        void navigateToAccountRechargeActivity(int moneyType);

        void showServiceEvalateData(PersonalServiceEvaluateModel personalServiceEvaluateModel);
    }

    /**
     * The two onclickVoice methods are overloads, one taking a MemberVoiceModel and one taking a
     * boolean. Java picks between them by argument type, so a boolean argument always selects the
     * second.
     */
    interface Presenter extends IPresenter<View> {

        boolean isLinkVersion();

        /**
         * Takes no input and returns nothing, so it works only from context the presenter already
         * holds and reports back through View.
         */
        void refreshUserAccount();


        /**
         * 点击消息通知
         */
        void onclickVoice(MemberVoiceModel memberVoiceModel);

        /**
         * 点击语音功能
         */
        void onclickVoice(boolean noticePhone);

        /**
         * 显示工作积分和工作等级
         */
        void onWorkIntergralClick(int key);

        /**
         * 点击部门指数
         */
        void onDeptIndexClick();

        void operatingStatistics();

        void onBecomeOtoClick();

        void marketingBecomeVip();

        /**
         * Returns void despite its name. Any url it settles on can reach the screen only through a
         * View method.
         */
        void getWebUrl(String whichWeb);

        /**
         * This is the read side of the money type that setMoneyType changes.
         */
        int getMoneyType();

        /**
         * Takes an index rather than a money type, and reports its outcome as a boolean instead of
         * through View.
         */
        boolean setMoneyType(int index);
    }
}

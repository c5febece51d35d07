/*
 * Declares the view and presenter sides of a detail screen for a single DynamicInfoModel. The View
 * renders the detail, praise and attention states and reply prompts, and navigates to other
 * screens. The Presenter both answers queries with derived data, such as comment lists, house text
 * and price spans, and handles actions like sending, praising, deleting and marking as read.
 * Presenter is bound to this View through IPresenter, and nothing here fixes call order or
 * threading.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import android.content.Intent;
import android.text.SpannableString;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.ui.module.work_circle.model.DynamicDetailCommentModel;
import com.solvidor.datang.ui.module.work_circle.model.DynamicInfoModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkCirclePhotoInfo;
import com.solvidor.datang.ui.module.work_circle.model.WorkCircleShowBtnModel;
import com.solvidor.datang.ui.module.work_circle.model.WorkHouseInfoVOModel;

import java.util.List;

public interface MessageInforContract {

    interface View extends BaseView {

        void result();

        void showDetaileData(DynamicInfoModel dynamicInfoModel,boolean mOnlyCom,boolean isOnlyPlatfrom,String mStageTitle,boolean isHead,WorkCircleShowBtnModel workCircleShowBtnModel);

        /**
         * 显示点赞UI
         *
         * @param hasAnim 是否需要动画
         */
        void showZan(boolean isZan, boolean hasAnim);

        /**
         * 显示关注UI
         *
         * @param isCareAtion
         */
        void showAttentionView(boolean isCareAtion,int companyTotal,String name);

        /**
         * 设置动态授权浏览
         *
         * @param operateFlag
         */
        void showOperation(boolean operateFlag);
        /**
         * 回复用户评论
         *
         * @param com
         */
        void recover(DynamicInfoModel.CommentListBean com, String tips, boolean changViewVisibly);

        void setIntentData(Intent getintent);

        void showTipDialog(String s);

        void sendMessageSuccess();


        /**
         * Unlike the list contract's method with the same name, the second argument here is a
         * company id, not a click position.
         */
        void toUserInfoActivity(String userId,int companyId);

        /**
         * 去我们社区
         * @param companyId
         */
        void toOurWorkCricle(String companyId);


        /**
         * 去查看大图
         *
         * @param listUrl
         * @param prevSelPosition
         */
        void showLookBigActivity(List<String> listUrl, int prevSelPosition);

        void finishActivity();

        void changeReadNum(String myRead,String oncePopular);

        void navigateToReadDetail(String readId);


    }
    /**
     * The type argument of IPresenter binds any presenter to this contract's View.
     */
    interface Presenter extends IPresenter< View > {

        /**
         * Returns its result directly instead of through a View callback, so the caller gets the
         * derived list back synchronously.
         */
        List<DynamicDetailCommentModel> getcommentList(DynamicInfoModel resultBean);

        /**
         * Takes photo models plus the tapped index, whereas the View's showLookBigActivity takes
         * plain string URLs.
         */
        void lookBigPictrue(List<WorkCirclePhotoInfo> mWorkCircleItemPhotoInfo, final int imagePosition);

        /**
         * The config is typed as Object, unlike the CommentConfig in the list contract's
         * sendMessage, so an implementation has to check or cast it before use.
         */
        void sendMessage(String content, Object mCommentConfig);

        String gethouseInfo(WorkHouseInfoVOModel workHouseInfo);

        /**
         * Returns styled text rather than a plain String, so the result can carry spans straight
         * into a text widget.
         */
        SpannableString getPriceCn(WorkHouseInfoVOModel workHouseInfoVOModel);

        String getWorkId();

        boolean haseZan();

        String getRangeTypeText();

        boolean onlyCom();

        boolean onlyPlatfrom();

        DynamicInfoModel.UserListBean getUserBean(String pid);

        boolean hasTerracePermiss();

        /**
         * companyTotal is a String here, but it is an int in showAttentionView and clickHeader.
         */
        void cancelAttention(int companyDeptId,String companyTotal);

        void setRecomRead(DynamicInfoModel dynamicInfoModel, boolean b, boolean b1);

        void praiseDynamic(boolean b);



        void onClickRead();

        void deleteDynamic();

        void setReaded();

        void deletComment(DynamicInfoModel.CommentListBean comment);

        /**
         * 检测用户是否在职接口
         * @param ccId
         */
        void isEmployeeDimission(String ccId, int companyId,int type);
    /**
     *点击头像
     */
    void clickHeader(String employeeId,int companyId,int companyTotal);

        /**
         * 点击了动态头像
         */
        void clickDynamicHeader();
    }
}

/*
 * Declares the two sides of the house video screen: a Presenter that starts the video state,
 * matches local videos, handles menu and clicks, uploads, cancels and deletes, and renames videos;
 * and a View that shows lists, dialogs, button text and navigation. The presenter is tied to this
 * View type through IPresenter, and the view returns its own list and selection, so state can flow
 * back from the screen as well as to it.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.view.Menu;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.LookVideoModel;

import java.util.List;

/**
 * The pair is nested, so implementations name it as NewHouseVideoContract.Presenter and
 * NewHouseVideoContract.View.
 */
public interface NewHouseVideoContract {


    /**
     * Typed to this contract's View through IPresenter, so an implementation works against the
     * View below rather than the bare BaseView.
     */
    interface Presenter extends IPresenter<NewHouseVideoContract.View> {
        /**
         * 初始化视频状态
         */
        void initVideoType();

        /**
         * 查询本地视频并匹配已拍视频
         */
        void fetchLocalVideo();

        /**
         * 点击教学视频事件
         */
        void onClickLookVideoTeachIng();

        /**
         * 点击看房视频示例事件
         */
        void onClickLookVideoDemo();

        /**
         * 编辑房源列表事件
         */
        void onMenuCreate(Menu menu);

        /**
         * 执行上传
         */
        void performUpload(List<LookVideoModel> selectVideos);

        /**
         * 取消视频上传
         */
        void cancelUploadVideo(String busType);


        /**
         * 看房视频选择事件(选择房源）
         */
        void onSelectVideoRecordResult(HouseInfoModel entering, int pageType, LookVideoModel videoModel);

        /**
         * 返回视频类型
         */
        int getPreviewType(LookVideoModel videoModel);

        /**
         * 执行删除视频
         */
        void performDelete();

        /**
         * Takes one video model and returns nothing; unlike updateVideoModelName, it receives no
         * house name.
         */
        void update(LookVideoModel videoModel);

        /**
         * 更新视频对应的房源名称
         *
         * @param lookVideoModel
         * @param houseName
         */
        void updateVideoModelName(LookVideoModel lookVideoModel, String houseName);
    }

    /**
     * Besides display callbacks, the view returns its own state through getHouseList and
     * getSelectVideos, so the current list and selection can be read from it rather than passed
     * in; performDelete, for instance, takes no arguments.
     */
    interface View extends BaseView {


        /**
         * 展示房源列表
         */
        void showHouseList(List<LookVideoModel> houseLists, boolean hasMore);

        /**
         * 显示编辑按钮
         */
        void changeMenu(boolean isEdit, Menu menu);

        /**
         * 列表改变监听
         */
        void notifyDateChanged();

        /**
         * 显示emptyView
         */
        void showEmptyView();

        /**
         * 显示contentView
         */
        void showContentView();

        /**
         * 跳转到当家房源列表页
         */
        void navigateToHouseListActivity();

        /**
         * 跳转到当家视频播放
         */
        void navigationToVideoPlayActivity(String url);

        /**
         * 获取当前房源列表
         *
         * @return
         */
        List<LookVideoModel> getHouseList();

        /**
         * 获取当前所有选中的房源
         */
        List<LookVideoModel> getSelectVideos();

        /**
         * 更新适配器
         */
        void updateAdapter(LookVideoModel lookVideoModel);

        /**
         * 显示更新房源名称
         */
        void showUpdateDialog(HouseInfoModel houseInfoModel, int pageType, LookVideoModel lookVideoModel);


        /**
         * 设置选择结果
         */
        void setSelectResult(List<LookVideoModel> houseModels, boolean isHouseCountChange);

        /**
         * 显示确认和取消上传对话框
         */
        void showConfirmAndCancelDialog();

        /**
         * 关闭当前页面
         */
        void finishPage();

        /**
         * 显示房源数量
         *
         * @param btnText
         */
        void changeBtnText(String btnText);

        /**
         * 结束Activity
         */
        void finishActivity();

        /**
         * Takes a position together with a list of models; the contract sets no meaning for the
         * position beyond its int type.
         */
        void addHouseVideo(int position, List<LookVideoModel> videoModelList);
    }

}

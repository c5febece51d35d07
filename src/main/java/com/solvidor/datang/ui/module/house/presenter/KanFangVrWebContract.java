/*
 * Pairs a web-page host view with the presenter that serves it. The view loads pages, calls back
 * into the page's scripts with URLs or JSON, and opens other screens such as the viewing app,
 * house picking, the album and organization choice. The presenter handles the page's requests for
 * user info, permissions, sale info and organization choice, receives activity results, and
 * releases resources in onDestroy.
 */
package com.solvidor.datang.ui.module.house.presenter;

import android.content.Intent;

import com.solvidor.datang.frame.BaseView;
import com.solvidor.datang.frame.IPresenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;

public interface KanFangVrWebContract {
    interface View extends BaseView {

        void inintWebView(String url);

        /**
         * android调取js方法传参
         */
        void loadCallBackJsUrl(String url);

        /**
         * 跟js交互，传递json参数
         */
        void sendJsonPramas(String json);

        /**
         * 有用户点击vr时跳转看房宝
         */
        void openKankang(String key,String phone,String name,String mobile,boolean isVr);

        /**
         * 多选房源
         */
        void choicesHouse();

        /**
         * js回调(结束这个界面)
         */
        void finishActivity();

        /**
         * 删除已经保存好的网页缓存
         */
        void deleteDatabase();

        /**
         * 查看相册
         */
        void navigateToAlbum();

        /**
         * isMultiple selects single or multiple choice, matching the flag passed to
         * choiceOrgnazation.
         */
        void navigateToCommonChooseOrgActivity(CommonChooseOrgModel commonChooseOrgModel, boolean isMultiple);
    }

    interface Presenter extends IPresenter<KanFangVrWebContract.View> {

        /**
         * 开始老的水印相册
         */
        void beginOldCaptureFlow();

        /**
         * 选择组织
         */
        void choiceOrgnazation(String requestCode, String orgId, boolean isMultiple);

        /**
         * 点击VR时跳转看房宝
         */
        void getSaleInfo(String namePhone);

        /**
         * 点击vr时跳转看房宝
         */
        void getUserPermission(String key);

        /**
         * 获取个人信息
         */
        String getUserInfo(String key);

        /**
         * 销毁相关方法
         */
        void onDestroy();

        void clickVr();

        /**
         * The host forwards its activity results here so that the presenter can finish flows it
         * started, such as organization choice or capture.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}

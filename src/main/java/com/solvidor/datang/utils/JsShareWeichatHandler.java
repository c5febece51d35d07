/*
 * Shares a web link to WeChat through the Umeng share library at the page's request. The page
 * sends three values: a target name, a JSON share description and the name of a JavaScript
 * callback. handle parses the description and routes "WeiChat" to the timeline share and
 * "WeiChatF" to the chat share; both build a UMWeb with title and thumbnail and report the outcome
 * back through the fragment's shareCallBackFun.
 */
package com.solvidor.datang.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.solvidor.datang.model.entity.WeChatPromotionShareInfoModel;
import com.solvidor.datang.ui.module.common.WebFragment;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 微信推广，单独分享链接到微信
 */
public class JsShareWeichatHandler implements JsHandleUtil {
    private final String handleName;

    public JsShareWeichatHandler(String jsShare) {
        handleName = jsShare;
    }


    @Override
    public void handle(WebFragment fragment, String... data) {
        //data[0]: 分享类型
        //data[1]: 分享信息
        //data[2]: 分享回调方法名
        if (data.length > 2 && !TextUtils.isEmpty(data[1])) {
            // Calls with fewer than three values or an empty description are dropped before
            // parsing; data[2] is passed on unchanged as the callback name.
            WeChatPromotionShareInfoModel wechatPromotionModel = new Gson().fromJson(data[1], WeChatPromotionShareInfoModel.class);
            // Target names are matched exactly and case-sensitively; any other name parses the
            // JSON but shares nothing and sends no callback.
            switch (data[0]) {
                case "WeiChat":
                    //分享朋友圈
                    shareweiChat(fragment, wechatPromotionModel, data[2]);
                    break;
                case "WeiChatF":
                    //分享微信好友
                    shareweiChatF(fragment, wechatPromotionModel, data[2]);
                    break;
            }


        }
    }

    /**
     * Shares the link to a WeChat chat. Every share outcome calls back into the page through the method
     * named in strCallbackJs: "1" on success, "0" on error or cancel. A null model does nothing and sends no callback.
     */
    public void shareweiChatF(WebFragment fragment, WeChatPromotionShareInfoModel shareInfo, final String strCallbackJs) {
        if (shareInfo == null) {
            return;
        }
        ShareAction mShareAction = new ShareAction(fragment.getActivity());
        UMWeb web = new UMWeb(shareInfo.getWeichatUrl());
        final UMImage umImage = new UMImage(fragment.getActivity(), shareInfo.getImg());
        web.setTitle(shareInfo.getTitle());
        web.setThumb(umImage);
        // The description is set only when the share content is non-empty; the timeline share
        // below never sets one.
        if (!TextUtils.isEmpty(shareInfo.getShareContent())) {
            web.setDescription(shareInfo.getShareContent());
        }
        // WEIXIN targets a chat; the listener methods run when the share finishes, so they read
        // the fragment's activity again at that time.
        mShareAction.setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web).
                setCallback(new UMShareListener() {

                    @Override
                    public void onStart(SHARE_MEDIA share_media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Toast.makeText(fragment.getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
                        fragment.shareCallBackFun(strCallbackJs, "1");
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        String errorMsg = throwable.getMessage();
                        // Besides the general failure callback, an error whose message contains
                        // "2008" also shows a toast saying the app is missing or too old.
                        if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("2008")) {
                            Toast.makeText(fragment.getActivity(), "未安装相关应用或该应用当前版本过低", Toast.LENGTH_SHORT).show();
                        }
                        fragment.shareCallBackFun(strCallbackJs, "0");
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Toast.makeText(fragment.getActivity(), "分享取消", Toast.LENGTH_SHORT).show();
                        fragment.shareCallBackFun(strCallbackJs, "0");
                    }
                }).share();

    }

    /**
     * Shares to the WeChat timeline. Unlike the chat share it first copies the share content to
     * the clipboard and sets no description on the link; a null model does nothing and sends no
     * callback.
     */
    public void shareweiChat(WebFragment fragment, WeChatPromotionShareInfoModel shareInfo, final String strCallbackJs) {
        if (shareInfo != null) {
            ShareAction mShareAction = new ShareAction(fragment.getActivity());
            // The copy happens before the share starts, so the text stays on the clipboard even
            // when the share is later cancelled or fails.
            ClipboardUtil.clipboardCopyText(fragment.getActivity(), shareInfo.getShareContent());
            UMWeb web = new UMWeb(shareInfo.getWeichatUrl());
            final UMImage umImage = new UMImage(fragment.getActivity(), shareInfo.getImg());
            web.setTitle(shareInfo.getTitle());
            web.setThumb(umImage);
            // WEIXIN_CIRCLE selects the timeline; callbacks report "1" on success and "0" on error
            // or cancel, as in the chat share.
            mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).
                    setCallback(new UMShareListener() {

                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            Toast.makeText(fragment.getActivity(), "分享成功", Toast.LENGTH_SHORT).show();
                            fragment.shareCallBackFun(strCallbackJs, "1");

                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            String errorMsg = throwable.getMessage();
                            if (!TextUtils.isEmpty(errorMsg) && errorMsg.contains("2008")) {
                                Toast.makeText(fragment.getActivity(), "未安装相关应用或该应用当前版本过低", Toast.LENGTH_SHORT).show();
                            }
                            fragment.shareCallBackFun(strCallbackJs, "0");
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media) {
                            Toast.makeText(fragment.getActivity(), "分享取消", Toast.LENGTH_SHORT).show();
                            fragment.shareCallBackFun(strCallbackJs, "0");
                        }
                    }).share();
        }
    }

}

/*
 * Lists share-text templates for a house and turns a tapped template into a share. The injected
 * adapter emits a template on each tap, and onCreate passes it to the injected presenter's
 * onWXShare. showWXShareData fills the list. wxShare copies text to the clipboard and shares a web
 * link to WeChat moments. navigateToCommonMultiImageShareActivity opens
 * CommonMultiImageShareActivity. The share listeners show a progress bar, a toast and then dismiss
 * the bar.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.ui.module.house.adapter.ShareTypeAdapter;
import com.solvidor.datang.ui.module.house.presenter.ShareCharacterTypeContract;
import com.solvidor.datang.ui.module.house.presenter.ShareCharacterTypePresenter;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class HouseShareCharacterTypeActivity extends FrameActivity implements ShareCharacterTypeContract.View {

    public static final String INTENT_PARAMS_HOUSE_DETAIL = "intent_params_house_detail";

    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";

    public static final String INTENT_PARAMS_SHARE_TYPE = "intent_params_share_type";

    @BindView(R.id.recycle_view)
    RecyclerView mRecyclerView;

    @Presenter
    @Inject
    ShareCharacterTypePresenter shareCharacterTypePresenter;

    @Inject
    ShareTypeAdapter shareTypeAdapter;

    /**
     * Created on the first wxShare and reused afterwards. The share-board callback also uses it to
     * re-share with another platform.
     */
    private ShareAction mShareAction;

    /**
     * Only the share type and house detail go into the extras. houseDetailModel must be
     * Serializable or Parcelable for putExtra to accept it.
     */
    public static Intent navigateToShareHouseCharacterTypeActivity(@Nullable Context context, int shareType, HouseDetailModel houseDetailModel) {
        Intent intent = new Intent(context, HouseShareCharacterTypeActivity.class);
        intent.putExtra(INTENT_PARAMS_SHARE_TYPE, shareType);
        intent.putExtra(INTENT_PARAMS_HOUSE_DETAIL, houseDetailModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_character_type);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(shareTypeAdapter);
        // Each template the adapter emits on a tap is handed to the presenter.
        shareTypeAdapter.getOnShareSubject().subscribe(wxShareTemplate -> {
            shareCharacterTypePresenter.onWXShare(wxShareTemplate);
        });
    }

    @Override
    public void showWXShareData(List<WXShareTemplate> wxShareTemplates) {
        shareTypeAdapter.setWXShareData(wxShareTemplates);
    }

    @Override
    public void wxShare(String plainText, String shareTitle, String imgUrl, String netUrl) {
        ClipboardUtil.clipboardCopyText(this, plainText);//复制分享信息到剪切板
        // Built once with this activity and then reused, so repeated shares keep the same
        // ShareAction.
        if (null == mShareAction) {
            mShareAction = new ShareAction(this);
        }
        // The image at imgUrl becomes the link card's thumbnail, and shareTitle serves as both
        // title and description.
        UMImage image = new UMImage(HouseShareCharacterTypeActivity.this, imgUrl);
        UMWeb web = new UMWeb(netUrl);
        web.setTitle(shareTitle);//标题
        web.setDescription(shareTitle);//描述
        web.setThumb(image);
        // The platform is fixed to WeChat moments. If the share board fires, its callback
        // re-targets this same action to the chosen platform and shares again.
        mShareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(umShareListener)
                .setShareboardclickCallback(shareBoardlistener)
                .share();
    }

    @Override
    public void navigateToCommonMultiImageShareActivity(HouseDetailModel houseDetailModel,
                                                        WXShareTemplate wxShareTemplate) {
        startActivity(CommonMultiImageShareActivity.navigateToCommonMultiImageShare
                (this, houseDetailModel, wxShareTemplate));
    }

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            mShareAction.setPlatform(share_media)
                    .setCallback(umShareListener)
                    .share();
        }
    };


    /**
     * Each outcome shows its toast and also dismisses the progress bar opened in onStart. This way
     * success, error and cancel all leave the screen unblocked.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showProgressBar("正在后台分享...");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(HouseShareCharacterTypeActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            dismissProgressBar();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(HouseShareCharacterTypeActivity.this, "分享失败", Toast.LENGTH_SHORT).show();
            dismissProgressBar();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(HouseShareCharacterTypeActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
            dismissProgressBar();
        }
    };
}

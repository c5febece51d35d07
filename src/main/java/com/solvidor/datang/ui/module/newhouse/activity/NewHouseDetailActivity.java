/*
 * Shows the detail screen for one new building and carries out the callbacks of
 * NewHouseDetailContract.View. Clicks are dropped while the loading image is visible, then handed
 * to the injected presenter. Data callbacks update the title, the earn-cash icon and the
 * micro-shop controls, and pass the model to every attached fragment that implements
 * OnNewHouseDetailLoadedListener. Micro-shop state is kept in two places: the text of mTvAddStore
 * and the visibility of mIvMore. SetNewBuildDetailData and onMoveOrInScu set both the same way.
 * Share results come back through the single UMShareListener, which reports some platforms to the
 * presenter.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.ShareMiniModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.model.entity.WXShareTemplate;
import com.solvidor.datang.ui.module.common.activity.PromotoWebActivity;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectTimeSortWindow;
import com.solvidor.datang.ui.module.house.widget.HouseShareAllDialog;
import com.solvidor.datang.ui.module.member.widget.SysCommonTipsDialog.WhetherAuthenticationDialog;
import com.solvidor.datang.ui.module.newhouse.fragment.BuildDynamicFragment;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildDetailModel;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseDetailContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewHouseDetailPresenter;
import com.solvidor.datang.ui.module.newhouse.widget.StoreAuthenticationDialog;
import com.solvidor.datang.ui.module.smallstore.activity.SmallStoreListActivity;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.ShareUtils;
import com.netease.nim.uikit.common.util.sys.ClipboardUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 功能描述：新房详情
 */

public class NewHouseDetailActivity extends FrameActivity implements NewHouseDetailContract.View {
    /**
     * Visible only when the loaded model's isEarnCash equals 1.
     */
    @BindView(R.id.iv_make_money)
    ImageView ivMakeMoney;

    /**
     * Found in onCreate by its id in the inflated layout. `findFragmentById` returns null if no
     * fragment has that id.
     */
    BuildDynamicFragment buildDynamicFragment;

    @BindView(R.id.layout_app_bar)
    AppBarLayout mLayoutAppBar;
    /**
     * While this is VISIBLE, onClick returns at once. hideLoading sets it to GONE.
     */
    @BindView(R.id.img_loading_bg)
    ImageView mImgLoadingBg;
    @BindView(R.id.toolbar_title)
    TextView mTvToolbarTitle;
    @BindView(R.id.iv_more)
    ImageView mIvMore;
    /**
     * Its text also stores the micro-shop state: "我的微店" means the building is already in the shop.
     * onClick compares against that exact string.
     */
    @BindView(R.id.tv_add_store)
    TextView mTvAddStore;

    /**
     * Key under which navigateToNewHouseDetail stores the int building id.
     */
    public static final String INTENT_PARAMS_NEW_HOUSE_ID = "intent_params_house_id";

    /**
     * Sent by onMoveOrInScu as a broadcast action with no extras.
     */
    public static final String BROAD_CAST_NEED_REFRESH_VIEW = "BROAD_CAST_NEED_REFRESH_VIEW";//通知外面房源列表需要回刷列表
    public static final String INTENT_PARAMS_FLAG = "INTENT_PARAMS_FLAG";

    /**
     * Only builds the Intent. The caller must start it.
     */
    public static Intent navigateToNewHouseDetail(@Nullable Context context, int houseId) {
        Intent intent = new Intent(context, NewHouseDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_NEW_HOUSE_ID, houseId);
        return intent;
    }

    @Presenter
    @Inject
    NewHouseDetailPresenter mNewHouseDetailPresenter;

    @Inject
    ShareUtils shareUtils;

    /**
     * setContentView has to come first; otherwise the fragment declared in the layout would not
     * exist to be found.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_house_detail);
        buildDynamicFragment = (BuildDynamicFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_build_dynamic);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The immersive toolbar setup runs only when the app bar view is present.
        if (mLayoutAppBar != null) {
            //状态栏沉浸
            setImmersiveStatusBar(false, Color.TRANSPARENT);
            // Content now draws under the transparent status bar, so the placeholder view that
            // reserved that space is hidden.
            getStatusBarPlaceView().setVisibility(View.GONE);
            getActionBarToolbar().setNavigationIcon(ContextCompat.getDrawable(this, R.drawable.ic_up_white));
            // Posted so it runs after layout, when getHeight() is measured. For a 56px toolbar and
            // a 24px status bar, the toolbar becomes 80px tall with 24px top padding, leaving the
            // same 56px for its content.
            getActionBarToolbar().post(() -> {
                //由于状态栏沉浸,所以toolbar顶部要让出状态栏的空间
                int statusBarSize = PhoneCompat.getStatusBarHeight(this);
                getActionBarToolbar().getLayoutParams().height = getActionBarToolbar().getHeight() + statusBarSize;
                getActionBarToolbar().setPadding(0, statusBarSize, 0, 0);
            });
            // The offset i runs from 0 (fully expanded) to minus totalScrollRange (collapsed), so
            // abs(i)/range goes from 0 to 1. With range 300 and i = -150 the ratio is 0.5, so an
            // opaque colorPrimary gets alpha 127.
            mLayoutAppBar.addOnOffsetChangedListener((appBarLayout, i) -> getActionBarToolbar().setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange())));
        }
    }

    /**
     * Same effect as tapping realte_share.
     */
    public void share() {
        mNewHouseDetailPresenter.onShareClick();
    }

    @OnClick({R.id.iv_more, R.id.btn_report_customer, R.id.realte_share, R.id.realte_store_share, R.id.tv_add_store})
    void onClick(View v) {
        // Data has not arrived yet, so every action would run against an unloaded building.
        if (mImgLoadingBg.getVisibility() == View.VISIBLE) {
            return;
        }
        switch (v.getId()) {
            case R.id.btn_report_customer://发送报备
                mNewHouseDetailPresenter.onShowReportedCustomerActivityClick();
                break;
            case R.id.iv_more://更多
                // The window is built once, and its only entry has value "1". Choosing it asks the
                // presenter to move the building out (argument 0) and closes the window. Later
                // taps reuse the same window and listener.
                if (mHouseListSelectTimeSortWindow == null) {
                    mHouseListSelectTimeSortWindow = new HouseListSelectTimeSortWindow(this);
                    List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
                    selectMoreBeanList.add(new FilterCommonBean("转出微店", "1", false));
                    mHouseListSelectTimeSortWindow.setTimeData(selectMoreBeanList);
                    mHouseListSelectTimeSortWindow.setOnCheckValueListener(selectMoreBean -> {
                        if ("1".equals(selectMoreBean.getUploadValue1())) {
                            mNewHouseDetailPresenter.moveWeiNewBuildOut(0);
                            mHouseListSelectTimeSortWindow.dismiss();
                        }
                    });
                }
                mHouseListSelectTimeSortWindow.canCheck(false);
                mHouseListSelectTimeSortWindow.showAsDropDown(mIvMore);
                break;
            case R.id.realte_share://分享
                mNewHouseDetailPresenter.onShareClick();
                break;
            case R.id.tv_add_store:
            // Both ids share this branch. If the label already reads "我的微店", the small-store list
            // opens. Otherwise the presenter is asked to move the building in (argument 1). The
            // result returns through onMoveOrInScu.
            case R.id.realte_store_share://加入微店
                if (mTvAddStore.getText().toString().equals("我的微店")) {
                    startActivity(SmallStoreListActivity.navigateToSmallStoreList(this));
                } else {
                    mNewHouseDetailPresenter.moveWeiNewBuildOut(1);
                }
                break;
        }
    }

    /**
     * 改变透明度
     */
    private int changeAlpha(int colorBase, float ratio) {
        int newColor;
        int color = colorBase;
        int a = 0;
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        // Only alpha changes; red, green and blue stay as they are. The cast truncates, so 255 ×
        // 0.5 = 127.5 becomes 127. A ratio of 0 gives full transparency.
        a = (int) (Color.alpha(color) * ratio);
        newColor = Color.argb(a, r, g, b);
        return newColor;
    }


    @Override
    public void SetNewBuildDetailData(NewBuildDetailModel newBuildDetailModel) {
        if (newBuildDetailModel != null) {
            if (newBuildDetailModel.getIsEarnCash() == 1) {//是否显示快速赚钱
                ivMakeMoney.setVisibility(View.VISIBLE);
            } else {
                ivMakeMoney.setVisibility(View.GONE);
            }
            // In the shop, the more menu is shown, and its only entry moves the building out. Out
            // of the shop, the menu is hidden and the button offers moving in.
            if (newBuildDetailModel.getIsInMicroShop() == 1) {//是否转入微店
                mIvMore.setVisibility(View.VISIBLE);
                mTvAddStore.setText("我的微店");
            } else {
                mIvMore.setVisibility(View.GONE);
                mTvAddStore.setText("转入微店");
            }
            setTitle(newBuildDetailModel.getBuildName());
            // The isAssignableFrom check works like instanceof. Fragments not yet added are
            // skipped, so only attached listeners get the model.
            List<Fragment> fragments = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragments) {
                if (OnNewHouseDetailLoadedListener.class.isAssignableFrom(fragment.getClass()) && fragment.isAdded()) {
                    ((OnNewHouseDetailLoadedListener) fragment).onHouseDetailLoaded(newBuildDetailModel);
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        mImgLoadingBg.setVisibility(View.GONE);
    }

    @Override
    public void showHouseSharePlatform(SocialShareMediaEnum[] shareMediaArray) {
        SocialShareDialog socialShareDialog = new SocialShareDialog(this);
        socialShareDialog.setPlatform(shareMediaArray).setOnPlatformSelectedListener(item -> {
            if (item.getMedia() == SHARE_MEDIA.WEIXIN_CIRCLE) {//分享朋友圈
                shareWeixinCircle();
            } else {
                mNewHouseDetailPresenter.onChooseSharePlatform(item);
            }
            socialShareDialog.dismiss();
        }).show();
    }

    /**
     * Created once and reused. Its listener is set again on every shareWeixinCircle call.
     */
    private HouseShareAllDialog houseShareAllDialog;

    /**
     * 分享一起发送
     */
    private void shareWeixinCircle() {
        if (houseShareAllDialog == null) {
            houseShareAllDialog = new HouseShareAllDialog(this);
        }
        // The chosen type goes to the presenter's isCanShare. On false, the stored dialog field is
        // dismissed. On true, the dialog handed to the callback is dismissed.
        houseShareAllDialog.setOnShareTypeSelectedListener((dialog, shareTypeEnum) -> {
            if (!mNewHouseDetailPresenter.isCanShare(shareTypeEnum)) {
                houseShareAllDialog.dismiss();
            } else {
                dialog.dismiss();
            }
        });
        houseShareAllDialog.show();
    }

    @Override
    public void showCallDialog(String phone) {
        // READ_PHONE_STATE is requested first. Only if it is granted is the call dialog shown. A
        // refusal shows a PermissionDialog instead.
        RxPermissions rxPermissions = new RxPermissions(NewHouseDetailActivity.this);
        rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(result -> {
                    if (result) {
                        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(this);
                        confirmAndCancelDialog.setCancelText("取消");
                        confirmAndCancelDialog.setConfirmText("呼叫");
                        confirmAndCancelDialog.setSubTitle(phone);
                        confirmAndCancelDialog.setTitle("拨打电话");
                        confirmAndCancelDialog.onCancel();
                        confirmAndCancelDialog.show();
                        // Pressing confirm opens the dialer with the number filled in
                        // (ACTION_DIAL). It does not place the call. Each showCallDialog call
                        // builds a new dialog and subscription.
                        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + phone);
                            intent.setData(data);
                            startActivity(intent);
                        });
                    } else {
                        PermissionDialog permissionDialog = new PermissionDialog(this, 6);
                        permissionDialog.show();

                    }
                });
    }

    @Override
    public void shareHouse(SocialShareMediaEnum shareMedia, String shareUrl, String title, String houseDesc, String thumbnailUrl) {
        // houseDesc is left on the clipboard before the share starts. The result listener is
        // attached only for WEIXIN_FAVORITE; other platforms pass null and get no toast or count.
        ClipboardUtil.clipboardCopyText(this, houseDesc);
        shareUtils.shareWeb(this, shareMedia, shareUrl, title, houseDesc, thumbnailUrl, shareMedia.equals(SocialShareMediaEnum.WEIXIN_FAVORITE) ? listener : null);
    }

    @Override
    public void navigateToMultiImageShare(NewBuildDetailModel houseModel, WXShareTemplate wxShareTemplate) {
        startActivity(NewBuildMultilImageShareActivity.navigateNewBuildMultilImageShareActivity(this, houseModel, wxShareTemplate));
    }

    @Override
    public void navigateToPromotoWebActivity(int houseId, int caseType, int fromHousePoster, String imgUrl, int cityId) {
        startActivity(PromotoWebActivity.navigateToWebActivity(this, houseId, caseType, fromHousePoster, 1, imgUrl, null, cityId));
    }

    @Override
    public void navigateReportedCustomerActivity(ArrayList<NewBuildSearchModel> newBuildFollowModels) {
        startActivity(ReportedCustomerActivity.navigateToReportedCustomer(this, null, newBuildFollowModels));
    }

    private StoreAuthenticationDialog mStoreAuthenticationDialog;

    @Override
    public void showStoreAuthenticationDialog(String memberName, String phoneNumber) {
        // Built once, and it cannot be cancelled. The name and phone are set only at creation, so
        // later calls show the first values. Submitting hands the form body to the presenter, and
        // dismissStoreDialog closes it.
        if (mStoreAuthenticationDialog == null) {
            mStoreAuthenticationDialog = new StoreAuthenticationDialog(this);
            mStoreAuthenticationDialog.setCancelable(false);
            mStoreAuthenticationDialog.setTips(memberName, phoneNumber).getOnSubmitClick().subscribe(storeAuthenticationBody -> {
                mNewHouseDetailPresenter.submitStoreAuthenticationDialog(storeAuthenticationBody);
            });
        }
        mStoreAuthenticationDialog.show();
    }

    @Override
    public void showRenewDialog(String memberName, String phoneNumber) {
        // A new dialog every call. It cannot be cancelled and has only a confirm button labelled
        // "好的".
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(this);
        centerConfirmDialog.hideTitle();
        centerConfirmDialog.setMessage(memberName, phoneNumber);
        centerConfirmDialog.setCanCancelable(false);
        centerConfirmDialog.setConfirmText("好的");
        centerConfirmDialog.show();
    }

    @Override
    public void dismissStoreDialog() {
        if (mStoreAuthenticationDialog != null) {
            mStoreAuthenticationDialog.dismiss();
        }
    }

    @Override
    public void shareMini(ShareMiniModel shareMiniModel) {
        shareUtils.shareMini(this, shareMiniModel.getShareUrl(), shareMiniModel.getShareTitle(), shareMiniModel.getShareContent(), shareMiniModel.getShareImage(), shareMiniModel.getShareAppPath(), shareMiniModel.getShareAppId(), listener);
    }

    @Override
    public void navigateToWebActivity(String orderNumber, int buildType, int buildId, int shareFrom, ArrayList<PhotoInfoModel> wxShareImageUrls, String shareUrl) {
        startActivity(WebFullTransparentActivity.navigateToWebActivity(this, orderNumber, buildType, buildId, shareFrom, wxShareImageUrls, shareUrl));
    }

    @Override
    public void guideReal(String message1, String message2) {
        WhetherAuthenticationDialog whetherAuthenticationDialog = new WhetherAuthenticationDialog(this);
        whetherAuthenticationDialog.displayImageFresco(R.drawable.bg_autonym);
        // The first text is fixed; only message2 comes from the caller.
        whetherAuthenticationDialog.setVerfifyContent("经纪人自己的网上店铺", message2);
        whetherAuthenticationDialog.show();

    }

    @Override
    public void onMoveOrInScu(int i) {//i:1转入微店成功
        // Only 1 counts as "in the shop"; any other value sets the out-of-shop state. The branches
        // match SetNewBuildDetailData.
        if (i == 1) {
            mIvMore.setVisibility(View.VISIBLE);
            mTvAddStore.setText("我的微店");
        } else {
            mIvMore.setVisibility(View.GONE);
            mTvAddStore.setText("转入微店");
        }
        //通知外面房源列表需要回刷列表
        Intent intent = new Intent(BROAD_CAST_NEED_REFRESH_VIEW);
        sendBroadcast(intent);
    }

    private HouseListSelectTimeSortWindow mHouseListSelectTimeSortWindow;

    /**
     * Shared by shareMini for every platform and by shareHouse for favorites only. Each callback
     * shows a toast in the UI.
     */
    UMShareListener listener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(NewHouseDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
            // Only Moments shares are counted through the presenter.
            if (SHARE_MEDIA.WEIXIN_CIRCLE == share_media) {
                mNewHouseDetailPresenter.shareCount();
            }
            if (SHARE_MEDIA.WEIXIN == share_media) {
                SocialShareMediaEnum socialShareMediaEnum = SocialShareMediaEnum.WIXIN;
                // This sets a value on the enum constant WIXIN. Enum constants are singletons, so
                // the value stays for every later user of that constant.
                socialShareMediaEnum.setBehaviorShareVisitingType("1201");
                mNewHouseDetailPresenter.behaviorShareVisiting(socialShareMediaEnum);
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(NewHouseDetailActivity.this, "分享失败", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(NewHouseDetailActivity.this, "分享取消", Toast.LENGTH_SHORT).show();
        }
    };

}

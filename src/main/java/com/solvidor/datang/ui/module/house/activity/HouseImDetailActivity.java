/*
 * Shows a house detail opened from a shared IM message, as a view driven by an injected
 * HouseImDetailPresenter. navigateToHouseDetail packs the case type, house id, sharer name, phone
 * and photo into intent extras. The presenter calls back into the View methods:
 * showCooperationHouseDetail hands the loaded model to every added fragment implementing
 * OnHouseDetailLoadedListener and syncs the collect icon; showShareInfo fills the sharer header;
 * hideLoading removes the loading image. The options menu offers share and collect, and its Menu
 * is kept so showCollectStatus can change the collect icon later.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.SocialShareMediaEnum;
import com.solvidor.datang.ui.module.house.presenter.HouseImDetailContract;
import com.solvidor.datang.ui.module.house.presenter.HouseImDetailPresenter;
import com.solvidor.datang.ui.widget.SocialShareDialog;
import com.solvidor.datang.utils.CallUtils;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * 房源详情
 */
@Deprecated
public class HouseImDetailActivity extends BaseHouseDetailActivity implements HouseImDetailContract.View {

    /**
     * Keys for the extras that navigateToHouseDetail writes.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";
    public static final String INTENT_PARAMS_SHARE_NMAE = "intent_params_share_nmae";
    public static final String INTENT_PARAMS_USER_PHONE = "intent_params_user_phone";
    public static final String INTENT_PARAMS_USER_PHOTO = "intent_params_user_photo";

    /**
     * Filled by HouseImDetailActivity_ViewBinding from the layout set in onCreate.
     */
    @BindView(R.id.img_broker_avatar)
    ImageView mImgBrokerAvatar;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_broker_dept)
    TextView mTvBrokerDept;
    @BindView(R.id.img_loading_bg)
    ImageView mImgLoadingBg;

    /**
     * Filled by HouseImDetailActivity_MembersInjector together with mCallUtils.
     */
    @Inject
    @Presenter
    HouseImDetailPresenter houseImDetailPresenter;
    @Inject
    CallUtils mCallUtils;

    /**
     * Null until onCreateOptionsMenu runs; showCollectStatus skips all work while it is null.
     */
    private Menu mOptionsMenu;

    /**
     * Builds the intent only, and the caller must start it; for example, caseType 1 and houseId 42
     * are stored under the case-type and house-id keys.
     */
    public static Intent navigateToHouseDetail(@Nullable Context context, int caseType,
                                               int houseId, String shareName, String userPhone, String userPhoto) {
        Intent intent = new Intent(context, HouseImDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        intent.putExtra(INTENT_PARAMS_SHARE_NMAE, shareName);
        intent.putExtra(INTENT_PARAMS_USER_PHONE, userPhone);
        intent.putExtra(INTENT_PARAMS_USER_PHOTO, userPhoto);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must hold every id that the view binding looks up, or the required-view
        // lookups fail.
        setContentView(R.layout.activity_im_house_detail);
    }

    @Override
    public void showCooperationHouseDetail(HouseDetailModel houseDetailModel) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        Iterator<Fragment> iterator = fragments.iterator();
        while (iterator.hasNext()) {
            Fragment fragment = iterator.next();
            // Only fragments that are currently added and implement the listener get the model;
            // all others are passed over.
            if (OnHouseDetailLoadedListener.class.isAssignableFrom(fragment.getClass()) && fragment.isAdded()) {
                OnHouseDetailLoadedListener onHouseDetailLoadedListener = (OnHouseDetailLoadedListener) fragment;
                onHouseDetailLoadedListener.onHouseDetailLoaded(houseDetailModel);
            }
        }
        // Syncs the collect icon with the model's favorite flag without a toast, since showTips is
        // false.
        showCollectStatus(houseDetailModel.getHouseInfoModel().isFavorite(), false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Kept so that later presenter callbacks can change the collect item's icon.
        mOptionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_share_and_collect, menu);
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Share and collect count as handled; any other item is passed to the superclass.
        boolean handled = true;
        switch (item.getItemId()) {
            case R.id.action_share:

                // The dialog lists the normal share platforms, and choosing one closes it.
                SocialShareDialog socialShareDialog = new SocialShareDialog(this);
                socialShareDialog
                        .setPlatform(SocialShareMediaEnum.getShareNormal())
                        .setOnPlatformSelectedListener(socialShareMediaEnum -> socialShareDialog.dismiss())
                        .show();
                break;
            case R.id.action_collect:
                // The toggle itself is left to the presenter.
                houseImDetailPresenter.changedHouseFavoriteStatus();
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void showCollectStatus(boolean isCollected, boolean showTips) {

        // A true flag selects the filled collect icon and false selects the empty one.
        int iconResId = isCollected ? R.drawable.icon_collect_white_true : R.drawable.icon_collect_white_false;

        if (mOptionsMenu != null) {
            // The icon change is posted to the content view, so it runs later from the UI thread's
            // message queue.
            findViewById(android.R.id.content).post(() -> mOptionsMenu.findItem(R.id.action_collect).setIcon(ContextCompat.getDrawable(this, iconResId)));
            // The toast sits inside the menu check, so it never appears before the menu exists;
            // "已收藏" means collected and "已取消" means cancelled.
            if (showTips) {
                Toast.makeText(this, isCollected ? "已收藏" : "已取消", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reached through the debounced listener that the view binding attaches to the cooperation
     * button.
     */
    @OnClick(R.id.btn_connection_cooperation)
    void showCooperationDialog() {
        houseImDetailPresenter.onClickShowCooperation();
    }

    @Override
    public void showCooperationMessage(String userPhone, String imId) {
        mCallUtils.callNromal(this, userPhone, imId, "2");
    }

    @Override
    public void hideLoading() {
        // GONE removes the loading image from layout entirely rather than only hiding it.
        mImgLoadingBg.setVisibility(View.GONE);
    }

    @Override
    public void showShareInfo(String shareUser, String userPhone, String userPhoto) {
        mTvUserName.setText(shareUser);
        // The phone number is shown in the broker-department TextView.
        mTvBrokerDept.setText(userPhone);

        // The same drawable serves as placeholder and error image, so a failed load keeps showing
        // it; the load is tied to this activity's lifecycle.
        Glide.with(this).load(userPhoto).apply(new RequestOptions().placeholder(R.drawable.anim_progress_bar).error(R.drawable.anim_progress_bar)).into(mImgBrokerAvatar);
    }

}

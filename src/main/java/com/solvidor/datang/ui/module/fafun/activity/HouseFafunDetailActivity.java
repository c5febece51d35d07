/*
 * Displays one house's details for an Android screen, together with a row of site logos, and acts
 * as the view half of HouseFafunDetailContract. The injected presenter drives it by pushing the
 * loaded detail, the site list, the end of loading, a move to the edit screen or a confirm dialog.
 * Taps on the release button and on the dialog's confirm button go back to that same presenter.
 * Detail data is not drawn here but is handed to each attached fragment that implements
 * OnHouseDetailLoadedListener. Callers start the screen with the intent from
 * navigateToHouseDetail.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.ui.module.common.widget.CancelableConfirmDialog;
import com.solvidor.datang.ui.module.fafun.model.WebsiteModel;
import com.solvidor.datang.ui.module.fafun.presenter.HouseFafunDetailContract;
import com.solvidor.datang.ui.module.fafun.presenter.HouseFafunDetailPresenter;
import com.solvidor.datang.ui.module.house.activity.BaseHouseDetailActivity;
import com.solvidor.datang.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class HouseFafunDetailActivity extends BaseHouseDetailActivity implements HouseFafunDetailContract.View {

    /**
     * Extra keys that navigateToHouseDetail writes into the launch intent; any reader of these
     * extras has to use the same constants.
     */
    public static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_WEBSITES = "intent_params_websites";

    /**
     * Filled in by HouseFafunDetailActivity_MembersInjector.injectHouseFafunDetailPresenter, which
     * assigns the field directly, so it must stay non-private.
     */
    @Presenter
    @Inject
    HouseFafunDetailPresenter houseFafunDetailPresenter;
    /**
     * Assigned by HouseFafunDetailActivity_ViewBinding from the layout set in onCreate, so neither
     * view can be used before that binding runs.
     */
    @BindView(R.id.img_loading_bg)
    ImageView mImgLoadingBg;
    @BindView(R.id.layout_websites)
    LinearLayout mLayoutWebsites;

    /**
     * The site list travels as a parcelable array-list extra, so each WebsiteModel is written into
     * the intent rather than passed by reference; the context only supplies the component's
     * package.
     */
    public static Intent navigateToHouseDetail(@Nonnull Context context,
                                               int caseType, int houseId,
                                               ArrayList<WebsiteModel> websiteModels) {
        Intent intent = new Intent(context, HouseFafunDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        intent.putParcelableArrayListExtra(INTENT_PARAMS_WEBSITES, websiteModels);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain img_loading_bg, layout_websites and btn_release, because the
        // view binding looks each one up as required.
        setContentView(R.layout.activity_house_fafun_detail);
    }

    @Override
    public void showHouseDetail(HouseDetailModel houseDetailModel) {
        // The fragment manager may still list fragments that are no longer attached, and the
        // isAdded check keeps the detail from reaching those; fragments that do not implement the
        // listener are skipped.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment fragment : fragments) {
            if (OnHouseDetailLoadedListener.class.isAssignableFrom(fragment.getClass()) && fragment.isAdded()) {
                ((OnHouseDetailLoadedListener) fragment).onHouseDetailLoaded(houseDetailModel);
            }
        }
    }

    @Override
    public void navigateToHouseEdit(int caseType, int houseId) {
        // Both ids are turned into strings for ReleaseListActivity.navigateToHouseRelase, which
        // takes the house id first and the case type second, the reverse of this method's
        // parameter order.
        startActivity(ReleaseListActivity.navigateToHouseRelase(this,String.valueOf(houseId),String.valueOf(caseType)));
    }

    @Override
    public void hideLoading() {
        // GONE removes the loading image from layout, so the space it took goes to the content
        // beneath it.
        mImgLoadingBg.setVisibility(View.GONE);
    }

    @Override
    public void showWebsites(List<WebsiteModel> websiteModels) {
        // Logos are appended without clearing mLayoutWebsites first, so each call adds to whatever
        // earlier calls already placed there.
        for (WebsiteModel websiteModel : websiteModels) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // dp values go through PhoneCompat.dp2px so the 10 dp gap and the 23 by 23 dp logo
            // size stay the same physical size on every screen density.
            layoutParams.rightMargin = PhoneCompat.dp2px(this, 10.0F);
            ImageView imageView = new ImageView(this);
            // Glide.with(this) ties each image request to this activity's lifecycle, so pending
            // loads stop when the activity is destroyed.
            Glide.with(this)
                    .load(websiteModel.getSiteLogo())
                    .apply(new RequestOptions().override(PhoneCompat.dp2px(this, 23.0F), PhoneCompat.dp2px(this, 23.0F)))
                    .into(imageView);
            mLayoutWebsites.addView(imageView, layoutParams);
        }
    }

    @OnClick(R.id.btn_release)
    void onClickHouseRelease() {
        // Only forwards the tap; the presenter decides what follows, which may be a call back into
        // showUpdatePublishFlagDialog.
        houseFafunDetailPresenter.onClickHouseRelease();
    }

    @Override
    public void showUpdatePublishFlagDialog() {
        CancelableConfirmDialog confirmDialog = new CancelableConfirmDialog(this)
                .setTitle("温馨提示")
                .setConfirmText("点亮群发推广")
                .setCancelText("取消", true)
                .setMessage("需要点亮群发推广才可群发推广");
        // The subject emits when the confirm button is pressed, and each emission makes the
        // presenter update the publish flag; cancelling emits nothing here.
        confirmDialog.getConfirmSubject().subscribe(dialog -> houseFafunDetailPresenter.updatePublishFlag());
        confirmDialog.show();
    }
}

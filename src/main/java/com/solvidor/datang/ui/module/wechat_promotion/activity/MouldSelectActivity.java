/*
 * Template picker screen: it shows templates in a grid, forwards each tap to the presenter, and
 * renders what the presenter sends back, namely the title, the template list, or a request to open
 * another screen. When the presenter asks for a house, the screen opens the house list for a
 * result. The chosen house and case type come back through onActivityResult and go to the
 * presenter, which may then ask for the web preview.
 */
package com.solvidor.datang.ui.module.wechat_promotion.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.model.entity.WeChatPromotionImageModel;
import com.solvidor.datang.model.entity.WeChatPromotionListModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.wechat_promotion.adapter.MouldSelectAdapter;
import com.solvidor.datang.ui.module.wechat_promotion.presenter.MouldSelectContract;
import com.solvidor.datang.ui.module.wechat_promotion.presenter.MouldSelectPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MouldSelectActivity extends FrameActivity implements MouldSelectContract.View {

    public static final String INTENT_PARAMS_PROMOTION_INFO = "intent_params_promotion_info";
    /**
     * Matched in onActivityResult to tell the house selection result apart from any other result.
     */
    public static final int REQUEST_CODE_SELECT_HOUSE = 1;


    /**
     * Must already be injected when onCreate runs, since onCreate attaches it to the grid.
     */
    @Inject
    MouldSelectAdapter mShareTemplateAdapter;
    @BindView(R.id.grid_view_templates)
    GridView mGridViewTemplates;
    @Inject
    @Presenter
    MouldSelectPresenter mPresenter;

    public static Intent navigateToMouldSelect(@NonNull Context context, WeChatPromotionListModel model) {
        Intent intent = new Intent(context, MouldSelectActivity.class);
        intent.putExtra(INTENT_PARAMS_PROMOTION_INFO, model);
        return intent;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template_selector);
        // Binding must come before setAdapter, or mGridViewTemplates is still null.
        ButterKnife.bind(this);
        mGridViewTemplates.setAdapter(mShareTemplateAdapter);
    }
    @OnItemClick(R.id.grid_view_templates)
    public void onItemClick(int position) {
        mPresenter.onItemClick(position);
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showSharePosterData(List<WeChatPromotionImageModel> shareTemplateItemModels) {
        mShareTemplateAdapter.setTemplates(shareTemplateItemModels);
    }

    @Override
    public void navigateToHouseSelect(int shareType) {
        // Starts the house list with an empty list and the presenter's share type; its result
        // comes back under REQUEST_CODE_SELECT_HOUSE.
        startActivityForResult(HouseListActivity.navigateToHouseList(this, true,true, new ArrayList<>(), 0,true,shareType),REQUEST_CODE_SELECT_HOUSE);
    }

    @Override
    public void navigateToTemplatePreviewActivity(Uri shareUri, List<PhotoInfoModel> photoList, int houseId, int caseType, String imageId) {
    }

    @Override
    public void navigateToTemplatePreviewActivity(String shareContent, Uri shareUri, List<PhotoInfoModel> photoList, int houseId, int caseType) {
        // shareUri + "" turns the Uri into its string form, and photoList must be an ArrayList at
        // runtime or the cast throws ClassCastException.
        startActivity(WebActivity.navigateToWebActivity(this, shareUri + "", 4, houseId, caseType, (ArrayList<PhotoInfoModel>) photoList, shareContent));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful house selection is handled; a null intent or a missing or empty list
        // is ignored, and a missing case type defaults to 1.
        if (resultCode == Activity.RESULT_OK && REQUEST_CODE_SELECT_HOUSE == requestCode) {
            if (data == null) return;
            ArrayList<HouseInfoModel> parcelableArrayListExtra = data.getParcelableArrayListExtra("intent_result_params_house_selected_list");
            int caseType = data.getIntExtra("intent_result_params_case_type", 1);
            if (parcelableArrayListExtra != null && !parcelableArrayListExtra.isEmpty()) {
                // Only the first selected house is passed on, even if the list holds several.
                mPresenter.onActivityResult(parcelableArrayListExtra.get(0),caseType);
            }
        }
    }
}

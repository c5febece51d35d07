/*
 * Shows house share templates in a grid and passes taps on to its presenter. The presenter sends
 * the template list back through showSharePosterData, which refills the injected adapter. When a
 * template is chosen, it calls navigateToTemplatePreviewActivity, which opens WebActivity with the
 * URL, photos and share text. Callers build the launching Intent with
 * navigateToTemplateSelectorActivity, which puts the case ID, case type and photo list under the
 * three extra keys.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.GridView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.HouseShareTemplateItemModel;
import com.solvidor.datang.model.entity.PhotoInfoModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.house.adapter.ShareTemplateAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseTemplateSelectorContract;
import com.solvidor.datang.ui.module.house.presenter.HouseTemplateSelectorPresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 房源分享模板选择界面。
 */
public class HouseTemplateSelectorActivity extends FrameActivity implements HouseTemplateSelectorContract.View {

    /**
     * 房源类型
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";

    /**
     * 房源ID
     */
    public static final String INTENT_PARAMS_CASE_ID = "intent_params_case_id";

    /**
     * 图片信息
     */
    public static final String INTENT_PARAMS_PHOTO_INFO = "intent_params_photo_info";

    @BindView(R.id.grid_view_templates)
    GridView mGridViewTemplates;

    @Inject
    ShareTemplateAdapter mShareTemplateAdapter;

    @Inject
    @Presenter
    HouseTemplateSelectorPresenter houseTemplateSelectorPresenter;

    /**
     * 跳转到模板选择界面。
     *
     * @param context         {@link Context}。
     * @param caseID          房源ID。
     * @param caseType        房源类型。
     * @param photoInfoModels 图片信息。
     * @return activity启动传递的{@link Intent}。
     */
    public static Intent navigateToTemplateSelectorActivity(@NonNull Context context, @NonNull int caseID, @NonNull int caseType, ArrayList<PhotoInfoModel> photoInfoModels) {
        // Only builds the Intent, and the caller still has to start it; the ArrayList resolves to
        // the Serializable overload of putExtra, and a null list is stored as null.
        Intent intent = new Intent(context, HouseTemplateSelectorActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_ID, caseID);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_PHOTO_INFO, photoInfoModels);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_template_selector);
        // Binding has to come after setContentView because the views are found in the inflated
        // layout; mGridViewTemplates stays null until this call.
        ButterKnife.bind(this);

        // The adapter is attached before any data arrives, so the grid is empty until
        // showSharePosterData supplies templates.
        mGridViewTemplates.setAdapter(mShareTemplateAdapter);
    }

    @OnItemClick(R.id.grid_view_templates)
    public void onItemClick(int position) {
        // Passes on only the clicked position, not the item or the view.
        houseTemplateSelectorPresenter.onItemClick(position);
    }


    @Override
    public void showSharePosterData(List<HouseShareTemplateItemModel> shareTemplateItemModels) {
        mShareTemplateAdapter.setTemplates(shareTemplateItemModels);
    }

    @Override
    public void navigateToTemplatePreviewActivity(String url, ArrayList<PhotoInfoModel> photoInfoModels, String shareContent, int houseId, int houseType) {
        // The argument order changes for WebActivity: houseId and houseType come before the photo
        // list, shareContent comes last, and the constant 4 is passed through unchanged.
        startActivity(WebActivity.navigateToWebActivity(this, url, 4, houseId, houseType, photoInfoModels, shareContent));
    }
}

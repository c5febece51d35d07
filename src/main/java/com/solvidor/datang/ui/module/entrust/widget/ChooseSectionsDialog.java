/*
 * Shows a bottom-anchored dialog in which the user picks business sections within regions, in
 * single or multiple selection mode. The constructor takes the regions, the section ids to
 * preselect and the mode; onCreate binds the views, sizes the content area and hands that data to
 * a ChooseSectionsView. Pressing sure reads the chosen sections from that view and emits them
 * through publishSubject before dismissing.
 */
package com.solvidor.datang.ui.module.entrust.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.ui.module.house.widget.ChooseSectionsView;
import com.solvidor.datang.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * 商圈选择dialog
 */
public class ChooseSectionsDialog extends Dialog {
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_sure)
    TextView mTvSure;
    @BindView(R.id.choose_view)
    ChooseSectionsView mChooseView;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;

    private ArrayList<SectionModel> chooseSectionModels = new ArrayList<>();
    private List<RegionModel> regionModels;//区域列表
    /**
     * Emits the chosen section list on each confirmation; it does not replay, so callers must
     * subscribe before the user presses sure.
     */
    private PublishSubject<List<SectionModel>> publishSubject = PublishSubject.create();
    private final DisplayMetrics dm;//屏幕宽高
    /*初始化选中的field*/
    private List<Integer> sectionIds;
    private boolean isSingle;//是否单选

    /**
     * The regions, preselected ids and mode are only stored here; they reach the selection view in
     * onCreate, so they must be set before the dialog is shown.
     */
    public ChooseSectionsDialog(Activity context, List<RegionModel> regionModels, List<Integer> sectionIds, boolean isSingle) {
        super(context, R.style.Theme_DefaultDialog);
        this.regionModels = regionModels;
        this.sectionIds = sectionIds;
        this.isSingle = isSingle;
        dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_customer_select_region);
        ButterKnife.bind(this);
        DialogCompat.makeDialogWindowBottom(this);
        ViewGroup.LayoutParams layoutParams = mLinearContent.getLayoutParams();
        // Integer arithmetic: on a 2000 pixel screen, 2000 / 10 * 6 = 1200 pixels.
        layoutParams.height = dm.heightPixels / 10 * 6;
        mLinearContent.setLayoutParams(layoutParams);
        mChooseView.setRegionData(regionModels, sectionIds, null);
        // The mode is applied after the data is loaded into the view.
        mChooseView.setSingle(isSingle);
    }

    /**
     * mTvTitle is bound only in onCreate, so this works only after the dialog has been shown.
     */
    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    /**
     * Overrides Dialog.cancel with a plain dismiss, so no section list is emitted.
     */
    @Override
    @OnClick(R.id.tv_cancel)
    public void cancel() {
        dismiss();
    }

    @OnClick(R.id.tv_sure)
    public void clickSure() {
        List<SectionModel> list = mChooseView.getChooseSectionModelList();
        // Single mode requires a non-empty choice and keeps the dialog open with a toast
        // otherwise; multiple mode emits even an empty list, so subscribers must handle an empty
        // list.
        if (isSingle) {
            if (list.isEmpty()) {
                Toast.makeText(getContext(), "至少选择一个商圈", Toast.LENGTH_SHORT).show();
            } else {
                publishSubject.onNext(list);
                dismiss();
            }
        } else {
            publishSubject.onNext(list);
            dismiss();
        }
    }

    public PublishSubject<List<SectionModel>> getPublishSubject() {
        return publishSubject;
    }


}

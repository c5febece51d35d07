/*
 * Shows a bottom sheet with a three-column grid of roof names, passes the one the user taps to
 * subscribers of getOnItemClick, then closes itself. The caller fills the grid through setRoofList
 * and must subscribe before the user can tap, because the subject only passes on items emitted
 * after subscription.
 */
package com.solvidor.datang.ui.module.buildingrule.widget;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.buildingrule.adapter.ChooseRidgepoleAdapter;
import com.solvidor.datang.ui.module.buildingrule.model.BuildRoofModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.utils.DensityUtil;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class ChooseRidgepoleDialog extends BottomSheetDialog {

    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.tv_titile)
    TextView mTvTitile;
    @BindView(R.id.tv_person)
    TextView mTvPerson;
    private ChooseRidgepoleAdapter mRidgepoleAdapter;
    /**
     * Re-emits each item picked in the adapter; a PublishSubject keeps no history, so a late
     * subscriber misses earlier picks.
     */
    private PublishSubject<BuildRoofModel.BuildRoofNamesModel> onItemClick = PublishSubject.create();

    public ChooseRidgepoleDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_choose_ridgepople, null, false);
        setContentView(view);
        ButterKnife.bind(this, view);
        // The parent of the inflated view is the sheet container, which exists only after
        // setContentView; a peek height equal to the screen height opens the sheet fully expanded,
        // and setHideable(false) keeps it from being dragged shut.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        bottomSheetBehavior.setPeekHeight(DensityUtil.getScreenHeight(getContext()));
        bottomSheetBehavior.setHideable(false);
        mRidgepoleAdapter = new ChooseRidgepoleAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecycler.setLayoutManager(gridLayoutManager);
        mRecycler.setAdapter(mRidgepoleAdapter);

        // The pick is forwarded before dismiss, so subscribers receive it while the dialog is
        // still showing.
        mRidgepoleAdapter.getOnItemClick().subscribe(buildRoofNamesModel -> {
            onItemClick.onNext(buildRoofNamesModel);
            dismiss();
        });
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @OnClick(R.id.tv_title)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Passes the list and the id of the currently chosen roof to the adapter's flushData.
     */
    public void setRoofList(List<BuildRoofModel.BuildRoofNamesModel> list, CheckBuildTemplateModel checkBuildTemplateModel, String manageName, int selectRoofId) {
        mRidgepoleAdapter.flushData(list, selectRoofId);
    }

    public PublishSubject<BuildRoofModel.BuildRoofNamesModel> getOnItemClick() {
        return onItemClick;
    }

}

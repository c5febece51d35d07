/*
 * A dialog docked to the end edge at 85 percent of the screen width that lets the user pick a
 * house use in two levels: a first-level list and, for entries that have children, a second-level
 * list. Tapping a first-level entry whose child list is empty or null reports it and closes at
 * once. Otherwise the second list opens, and a tap there reports both levels. regionPostion1
 * tracks the first-level entry currently shown, while selectPostion1 and selectPostion2 remember
 * the last confirmed choice so its child can be highlighted again. Views and adapters are set up
 * in onCreate, so setDefaultValue must not be called before onCreate has run.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.SelectUseAgeFirstBean;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectUseAgeFirstAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectUseAgeSecondAdapter;

import java.util.List;

public class HouseListSelectUseAgeDialog extends Dialog {

    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycler_first)
    RecyclerView mRecyclerFirst;
    @BindView(R.id.recycler_second)
    RecyclerView mRecyclerSecond;
    private Context mContext;
    private HouseListSelectUseAgeFirstAdapter houseListSelectUseAgeFirstAdapter;
    private HouseListSelectUseAgeSecondAdapter houseListSelectUseAgeSecondAdapter;
    private List<SelectUseAgeFirstBean> selectUseAgeFirstBeanList;
    private OnSelectRegion onSelectRegion;

    //一级分类position
    private int regionPostion1 = 0;
    //二级分类position
    private int regionPostion2 = -1;

    //已选中的一级分类position
    private int selectPostion1 = -1;
    //已选中的二级分类position
    private int selectPostion2 = -1;
    private String houseUse;
    private String houseUseType;


    /**
     * Leaves houseUse and houseUseType null, so onCreate only highlights the first entry and
     * restores no earlier choice.
     */
    public HouseListSelectUseAgeDialog(@NonNull Context context, List<SelectUseAgeFirstBean> selectUseAgeFirstBeanList) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        this.selectUseAgeFirstBeanList = selectUseAgeFirstBeanList;
    }

    /**
     * houseUse and houseUseType are dictionary values that setUseAgeValue matches against
     * getDicValue to restore an earlier pick.
     */
    public HouseListSelectUseAgeDialog(@NonNull Context context, List<SelectUseAgeFirstBean> selectUseAgeFirstBeanList
            , String houseUse, String houseUseType) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        this.selectUseAgeFirstBeanList = selectUseAgeFirstBeanList;
        this.houseUse = houseUse;
        this.houseUseType = houseUseType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_house_list_select_region_or_useage_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            final DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
            // The width is 85 percent of the display, e.g. 918 pixels on a 1080-pixel screen; with
            // END gravity the dialog sits against the trailing edge at full height.
            window.setLayout((int) (dm.widthPixels * 8.5 / 10.0), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }
        initRecylerView();
        // Runs after the views are bound and the layout managers are set, because it fills both
        // lists and may restore a selection.
        setUseAgeValue();
    }

    private void initRecylerView() {
        mRecyclerFirst.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerSecond.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void setUseAgeValue() {
        mTvTitle.setText("用途");
        houseListSelectUseAgeFirstAdapter = new HouseListSelectUseAgeFirstAdapter();
        houseListSelectUseAgeSecondAdapter = new HouseListSelectUseAgeSecondAdapter();
        mRecyclerFirst.setAdapter(houseListSelectUseAgeFirstAdapter);
        mRecyclerSecond.setAdapter(houseListSelectUseAgeSecondAdapter);

        //一级分类
        houseListSelectUseAgeFirstAdapter.setData(selectUseAgeFirstBeanList);
        // The second list stays hidden until a first-level entry with a non-empty child list is
        // tapped.
        mRecyclerSecond.setVisibility(View.GONE);

        //一级分类item监听
        houseListSelectUseAgeFirstAdapter.getOnClickSubject().subscribe(selectPos -> {
            houseListSelectUseAgeFirstAdapter.setSelectedPosition(selectPos);
            SelectUseAgeFirstBean selectUseAgeFirstBean = selectUseAgeFirstBeanList.get(selectPos);
            List<DicDefinitionModel> selectUseAgeSecondBeanList = selectUseAgeFirstBean.getSelectUseAgeSecondBeanList();
            // Three cases: a non-empty child list opens the second column; an empty list reports
            // the first-level bean with a null child; a null list reports null for both levels.
            if (selectUseAgeSecondBeanList != null) {
                if (selectUseAgeSecondBeanList.size() > 0) {
                    mRecyclerSecond.setVisibility(View.VISIBLE);
                    houseListSelectUseAgeSecondAdapter.setData(selectUseAgeSecondBeanList);
                } else {
                    mRecyclerSecond.setVisibility(View.GONE);
                    houseListSelectUseAgeSecondAdapter.setData(selectUseAgeSecondBeanList);
                    if (onSelectRegion != null) {
                        onSelectRegion.onSelectRegion(selectUseAgeFirstBean, null);
                    }
                    selectPostion1 = selectPos;
                    selectPostion2 = -1;
                    dismiss();
                }
            } else {
                mRecyclerSecond.setVisibility(View.GONE);
                if (onSelectRegion != null) {
                    onSelectRegion.onSelectRegion(null, null);
                }
                selectPostion1 = selectPos;
                selectPostion2 = -1;
                dismiss();
            }
            // When the tapped entry is the confirmed one, its confirmed child is highlighted again
            // and scrolled into view; any other entry starts with no child highlighted.
            if (selectPostion1 == selectPos) {
                houseListSelectUseAgeSecondAdapter.setSelectedPosition(selectPostion2);
                if (selectPostion2 >= 0) {
                    //滚动到已选中的位置
                    mRecyclerSecond.smoothScrollToPosition(selectPostion2);
                }
            } else {
                houseListSelectUseAgeSecondAdapter.setSelectedPosition(-1);
            }
            // Recorded last, so the second-level handler below looks up children under the entry
            // just tapped.
            regionPostion1 = selectPos;
        });

        //二级分类item监听
        houseListSelectUseAgeSecondAdapter.getOnClickSubject().subscribe(selectPos -> {
            // Relies on regionPostion1 pointing at an entry with children, which holds because the
            // second list is only visible after such an entry was tapped.
            DicDefinitionModel dicDefinitionModel = selectUseAgeFirstBeanList.get(regionPostion1).getSelectUseAgeSecondBeanList().get(selectPos);
            houseListSelectUseAgeSecondAdapter.setSelectedPosition(selectPos);
            if (onSelectRegion != null) {
                onSelectRegion.onSelectRegion(selectUseAgeFirstBeanList.get(regionPostion1), dicDefinitionModel);
            }
            selectPostion1 = regionPostion1;
            selectPostion2 = selectPos;
            dismiss();
        });

        // The restore path picks the first entry not labelled 全部 whose dicValue equals houseUse.
        // It then chooses a child to highlight and passes the index to the first adapter's
        // clickPosition.
        if (!TextUtils.isEmpty(houseUse)) {
            //恢复已选的用途
            for (int i = 0; i < selectUseAgeFirstBeanList.size(); i++) {
                if (!"全部".equals(selectUseAgeFirstBeanList.get(i).getDicCnMsg()) && selectUseAgeFirstBeanList.get(i).getDicValue().equals(houseUse)) {
                    selectPostion1 = i;
                    // Child 0 is the fallback when houseUseType is empty or matches no child.
                    selectPostion2 = 0;
                    //有二级用途
                    if (!TextUtils.isEmpty(houseUseType)) {
                        List<DicDefinitionModel> selectUseAgeSecondBeanList = selectUseAgeFirstBeanList.get(i).getSelectUseAgeSecondBeanList();
                        if (selectUseAgeSecondBeanList != null && selectUseAgeSecondBeanList.size() > 0) {
                            for (int j = 0; j < selectUseAgeSecondBeanList.size(); j++) {
                                if (!"全部".equals(selectUseAgeSecondBeanList.get(j).getDicCnMsg()) && selectUseAgeSecondBeanList.get(j).getDicValue().equals(houseUseType)) {
                                    // There is no break here, so if several children match, the
                                    // last match wins.
                                    selectPostion2 = j;
                                }
                            }
                        }
                    }
                    houseListSelectUseAgeFirstAdapter.clickPosition(i);
                    break;
                }
            }
        } else {
            //显示默认
            houseListSelectUseAgeFirstAdapter.setSelectedPosition(0);
        }
    }

    public void setOnSelectRegion(OnSelectRegion onSelectRegion) {
        this.onSelectRegion = onSelectRegion;
    }

    /**
     * Any click delivered to the linear_content container closes the dialog without reporting a
     * value.
     */
    @OnClick(R.id.linear_content)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * Resets the highlight and the positions to the first entry with no child, without calling the
     * listener; the adapters must already exist.
     */
    public void setDefaultValue() {
        houseListSelectUseAgeFirstAdapter.setSelectedPosition(0);
        mRecyclerSecond.setVisibility(View.GONE);
        regionPostion1 = 0;
        regionPostion2 = -1;
        selectPostion1 = 0;
        selectPostion2 = -1;
    }

    /**
     * Receives the chosen first-level bean and child; either may be null, as set out in the
     * first-level click handler.
     */
    public interface OnSelectRegion {
        void onSelectRegion(SelectUseAgeFirstBean selectUseAgeFirstBean, DicDefinitionModel dicDefinitionModel);
    }
}

/*
 * Right-side dialog for choosing one subway line and, optionally, stations on that line. The left
 * list shows the lines and the right list shows the stations of the chosen line. setSubwayId and
 * setSelectStations are read in onCreate, so presets must be set before the dialog is first shown.
 * Clicking a line updates regionPostion1 and selectStations; a line with no station list is
 * reported at once. A station click or the sure button reports the current line with
 * selectStations through OnSelectSubway and then dismisses the dialog.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.SubwayStationModel;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectStationAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectSubwayAdapter;

import java.util.ArrayList;
import java.util.List;

public class HouseListSelectSubwayDialog extends Dialog {

    @BindView(R.id.recycler_first)
    RecyclerView mRecyclerSelectRegion;
    @BindView(R.id.recycler_second)
    RecyclerView mRecyclerSelectSection;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;


    private HouseListSelectSubwayAdapter subwayAdapter;
    private HouseListSelectStationAdapter stationAdapter;
    private List<SubwayStationModel.SubwayListBean> subwayModelList;
    private Context mContext;

    /**
     * Index of the line last clicked or preset; selectedCallBack reports the line at this index,
     * so with no choice it reports the first line.
     */
    private int regionPostion1 = 0;
    private int regionPostion2 = -1;

    /**
     * The same list object is passed to stationAdapter.setData and to the listener; after
     * setSelectStations it is the caller's list, so clear() calls here also empty that list.
     */
    private List<SubwayStationModel.StationListBean> selectStations = new ArrayList<>();

    private Integer subwayId;
    private HouseListRequestBody houseListRequestBody;

    private int selectPostion1 = -1;
    private int selectPostion2 = -1;
    private OnSelectSubway onSelectRegion;

    /**
     * The line list is stored, not copied, and is indexed on every report, so it needs at least
     * regionPostion1 + 1 entries when selectedCallBack runs.
     */
    public HouseListSelectSubwayDialog(@NonNull Context context , List<SubwayStationModel.SubwayListBean> subwayListBeanList, HouseListRequestBody houseListRequestBody) {
        super(context, R.style.Theme_DefaultDialog);

        mContext = context;
        this.subwayModelList = subwayListBeanList;
        this.houseListRequestBody = houseListRequestBody;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_house_list_select_subway_dialog);
        ButterKnife.bind(this);



        Window window = getWindow();

        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm); //获取宽高
            // The dialog takes 85% of the screen width, for example 1080 * 8.5 / 10 = 918 px on a
            // 1080 px screen, at full height, anchored to the end edge.
            window.setLayout((int) (dm.widthPixels * 8.5 / 10), WindowManager.LayoutParams.MATCH_PARENT);

            window.setGravity(Gravity.END);

            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }

        initRecylerView();

        setRegionValue();

    }



    /**
     * 初始化地铁线路和站点的两个列表
     */
    private void initRecylerView() {
        mRecyclerSelectRegion.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerSelectSection.setLayoutManager(new LinearLayoutManager(mContext));
    }



    /**
     * 传入地铁线路和站点列表
     */
    private void setRegionValue() {

        subwayAdapter = new HouseListSelectSubwayAdapter();
        stationAdapter = new HouseListSelectStationAdapter();

        mRecyclerSelectRegion.setAdapter(subwayAdapter);
        mRecyclerSelectSection.setAdapter(stationAdapter);

        subwayAdapter.setData(subwayModelList);
        // The first line starts highlighted and the station list stays hidden until a line with
        // stations is clicked or a preset line is found.
        subwayAdapter.setSelectedPosition(0);
        mRecyclerSelectSection.setVisibility(View.GONE);

        //选中第一列的某一条数据响应
        subwayAdapter.getOnClickSubject().subscribe(selectPos -> {

            subwayAdapter.setSelectedPosition(selectPos);
            SubwayStationModel.SubwayListBean subwayListBean = subwayModelList.get(selectPos);
            //这条数据有下一级列表
            if (subwayListBean.getStationList() != null) {
                mRecyclerSelectSection.setVisibility(View.VISIBLE);

                if (selectPos != regionPostion1) {
                    for (SubwayStationModel.StationListBean bean : subwayModelList.get(selectPos).getStationList()) {
                        bean.setChecked(false);
                    }

                    selectStations.clear();

                }
                stationAdapter.setData(subwayModelList.get(selectPos).getStationList(), selectStations);

                //这条数据没有下一级列表，直接返回 onSelectRegion 监听器
            } else {
                // A line without stations is reported right away with an empty list, but the
                // dialog stays open.
                mRecyclerSelectSection.setVisibility(View.GONE);
                selectStations.clear();
                if (onSelectRegion != null) {
                    onSelectRegion.onSelectSubway(subwayModelList.get(selectPos), selectStations);
                }
                selectPostion1 = selectPos;
                selectPostion2 = -1;
            }
            regionPostion1 = selectPos;
        });

        // Preset: every line whose swId equals subwayId is highlighted and shown. The loop does
        // not stop at a match, so if several lines match, the last one sets regionPostion1.
        if (subwayId != null) {
            for (int i = 0; i < subwayModelList.size(); i++) {
                if (subwayModelList.get(i).getSwId() == subwayId) {
                    subwayAdapter.setSelectedPosition(i);

                    List<SubwayStationModel.StationListBean> stationList = subwayModelList.get(i).getStationList();

                    // Stations are re-checked only when selectStations holds any; each station of
                    // the line is checked exactly when its id is among the selected ids. With no
                    // preset stations, the existing checked flags are left as they are.
                    if (selectStations.size() > 0) {
                        List<Integer> stationIds = new ArrayList<>();

                        for (SubwayStationModel.StationListBean selectStation : selectStations) {
                            stationIds.add(selectStation.getStationId());
                        }

                        if (stationList != null && stationList.size() > 0) {
                            for (int j = 0; j < stationList.size(); j++) {
                                if (stationIds.contains(stationList.get(j).getStationId())) {
                                    stationList.get(j).setChecked(true);
                                } else {
                                    stationList.get(j).setChecked(false);
                                }
                            }
                        }
                    }

                    stationAdapter.setData(subwayModelList.get(i).getStationList(), selectStations);

                    mRecyclerSelectSection.setVisibility(View.VISIBLE);
                    regionPostion1 = i ;

                    selectPostion1 = i ;
                    selectPostion2 = 0 ;
                }
            }

        }

        //选中最后一列的某一条数据
        stationAdapter.getOnClickSubject().subscribe(selectPos -> selectedCallBack());
    }

    /**
     * The listener is read at each click, so it can be set before or after the dialog is shown.
     */
    public void setOnSelectSubway(OnSelectSubway onSelectRegion) {
        this.onSelectRegion = onSelectRegion;
    }

    @OnClick(R.id.img_back)
    public void onViewClicked() {
        dismiss();
    }

    @OnClick(R.id.tv_sure)
    public void onViewSureClicked() {
        selectedCallBack();
    }

    /**
     * The dialog dismisses even when no listener is set.
     */
    private void selectedCallBack() {
        if (onSelectRegion != null) {
            onSelectRegion.onSelectSubway(subwayModelList.get(regionPostion1), selectStations);
        }
        this.dismiss();
    }



    /**
     * 设置默认的索引
     * @param subwayId 地铁线路 id
     */
    public void setSubwayId(Integer subwayId) {
        this.subwayId = subwayId;
    }



    /**
     * The list reference is replaced, not copied; to take effect in the preset it must be set
     * before onCreate runs.
     */
    public void setSelectStations(List<SubwayStationModel.StationListBean> selectStations) {
        this.selectStations = selectStations;
    }

    /**
     * Call only after onCreate, because subwayAdapter and the recyclers are set up there.
     * selectStations is cleared; the station checks are left as they are.
     */
    public void setDefaultValue() {
        subwayAdapter.setSelectedPosition(0);
        mRecyclerSelectSection.setVisibility(View.GONE);

        // Resetting to 0 makes a later sure click report the first line.
        regionPostion1 = 0;
        regionPostion2 = -1;
        selectStations.clear();

        selectPostion1 = 0 ;
        selectPostion2 = -1 ;
    }

    /**
     * 返回选择完成以后的监听器
     */
    public interface OnSelectSubway {

        /**
         * selectStations is the dialog's own list object, and it is empty when the line has no
         * stations or none are chosen.
         */
        void onSelectSubway(SubwayStationModel.SubwayListBean subwayListBean, List<SubwayStationModel.StationListBean> selectStations);
    }
}

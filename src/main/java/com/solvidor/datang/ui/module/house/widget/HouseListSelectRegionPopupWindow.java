package com.solvidor.datang.ui.module.house.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.ui.module.house.adapter.ChooseRegionAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表上方的区域下拉：本城市的行政区（第一项“全部”）和各区的商圈（第一项“全部”）。
 * 选中后回调并收起；选“全部”行政区回调 null。
 */
public class HouseListSelectRegionPopupWindow extends PopupWindow {

    @BindView(R.id.view_bg)
    View mViewBg;
    @BindView(R.id.recycler_select_region1)
    RecyclerView mRecyclerSelectRegion;
    @BindView(R.id.recycler_select_region2)
    RecyclerView mRecyclerSelectSection;
    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;

    private final Activity activity;
    private final ChooseRegionAdapter regionAdapter = new ChooseRegionAdapter();
    private final HouseListSelectRegionDialog.SectionAdapter sectionAdapter = new HouseListSelectRegionDialog.SectionAdapter();
    private List<RegionModel> regionModelList = new ArrayList<>();
    private OnSelectRegion onSelectRegion;
    private int regionPostion1 = 0;
    private int selectPostion1 = 0;
    private int selectPostion2 = -1;

    public HouseListSelectRegionPopupWindow(Activity context, CommonRepository commonRepository) {
        this.activity = context;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_house_list_select_region_popupwindow, null);
        setContentView(view);
        ButterKnife.bind(this, view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new BitmapDrawable());
        setOutsideTouchable(false);
        setFocusable(true);

        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mRecyclerSelectRegion.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerSelectSection.setLayoutManager(new LinearLayoutManager(context));
        mRecyclerSelectRegion.setAdapter(regionAdapter);
        mRecyclerSelectSection.setAdapter(sectionAdapter);
        ViewGroup.LayoutParams lp = mLinearContent.getLayoutParams();
        lp.height = dm.heightPixels / 2;
        mLinearContent.setLayoutParams(lp);
        mRecyclerSelectSection.setVisibility(View.GONE);

        regionAdapter.getOnClickSubject().subscribe(selectPos -> {
            regionAdapter.setSelectedPosition(selectPos);
            List<SectionModel> sections = regionModelList.get(selectPos).getSectionList();
            if (sections != null && !sections.isEmpty()) {
                mRecyclerSelectSection.setVisibility(View.VISIBLE);
                sectionAdapter.setData(sections);
                sectionAdapter.setSelectedPosition(selectPostion1 == selectPos ? selectPostion2 : -1);
            } else {
                mRecyclerSelectSection.setVisibility(View.GONE);
                if (onSelectRegion != null) {
                    onSelectRegion.onSelectRegion(null);
                }
                selectPostion1 = selectPos;
                selectPostion2 = -1;
                dismiss();
            }
            regionPostion1 = selectPos;
        });
        sectionAdapter.getOnClickSubject().subscribe(selectPos -> {
            SectionModel sectionModel = regionModelList.get(regionPostion1).getSectionList().get(selectPos);
            sectionAdapter.setSelectedPosition(selectPos);
            if (onSelectRegion != null) {
                onSelectRegion.onSelectRegion(sectionModel);
            }
            selectPostion1 = regionPostion1;
            selectPostion2 = selectPos;
            dismiss();
        });

        commonRepository.getCityRegSection()
                .map(CityRegSectionModel::getRegList)
                // 复制一份，“全部”商圈只加在副本里
                .map(regions -> {
                    Gson gson = new Gson();
                    return gson.<List<RegionModel>>fromJson(gson.toJson(regions), new TypeToken<List<RegionModel>>() {
                    }.getType());
                })
                .subscribe(regions -> {
                    List<RegionModel> list = new ArrayList<>();
                    RegionModel all = new RegionModel();
                    all.setRegionName("全部");
                    list.add(all);
                    for (RegionModel regionModel : regions) {
                        if (regionModel.getSectionList() == null) {
                            continue;
                        }
                        List<SectionModel> sections = regionModel.getSectionList();
                        SectionModel allSection = new SectionModel();
                        allSection.setSectionName("全部");
                        allSection.setRegionId(regionModel.getRegionId());
                        allSection.setRegionName(regionModel.getRegionName());
                        sections.add(0, allSection);
                        list.add(regionModel);
                    }
                    regionModelList = list;
                    regionAdapter.setData(regionModelList);
                    regionAdapter.setSelectedPosition(0);
                }, Throwable::printStackTrace);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= 24) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            setHeight(anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom);
        }
        super.showAsDropDown(anchor);
        mViewBg.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_alpha));
        mLinearContent.setAnimation(AnimationUtils.loadAnimation(activity, R.anim.house_list_select_popupwinow_enter_anim));
    }

    public void setOnSelectRegion(OnSelectRegion onSelectRegion) {
        this.onSelectRegion = onSelectRegion;
    }

    @OnClick(R.id.view_bg)
    public void onViewClicked() {
        dismiss();
    }

    public interface OnSelectRegion {
        /**
         * @param sectionModel 选中的商圈（名称为“全部”时表示整个行政区）；null 表示全部区域
         */
        void onSelectRegion(SectionModel sectionModel);
    }
}

package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SectionModel;
import com.solvidor.datang.ui.module.house.adapter.ChooseRegionAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * “更多”筛选里的区域选择：左栏行政区（第一项“全部”），右栏该区的商圈（第一项“全部”）。
 * 选中商圈或“全部”后回调并关闭；选“全部”行政区回调 null。
 */
public class HouseListSelectRegionDialog extends Dialog {

    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.recycler_first)
    RecyclerView mRecyclerFirst;
    @BindView(R.id.recycler_second)
    RecyclerView mRecyclerSecond;

    private final Context mContext;
    private final List<RegionModel> mRegionModelList;
    private ChooseRegionAdapter mRegionAdapter;
    private SectionAdapter mSectionAdapter;
    private OnSelectRegion onSelectRegion;

    /** 右栏当前显示的行政区 */
    private int regionPostion1 = 0;
    /** 已选中的行政区、商圈 */
    private int selectPostion1 = 0;
    private int selectPostion2 = -1;
    private int mRegionId;
    private Integer mSectionId;

    public HouseListSelectRegionDialog(@NonNull Context context, List<RegionModel> regionModelList) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        mRegionModelList = regionModelList;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_house_list_select_region_or_useage_dialog);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics dm = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(dm);
            window.setLayout((int) (dm.widthPixels * 8.5 / 10.0), ViewGroup.LayoutParams.MATCH_PARENT);
            window.setGravity(Gravity.END);
            window.setWindowAnimations(R.style.SelectMoreDialogAnim);
        }
        mTvTitle.setText("区域");
        mRecyclerFirst.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerSecond.setLayoutManager(new LinearLayoutManager(mContext));
        mRegionAdapter = new ChooseRegionAdapter();
        mSectionAdapter = new SectionAdapter();
        mRecyclerFirst.setAdapter(mRegionAdapter);
        mRecyclerSecond.setAdapter(mSectionAdapter);
        mRegionAdapter.setData(mRegionModelList);
        mRecyclerSecond.setVisibility(View.GONE);

        mRegionAdapter.getOnClickSubject().subscribe(this::onRegionClick);
        mSectionAdapter.getOnClickSubject().subscribe(selectPos -> {
            SectionModel sectionModel = mRegionModelList.get(regionPostion1).getSectionList().get(selectPos);
            mSectionAdapter.setSelectedPosition(selectPos);
            if (onSelectRegion != null) {
                onSelectRegion.onSelectRegion(sectionModel);
            }
            selectPostion1 = regionPostion1;
            selectPostion2 = selectPos;
            dismiss();
        });
        presetSelection();
    }

    private void onRegionClick(int selectPos) {
        mRegionAdapter.setSelectedPosition(selectPos);
        List<SectionModel> sections = mRegionModelList.get(selectPos).getSectionList();
        if (sections != null && !sections.isEmpty()) {
            mRecyclerSecond.setVisibility(View.VISIBLE);
            mSectionAdapter.setData(sections);
            mSectionAdapter.setSelectedPosition(selectPostion1 == selectPos ? selectPostion2 : -1);
            if (selectPostion1 == selectPos && selectPostion2 >= 0) {
                mRecyclerSecond.scrollToPosition(selectPostion2);
            }
        } else {
            mRecyclerSecond.setVisibility(View.GONE);
            if (onSelectRegion != null) {
                onSelectRegion.onSelectRegion(null);
            }
            selectPostion1 = selectPos;
            selectPostion2 = -1;
            dismiss();
        }
        regionPostion1 = selectPos;
    }

    /**
     * 按 setRegionId / setSectionId 选中已有的筛选
     */
    private void presetSelection() {
        int regionIndex = 0;
        for (int i = 0; i < mRegionModelList.size(); i++) {
            if (mRegionId != 0 && mRegionModelList.get(i).getRegionId() == mRegionId) {
                regionIndex = i;
                break;
            }
        }
        selectPostion1 = regionIndex;
        selectPostion2 = -1;
        List<SectionModel> sections = mRegionModelList.isEmpty() ? null : mRegionModelList.get(regionIndex).getSectionList();
        if (sections != null) {
            for (int j = 0; j < sections.size(); j++) {
                boolean all = "全部".equals(sections.get(j).getSectionName());
                if (mSectionId == null ? all : (!all && sections.get(j).getSectionId() == mSectionId)) {
                    selectPostion2 = j;
                    break;
                }
            }
        }
        mRegionAdapter.setSelectedPosition(regionIndex);
        regionPostion1 = regionIndex;
        if (sections != null && !sections.isEmpty() && regionIndex > 0) {
            mRecyclerSecond.setVisibility(View.VISIBLE);
            mSectionAdapter.setData(sections);
            mSectionAdapter.setSelectedPosition(selectPostion2);
        }
    }

    public void setRegionId(int regionId) {
        mRegionId = regionId;
    }

    public void setSectionId(Integer sectionId) {
        mSectionId = sectionId;
    }

    public void setOnSelectRegion(OnSelectRegion onSelectRegion) {
        this.onSelectRegion = onSelectRegion;
    }

    @OnClick(R.id.linear_content)
    public void onViewClicked() {
        dismiss();
    }

    /**
     * 恢复为“全部”
     */
    public void setDefaultValue() {
        mRegionId = 0;
        mSectionId = null;
        regionPostion1 = 0;
        selectPostion1 = 0;
        selectPostion2 = -1;
        if (mRegionAdapter != null) {
            mRegionAdapter.setSelectedPosition(0);
            mRecyclerSecond.setVisibility(View.GONE);
        }
    }

    public interface OnSelectRegion {
        /**
         * @param sectionModel 选中的商圈（名称为“全部”时表示整个行政区）；null 表示全部区域
         */
        void onSelectRegion(SectionModel sectionModel);
    }

    /**
     * 商圈列表，选中项高亮，点击发出位置
     */
    static class SectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private List<SectionModel> mList = new ArrayList<>();
        private int mSelectedPosition = -1;
        private final PublishSubject<Integer> mOnClickSubject = PublishSubject.create();

        void setData(List<SectionModel> list) {
            mList = list == null ? new ArrayList<>() : list;
            notifyDataSetChanged();
        }

        void setSelectedPosition(int selectedPosition) {
            mSelectedPosition = selectedPosition;
            notifyDataSetChanged();
        }

        PublishSubject<Integer> getOnClickSubject() {
            return mOnClickSubject;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_section, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TextView name = holder.itemView.findViewById(R.id.tv_select_region_name);
            name.setText(mList.get(position).getSectionName());
            name.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                    position == mSelectedPosition ? R.color.select_region_checked_tv : R.color.select_region_unchecked_tv));
            holder.itemView.setOnClickListener(v -> mOnClickSubject.onNext(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}

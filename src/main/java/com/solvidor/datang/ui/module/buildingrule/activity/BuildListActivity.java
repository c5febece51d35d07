package com.solvidor.datang.ui.module.buildingrule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.model.BuildModel;
import com.solvidor.datang.ui.module.buildingrule.model.CheckBuildTemplateModel;
import com.solvidor.datang.ui.module.buildingrule.presenter.BuildListContract;
import com.solvidor.datang.ui.module.buildingrule.presenter.BuildListPresenter;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectRegionPopupWindow;
import com.solvidor.datang.ui.module.newhouse.activity.AllSelectBuildActivity;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 楼盘字典 list: the company's buildings filtered by name, region/section, who maintains them and
 * lock state. A tap opens the building's numbering rule (or its creation when it has none).
 */
public class BuildListActivity extends FrameActivity implements BuildListContract.View {

    private static final int REQUEST_CODE_SEARCH = 1;

    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.tv_select_region)
    TextView mTvSelectRegion;
    @BindView(R.id.linear_select_region)
    LinearLayout mLinearSelectRegion;
    @BindView(R.id.tv_lock_status)
    TextView mTvLockStatus;
    @BindView(R.id.linear_lock_status)
    LinearLayout mLinearLockStatus;
    @BindView(R.id.tv_person)
    TextView mTvPerson;
    @BindView(R.id.linear_person)
    LinearLayout mLinearPerson;
    @BindView(R.id.recycler_house_intro)
    RecyclerView mRecyclerHouseIntro;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;

    @Presenter
    @Inject
    BuildListPresenter mPresenter;
    @Inject
    BuildingRuleRepository mBuildingRuleRepository;

    private final BuildAdapter mAdapter = new BuildAdapter();
    private HouseListSelectRegionPopupWindow mRegionPopupWindow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build_list);
        mRecyclerHouseIntro.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerHouseIntro.setAdapter(mAdapter);
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                mPresenter.getBuildList(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.getBuildList(false);
            }
        });
        mLayoutStatus.setOnRetryClickListener(v -> autoRefresh());
    }

    @OnClick({R.id.tv_search_text, R.id.img_delete, R.id.linear_select_region, R.id.linear_lock_status, R.id.linear_person})
    void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_text:
                startActivityForResult(AllSelectBuildActivity.navigateToNewHouseSelectBuild(this, mPresenter.getSelectedSearchModels()),
                        REQUEST_CODE_SEARCH);
                break;
            case R.id.img_delete:
                setSearchText(null);
                mPresenter.clearSearch();
                break;
            case R.id.linear_select_region:
                mPresenter.onLinearSelectRegion();
                break;
            case R.id.linear_lock_status:
                mPresenter.onLockStatusClick();
                break;
            case R.id.linear_person:
                mPresenter.onPersonClick();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == RESULT_OK && data != null) {
            mPresenter.onActivityResult(data);
        }
    }

    private void openBuildingRule(BuildModel model) {
        showProgressBar();
        mBuildingRuleRepository.checkBuildTemplate(String.valueOf(model.getBuildId()))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CheckBuildTemplateModel>() {
                    @Override
                    public void onSuccess(CheckBuildTemplateModel templateModel) {
                        super.onSuccess(templateModel);
                        dismissProgressBar();
                        if (templateModel == null) {
                            return;
                        }
                        if (templateModel.getHaveBuildRule() == 1) {
                            startActivity(BuildingRuleListActivity.navigateToBuildingRuleListActivity(BuildListActivity.this, templateModel, false));
                        } else {
                            startActivity(CreateNewBuildingRuleActivity.navigateToCreateNewBuildingRuleActivity(BuildListActivity.this, templateModel));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    @Override
    public void addDataList(List<BuildModel> list) {
        mAdapter.addData(list);
    }

    @Override
    public void finishLoad() {
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
    }

    @Override
    public void autoRefresh() {
        mLayoutRefresh.autoRefresh();
    }

    @Override
    public void flushData(List<BuildModel> newBuildEntities) {
        mLayoutStatus.showContent();
        mAdapter.setData(newBuildEntities);
    }

    @Override
    public void setRegionName(String regionName) {
        mTvSelectRegion.setText(regionName);
    }

    @Override
    public void setSearchText(String searchText) {
        mTvSearchText.setText(searchText);
        mImgDelete.setVisibility(TextUtils.isEmpty(searchText) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showPersonDialog(List<FilterCommonBean> events) {
        showFilterMenu(events, mTvPerson, bean -> mPresenter.setPerson(bean));
    }

    @Override
    public void showLockDialog(List<FilterCommonBean> events) {
        showFilterMenu(events, mTvLockStatus, bean -> mPresenter.setLockStaus(bean.getUploadValue1()));
    }

    private void showFilterMenu(List<FilterCommonBean> beans, TextView label, FilterChosen chosen) {
        List<String> names = new ArrayList<>();
        String selected = null;
        for (FilterCommonBean bean : beans) {
            names.add(bean.getName());
            if (bean.isChecked()) {
                selected = bean.getName();
            }
        }
        new BottomMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(names)
                .setSelectedItem(selected)
                .showDivider()
                .setSelectItemListener(selectItem -> {
                    int index = names.indexOf(selectItem);
                    if (index < 0) {
                        return;
                    }
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setChecked(i == index);
                    }
                    FilterCommonBean bean = beans.get(index);
                    label.setText(bean.getUploadValue1() == null ? null : bean.getName());
                    chosen.onChosen(bean);
                    autoRefresh();
                })
                .show();
    }

    private interface FilterChosen {
        void onChosen(FilterCommonBean bean);
    }

    @Override
    public void showSelectRegionWindow(CommonRepository repository, Integer regionId, Integer sectionId) {
        if (mRegionPopupWindow == null) {
            mRegionPopupWindow = new HouseListSelectRegionPopupWindow(this, repository);
            mRegionPopupWindow.setOnSelectRegion(sectionModel -> {
                if (sectionModel == null) {
                    mPresenter.onSelectedRegAndSec(null, null);
                    mTvSelectRegion.setText("全部");
                } else if ("全部".equals(sectionModel.getSectionName())) {
                    mPresenter.onSelectedRegAndSec(String.valueOf(sectionModel.getRegionId()), null);
                    mTvSelectRegion.setText(sectionModel.getRegionName());
                } else {
                    mPresenter.onSelectedRegAndSec(String.valueOf(sectionModel.getRegionId()), String.valueOf(sectionModel.getSectionId()));
                    mTvSelectRegion.setText(sectionModel.getSectionName());
                }
                autoRefresh();
            });
        }
        mRegionPopupWindow.showAsDropDown(mLinearSelectRegion);
    }

    @Override
    public void hideOrShowEmptyLayout(String event) {
        if ("status_empty_data".equals(event)) {
            mLayoutStatus.showEmpty();
        } else if ("status_network_anomaly".equals(event)) {
            mLayoutStatus.showError();
        } else {
            mLayoutStatus.showContent();
        }
    }

    private class BuildAdapter extends RecyclerView.Adapter<BuildAdapter.ViewHolder> {

        private final List<BuildModel> mList = new ArrayList<>();

        void setData(List<BuildModel> list) {
            mList.clear();
            if (list != null) {
                mList.addAll(list);
            }
            notifyDataSetChanged();
        }

        void addData(List<BuildModel> list) {
            if (list != null) {
                mList.addAll(list);
                notifyDataSetChanged();
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_build_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            BuildModel model = mList.get(position);
            holder.mTvBuildName.setText(model.getBuildName() + (model.getBuildLock() == 1 ? "（已锁定）" : ""));
            StringBuilder region = new StringBuilder();
            if (!TextUtils.isEmpty(model.getBuildRegionCn())) {
                region.append(model.getBuildRegionCn());
            }
            if (!TextUtils.isEmpty(model.getSectionName())) {
                region.append(region.length() > 0 ? " " : "").append(model.getSectionName());
            }
            holder.mTvBuildRegion.setText(region.toString());
            holder.mTvBuildInfo.setText(String.format("%d栋 %d单元 %d户", model.getRoofs(), model.getUnits(), model.getDoors()));
            Glide.with(holder.itemView.getContext()).load(model.getFirstPicAddr())
                    .apply(new RequestOptions().placeholder(R.drawable.default_house_list_pic).error(R.drawable.default_house_list_pic))
                    .into(holder.mImgBuild);
            holder.itemView.setOnClickListener(v -> openBuildingRule(model));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ImageView mImgBuild;
            final TextView mTvBuildName;
            final TextView mTvBuildRegion;
            final TextView mTvBuildInfo;

            ViewHolder(View itemView) {
                super(itemView);
                mImgBuild = itemView.findViewById(R.id.img_build);
                mTvBuildName = itemView.findViewById(R.id.tv_build_name);
                mTvBuildRegion = itemView.findViewById(R.id.tv_build_region);
                mTvBuildInfo = itemView.findViewById(R.id.tv_build_info);
            }
        }
    }
}

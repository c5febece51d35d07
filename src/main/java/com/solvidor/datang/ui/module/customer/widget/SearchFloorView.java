/*
 * Provides a search panel for picking up to five buildings, with the picks shown as a three-column
 * grid above a result list. An empty search box loads buildings near the device location, and
 * typed text runs a keyword search. Both go through doSearchBuildInfo, which for property
 * companies moves the company's service building to the top of the list. Dependencies arrive
 * through location(), which must be called before any query can run. Every request is stored in
 * one shared disposable, so a newer query cancels the pending one.
 */
package com.solvidor.datang.ui.module.customer.widget;

import android.arch.lifecycle.Lifecycle;
import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.model.entity.BuildInfosModel;
import com.solvidor.datang.model.entity.BuildSearchModel;
import com.solvidor.datang.model.entity.BuildingModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.customer.adapter.CustomerSearchAdapter;
import com.solvidor.datang.ui.module.house.adapter.BuildingSearchListAdapter;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.LocationUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.trello.rxlifecycle2.LifecycleProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DefaultObserver;

import java.util.ArrayList;
import java.util.List;

public class SearchFloorView extends LinearLayout implements TextWatcher {

    private ClearEditText mEdite;
    private RecyclerView mRecycleSearch, mRecycleSelectBuild;
    private TextView mTvSearchTitle, mTvEmptyData;
    private BuildingSearchListAdapter buildingSearchListAdapter;
    private CustomerSearchAdapter customerSearchAdapter;
    /**
     * When false, taps on search results are ignored and only removal from the selected grid still
     * works.
     */
    private boolean checkMore = true;
    /**
     * Stays null until the location callback fires, and nearby searches are skipped until then.
     */
    private BDLocation mBDLocation;
    private LifecycleProvider<Lifecycle.Event> provider;
    private HouseRepository mHouseRepository;
    private CompanyParameterUtils mCompanyParameterUtils;
    private CommonRepository mCommonRepository;
    /**
     * The live selection, capped at five entries by onItemClick; getData hands out this same
     * instance.
     */
    private ArrayList<BuildingModel> selectedList = new ArrayList<>();
    /**
     * Holds whichever request is in flight so that a new query can dispose it, keeping a slow
     * older response from overwriting newer results.
     */
    private Disposable mSearchDisposable;

    /**
     * Only the two-argument constructor inflates the layout and calls initView, so this one leaves
     * the child views unset.
     */
    public SearchFloorView(Context context) {
        super(context);
    }

    public SearchFloorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.house_search_floor_view, this);
        initView();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == GONE) {
            hideSoft();
        } else {
            mEdite.requestFocus();
            PhoneCompat.showKeyboard(mEdite);
        }
    }

    private void hideSoft() {
        PhoneCompat.hideKeyboard(mEdite);
    }

    private void initView() {
        mEdite = findViewById(R.id.edit_search);
        mRecycleSearch = findViewById(R.id.recycle_search);
        mRecycleSelectBuild = findViewById(R.id.recycle_selected_build);
        mTvSearchTitle = findViewById(R.id.tv_search_title);
        mTvEmptyData = findViewById(R.id.tv_empty_data);
        // Every edit, including clearing the box, triggers afterTextChanged and therefore a new
        // request.
        mEdite.addTextChangedListener(this);

        buildingSearchListAdapter = new BuildingSearchListAdapter();
        customerSearchAdapter = new CustomerSearchAdapter();
        mRecycleSearch.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleSearch.setAdapter(buildingSearchListAdapter);
        // Result taps arrive through the adapter's subject; errors and completion are ignored, so
        // only onNext matters.
        buildingSearchListAdapter.getOnItemOnclickSubject().subscribe(new DefaultObserver<BuildingModel>() {
            @Override
            public void onNext(BuildingModel buildingModel) {
                onItemClick(buildingModel);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

        // The selected buildings show three per row.
        mRecycleSelectBuild.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecycleSelectBuild.setAdapter(customerSearchAdapter);
        customerSearchAdapter.getOnItemOnclickSubject().subscribe(new DefaultObserver<BuildingModel>() {
            @Override
            public void onNext(BuildingModel buildingModel) {
                onSelectItemClick(buildingModel);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Adds a tapped result to the selection when multi-select is on. A building counts as a
     * duplicate only if both its name and its id match an entry. The size check runs before the
     * duplicate check, so with five picks a sixth tap shows the limit toast even if it is a
     * duplicate.
     */
    private void onItemClick(BuildingModel buildModel) {
        if (buildModel != null) {
            if (selectedList == null) {
                selectedList = new ArrayList<>();
            }
            if (checkMore) {
                if (selectedList.size() < 5) {
                    for (BuildingModel model : selectedList) {
                        // getBuildingName() is called on the stored entry, so a selected entry
                        // with a null name would throw here.
                        if (model.getBuildingName().equals(buildModel.getBuildingName())
                                && model.getBuildingId() == buildModel.getBuildingId()) {
                            Toast.makeText(getContext(), "你已选择了此楼盘", Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    selectedList.add(buildModel);
                    setSelectedData(selectedList);
                } else {
                    Toast.makeText(getContext(), "最多选择5个楼盘", Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /**
     * List.remove drops the first element equal to the tapped model under BuildingModel's equals,
     * then the grid is refreshed or hidden.
     */
    private void onSelectItemClick(BuildingModel buildModel) {
        if (buildModel != null) {
            selectedList.remove(buildModel);
            setSelectedData(selectedList);
        }
    }

    public void checkMore(boolean checkMore) {
        this.checkMore = checkMore;
    }

    /**
     * Replaces the selection with the caller's entries without checking them against the five-item
     * cap or for duplicates.
     */
    public void initialBuildData(ArrayList<BuildingModel> list) {
        selectedList.clear();
        selectedList.addAll(list);
        setSelectedData(selectedList);
    }

    /**
     * An empty or null list only hides the grid; the adapter is not given the empty list.
     */
    private void setSelectedData(List<BuildingModel> data) {
        if (data != null && data.size() > 0) {
            mRecycleSelectBuild.setVisibility(VISIBLE);
            customerSearchAdapter.setSelectData(data);
        } else {
            mRecycleSelectBuild.setVisibility(GONE);
        }
    }

    /**
     * Returns the internal list itself, so a caller's changes alter the view's selection directly.
     */
    public ArrayList<BuildingModel> getData() {
        return selectedList;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!TextUtils.isEmpty(s)) {
            mTvSearchTitle.setText("搜索楼盘");
            getBuildList(s.toString());
        } else {
            mTvSearchTitle.setText("附近楼盘");
            getNearBuildList(provider, mHouseRepository);
        }
    }

    /**
     * Does nothing unless a location has been received and location() has supplied the provider
     * and repository. The coordinates are sent as their decimal string forms.
     */
    private void getNearBuildList(LifecycleProvider<Lifecycle.Event> provider, HouseRepository mHouseRepository) {
        if (mBDLocation != null && provider != null && mHouseRepository != null) {
            if (mSearchDisposable != null) {
                mSearchDisposable.dispose();
            }
            mSearchDisposable = mHouseRepository.getNearBuildList(String.valueOf(mBDLocation.getLatitude())
                    , String.valueOf(mBDLocation.getLongitude()))
                    .compose(provider.bindToLifecycle())
                    .subscribeWith(new DefaultDisposableSingleObserver<BuildSearchModel>() {
                        @Override
                        public void onSuccess(BuildSearchModel buildSearchModel) {
                            List<BuildingModel> mBuildModelList = buildSearchModel.getBuildModelList();
                            doSearchBuildInfo(mBuildModelList);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showEmptyDataUI();
                        }
                    });
        }
    }

    /**
     * 对查询到的楼盘做处理
     */
    private void doSearchBuildInfo(List<BuildingModel> mBuildModelList) {
        // Property companies need one extra lookup for their service building; agency companies
        // show the results as returned.
        if (mCompanyParameterUtils.isProperty()) {
            // 物业公司
            List<BuildingModel> finalMBuildModelList = mBuildModelList == null ? new ArrayList<>() : mBuildModelList;
            mSearchDisposable = mCommonRepository.getAdminCompDept()
                    .compose(provider.bindToLifecycle())
                    .map(adminCompDeptModel -> Integer.parseInt(adminCompDeptModel.getAdminDept().getServiceBuildId()))
                    .subscribe(buildId -> {
                        // Finds the first result with the service building's id. Example: ids [12,
                        // 7, 30] with service id 7 give position 1, leaving [12, 30].
                        int commonPosition = -1;
                        for (int i = 0; i < finalMBuildModelList.size(); i++) {
                            if (finalMBuildModelList.get(i).getBuildingId() == buildId) {
                                commonPosition = i;
                                break;
                            }
                        }
                        if (commonPosition >= 0) {
                            finalMBuildModelList.remove(commonPosition);
                        }
                        // The detail call re-adds the service building at index 0, so the example
                        // above ends as [7, 12, 30].
                        getServiceBuildInfo(finalMBuildModelList, buildId);
                    }, throwable -> {
                        if (finalMBuildModelList.size() > 0) {
                            showSearchData(finalMBuildModelList);
                        } else {
                            showEmptyDataUI();
                        }
                    });
        } else {
            // 中介公司
            if (mBuildModelList != null && mBuildModelList.size() > 0) {
                showSearchData(mBuildModelList);
            } else {
                showEmptyDataUI();
            }
        }
    }

    /**
     * 获取服务楼盘详情，并放到列表首位
     */
    private void getServiceBuildInfo(List<BuildingModel> mBuildModelList, int buildId) {
        // On failure the results are shown without the service building.
        mSearchDisposable = mHouseRepository.getBuildDetail(buildId)
                .compose(provider.bindToLifecycle())
                .subscribeWith(new DefaultDisposableSingleObserver<BuildInfosModel>() {
                    @Override
                    public void onSuccess(BuildInfosModel buildInfosModel) {
                        super.onSuccess(buildInfosModel);
                        BuildingModel buildingModel = new BuildingModel();
                        // Numeric fields are parsed only when present; empty ones keep the model's
                        // defaults, and a non-numeric value would throw inside onSuccess.
                        if (!TextUtils.isEmpty(buildInfosModel.getBuildId())) {
                            buildingModel.setBuildingId(Integer.parseInt(buildInfosModel.getBuildId()));
                        }
                        buildingModel.setBuildingName(buildInfosModel.getBuildName());
                        if (!TextUtils.isEmpty(buildInfosModel.getBuildRegion())) {
                            buildingModel.setRegionId(Integer.parseInt(buildInfosModel.getBuildRegion()));
                        }
                        buildingModel.setRegionName(buildInfosModel.getRegName());
                        if (!TextUtils.isEmpty(buildInfosModel.getSectionId())) {
                            buildingModel.setSectionId(Integer.parseInt(buildInfosModel.getSectionId()));
                        }
                        buildingModel.setSectionName(buildInfosModel.getSectionName());
                        buildingModel.setBuildingRound(buildInfosModel.getBuildRound());
                        buildingModel.setBuildingAddress(buildInfosModel.getBuildAddr());
                        // Putting the service building first keeps it at the top of the displayed
                        // list.
                        mBuildModelList.add(0, buildingModel);

                        showSearchData(mBuildModelList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (mBuildModelList.size() > 0) {
                            showSearchData(mBuildModelList);
                        } else {
                            showEmptyDataUI();
                        }
                    }
                });
    }

    /**
     * Like the nearby search, this needs location() to have been called, but it does not need a
     * location fix.
     */
    private void getBuildList(String buildKey) {
        if (provider != null && mHouseRepository != null) {
            if (mSearchDisposable != null) {
                mSearchDisposable.dispose();
            }
            mSearchDisposable = mHouseRepository.getBuildList(buildKey)
                    .compose(provider.bindToLifecycle())
                    .subscribeWith(new DefaultDisposableSingleObserver<BuildSearchModel>() {
                        @Override
                        public void onSuccess(BuildSearchModel buildSearchModel) {
                            List<BuildingModel> mBuildModelList = buildSearchModel.getBuildModelList();
                            doSearchBuildInfo(mBuildModelList);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            showEmptyDataUI();
                        }
                    });
        }
    }

    /**
     * Swaps the empty-state text for the list and hands the list to the adapter.
     */
    private void showSearchData(List<BuildingModel> buildModelList) {
        mTvEmptyData.setVisibility(GONE);
        mRecycleSearch.setVisibility(VISIBLE);
        buildingSearchListAdapter.setBuildModelList(buildModelList);
    }

    private void showEmptyDataUI() {
        mTvEmptyData.setVisibility(VISIBLE);
        mRecycleSearch.setVisibility(GONE);
    }

    /**
     * Stores the dependencies used by every later query, then starts positioning.
     */
    public void location(LocationUtil locationUtil
            , LifecycleProvider<Lifecycle.Event> provider
            , HouseRepository mHouseRepository
            , CompanyParameterUtils companyParameterUtils
            , CommonRepository commonRepository) {

        this.provider = provider;
        this.mHouseRepository = mHouseRepository;
        this.mCompanyParameterUtils = companyParameterUtils;
        this.mCommonRepository = commonRepository;
        locationUtil.locationCurrentPosition(getContext());
        // The listener is attached after positioning starts, so a result that reports back before
        // this line would not reach it.
        locationUtil.setShowMapLocationListener(new LocationUtil.ShowMapLocationListener() {
            @Override
            public void onFailed() {
                Toast.makeText(getContext(), "定位出错", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onShowMapLocationListener(BDLocation bdLocation) {
                // Each fix replaces the stored location and reloads the nearby list, even when the
                // search box holds text.
                mBDLocation = bdLocation;
                getNearBuildList(provider, mHouseRepository);
            }
        });
    }
}

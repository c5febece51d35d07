/*
 * Presenter for a paged list of buildings that keeps one request body, mBuildListBody, which the
 * filter, region and search callbacks edit in place. onCreate must run first: it creates that body
 * with 10 rows per page and, for the older department mode, looks up the user's department region
 * before the first refresh. Most search changes end in the view's autoRefresh, while the owner,
 * lock and region setters only store values for the next request. getBuildList sends a copy of the
 * body, manages the 1-based page offset and tells the view whether to append rows, replace them or
 * show an empty or network-error layout.
 */
package com.solvidor.datang.ui.module.buildingrule.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.BuildingRuleRepository;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.CityRegSectionModel;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.buildingrule.model.BuildListBody;
import com.solvidor.datang.ui.module.buildingrule.model.BuildListModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BuildListPresenter extends BasePresenter<BuildListContract.View> implements BuildListContract.Presenter {
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    BuildingRuleRepository mBuildingRuleRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    @Inject
    Gson mGson;

    /**
     * Created only in onCreate, so any other method called before it would hit a null body.
     */
    private BuildListBody mBuildListBody;//请求的参数
    /**
     * Built once on first use and then reused, so the same bean objects go back to the dialog each
     * time it opens.
     */
    private List<FilterCommonBean> mPersonList;
    private List<FilterCommonBean> mLockList;
    //选中的区域id
    private Integer mRegionId;
    /**
     * Buildings picked on the search screen; clearSearch empties this same list in place rather
     * than replacing it.
     */
    private ArrayList<NewBuildSearchModel> mSelectedSearchModels;

    @Inject
    public BuildListPresenter() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mBuildListBody = new BuildListBody();
        mBuildListBody.setPageRows(10);
        // In new-organization mode no region lookup is made: the label shows "全部" and the list
        // refreshes at once with no region filter.
        if (mCompanyParameterUtils.isNewOrganization()) {
            getView().setRegionName("全部");
            getView().autoRefresh();
        } else {
            // The user's department comes from the cached department map by its id; if it is not
            // found, no request is made and onCreate triggers no refresh.
            DeptsListModel deptsListModel = mNormalOrgUtils.getDeptMap().get(mCompanyParameterUtils.getUserCorrelationModel().getDeptId());
            if (deptsListModel != null) {
                // bindToLifecycle ties the request to the view's lifecycle provider, so the
                // callbacks below follow the view's lifecycle.
                mCommonRepository.getCityRegSection().toSingle()
                        .compose(getView().getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<CityRegSectionModel>() {
                            @Override
                            public void onSuccess(final CityRegSectionModel cityRegSectionModel) {
                                super.onSuccess(cityRegSectionModel);
                                // The department's region name is filled in from the city region
                                // list by matching region ids; with no match it stays as it was.
                                List<RegionModel> list = cityRegSectionModel.getRegList();
                                if (list != null) {
                                    for (RegionModel model : list) {
                                        if (model.getRegionId() == deptsListModel.getRegionId()) {
                                            deptsListModel.setRegionCn(model.getRegionName());
                                            break;
                                        }
                                    }
                                }
                                getView().setRegionName(TextUtils.isEmpty(deptsListModel.getRegionCn()) ? "全部" : deptsListModel.getRegionCn());
                                // A region id of 0 is treated as "no region", so the body gets
                                // null and the request is not filtered by region; for example,
                                // region 5 gives 5 and region 0 gives null.
                                mBuildListBody.setRegionId(deptsListModel.getRegionId() == 0 ? null : deptsListModel.getRegionId());
                                // Also updated on later region picks, so the region window is
                                // given the current region.
                                mRegionId = mBuildListBody.getRegionId();
                                getView().autoRefresh();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // On failure the list is still loaded, just without a region
                                // filter.
                                getView().autoRefresh();
                            }
                        });
            }
        }
    }

    /**
     * Pages are 1-based: a refresh resets the offset to 1 and load-more moves it up one before
     * sending, so offset 3 becomes 4.
     */
    public void getBuildList(final boolean isLoadMore) {
        if (isLoadMore) {
            mBuildListBody.setPageOffset(mBuildListBody.getPageOffset() + 1);
        } else {
            mBuildListBody.setPageOffset(1);
        }
        // A JSON round trip through Gson builds a separate body, so filter edits made while this
        // request is pending do not change what was sent.
        BuildListBody buildListBody = mGson.fromJson(mGson.toJson(mBuildListBody), BuildListBody.class);
        mBuildingRuleRepository.getBuildingListInMobile(buildListBody)
                .compose(getView().getLifecycleProvider().<BuildListModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<BuildListModel>() {
                    @Override
                    public void onSuccess(BuildListModel buildListModel) {
                        super.onSuccess(buildListModel);
                        getView().finishLoad();
                        // A null or empty page on load-more leaves the shown list unchanged; on a
                        // refresh it shows the empty-data layout instead.
                        if (buildListModel != null && buildListModel.getBuilds() != null && buildListModel.getBuilds().size() > 0) {
                            if (isLoadMore) {
                                getView().addDataList(buildListModel.getBuilds());
                            } else {
                                getView().flushData(buildListModel.getBuilds());
                            }
                        } else {
                            if (!isLoadMore) {
                                getView().hideOrShowEmptyLayout("status_empty_data");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().finishLoad();
                        if (isLoadMore) {
                            // Undoes the load-more step, so after a failed request for page 4 the
                            // offset is back at 3 and the next load-more asks for page 4 again.
                            mBuildListBody.setPageOffset(mBuildListBody.getPageOffset() - 1);
                        }
                        // The network-error layout appears only when netExceptionMessage yields
                        // text for this error; otherwise the view is just told loading finished.
                        if (!TextUtils.isEmpty(netExceptionMessage(e))) {
                            getView().hideOrShowEmptyLayout("status_network_anomaly");
                        }
                    }
                });
    }

    @Override
    public void onPersonClick() {
        // The first entry, "不限", has a null value and so means no owner filter; the third entry
        // sends the organization id or the department id, depending on the organization mode.
        if (mPersonList == null) {
            mPersonList = new ArrayList<>();
            mPersonList.add(new FilterCommonBean("不限", null, true));
            mPersonList.add(new FilterCommonBean("由我维护", String.valueOf(mCompanyParameterUtils.getUserCorrelationModel().getUserId())));
            if (mCompanyParameterUtils.isNewOrganization()) {
                mPersonList.add(new FilterCommonBean("本组织维护", String.valueOf(mCompanyParameterUtils.getUserCorrelationModel().getOrganizationId())));
            } else {
                mPersonList.add(new FilterCommonBean("我店维护", String.valueOf(mCompanyParameterUtils.getUserCorrelationModel().getDeptId())));
            }
        }
        getView().showPersonDialog(mPersonList);
    }

    @Override
    public void setPerson(FilterCommonBean filterCommonBean) {
        // All three owner fields are cleared first, so at most one of them is set and choosing
        // "不限" (null value) leaves the request unfiltered.
        mBuildListBody.setUserId(null);
        mBuildListBody.setDeptId(null);
        mBuildListBody.setOrganizationId(null);
        if (filterCommonBean.getUploadValue1() == null) {
            return;
        }
        // The option is recognised by its display name; only "由我维护" maps to the user id, and every
        // other non-null option maps to the organization or department id.
        if ("由我维护".equals(filterCommonBean.getName())) {
            // Integer.valueOf throws NumberFormatException if the stored value is not numeric; the
            // organization id, by contrast, is kept as a string.
            mBuildListBody.setUserId(Integer.valueOf(filterCommonBean.getUploadValue1()));
        } else {
            if (mCompanyParameterUtils.isNewOrganization()) {
                mBuildListBody.setOrganizationId(filterCommonBean.getUploadValue1());
            } else {
                mBuildListBody.setDeptId(Integer.valueOf(filterCommonBean.getUploadValue1()));
            }
        }
    }

    @Override
    public void onLockStatusClick() {
        if (mLockList == null) {
            mLockList = new ArrayList<>();
            mLockList.add(new FilterCommonBean("不限", null, true));
            mLockList.add(new FilterCommonBean("已锁定", "1"));
            mLockList.add(new FilterCommonBean("未锁定", "0"));
        }
        getView().showLockDialog(mLockList);
    }

    @Override
    public void setLockStaus(String uploadValue1) {
        // Null clears the lock filter; "1" and "0" come from the lock dialog options and become 1
        // and 0.
        mBuildListBody.setBuildStatus(uploadValue1 == null ? null : Integer.parseInt(uploadValue1));
    }

    @Override
    public void onSelectedRegAndSec(String region, String sections) {
        // An empty region string clears the region filter; the new value is also copied into
        // mRegionId so the region window reopens on it.
        mBuildListBody.setRegionId(TextUtils.isEmpty(region) ? null : Integer.parseInt(region));
        mRegionId = mBuildListBody.getRegionId();
        // The section ids string is stored as given, with no parsing.
        mBuildListBody.setSectionIds(sections);
    }

    @Override
    public void onLinearSelectRegion() {
        getView().showSelectRegionWindow(mCommonRepository, mRegionId, null);
    }

    @Override
    public ArrayList<NewBuildSearchModel> getSelectedSearchModels() {
        return mSelectedSearchModels;
    }

    @Override
    public void onActivityResult(Intent data) {
        // A non-empty keyword takes priority over any picked buildings; data must not be null
        // here.
        String keyword = data.getStringExtra("keyword");
        mSelectedSearchModels = data.getParcelableArrayListExtra("new_build_list");
        if (TextUtils.isEmpty(keyword)) {
            StringBuilder newId = new StringBuilder();
            StringBuilder newName = new StringBuilder();
            // j counts 1-based so that no separator follows the last item; for example, buildings
            // 5 "A" and 9 "B" give ids "5,9" and names "A|B".
            int j = 1;
            if (Lists.notEmpty(mSelectedSearchModels)) {
                for (NewBuildSearchModel model : mSelectedSearchModels) {
                    newId.append(model.getBuildId());
                    newName.append(model.getBuildName());
                    if (j != mSelectedSearchModels.size()) {
                        newId.append(",");
                        newName.append("|");
                    }
                    j++;
                }
            }
            // With nothing picked both strings are empty, so both become null and the name and id
            // filters are cleared.
            String buildName = TextUtils.isEmpty(newName.toString()) ? null : newName.toString();
            String buildId = TextUtils.isEmpty(newId.toString()) ? null : newId.toString();
            getView().setSearchText(buildName);
            // The joined names are only shown as the search text; setKeywordAndBuildId drops the
            // name from the request whenever ids are present.
            setKeywordAndBuildId(buildName, buildId);
        } else {
            getView().setSearchText(keyword);
            setKeyword(keyword);
        }
    }

    @Override
    public void clearSearch() {
        // Clears both the name and the id filters so the refresh that follows lists every building
        // again.
        mBuildListBody.setBuildName(null);
        mBuildListBody.setBuildIds(null);
        if (mSelectedSearchModels != null) {
            mSelectedSearchModels.clear();
        }
        getView().autoRefresh();
    }

    public void setKeywordAndBuildId(String keyword, String buildId) {
        mBuildListBody.setBuildName(keyword);
        mBuildListBody.setBuildIds(buildId);
        // When ids are given, the request filters by ids alone; the name is kept only when there
        // are no ids.
        if (!TextUtils.isEmpty(buildId)) {
            mBuildListBody.setBuildName(null);
        }
        getView().autoRefresh();
    }

    public void setKeyword(String keyword) {
        mBuildListBody.setBuildName(keyword);
        // A free-text search clears any picked building ids, so only the name filter applies.
        mBuildListBody.setBuildIds(null);
        getView().autoRefresh();
    }
}

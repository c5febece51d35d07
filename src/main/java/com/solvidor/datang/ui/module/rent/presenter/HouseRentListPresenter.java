/*
 * Drives a rental house list screen. It keeps one shared request body (filters, sort order, page
 * number), sends it to the house repository, adds each returned page to an in-memory list and
 * pushes that list to the view. Activity arguments can switch on a selection mode, in which the
 * view is told which house ids to pre-check and which house was picked. Clicking a house runs two
 * checks before a rent deal can be created: first the admin system parameters, then the lease-deal
 * condition for that house. initializeData must run before any other method, because it creates
 * the request body that every other method reads or changes.
 */
package com.solvidor.datang.ui.module.rent.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.rent.model.CheckCrateDealConditionModel;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.HouseUsageUtils;
import com.solvidor.datang.utils.StringUtil;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseRentListPresenter extends BasePresenter<HouseRentListContract.View> implements HouseRentListContract.Presenter {

    private HouseRepository mHouseRepository;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private PrefManager mPrefManager;
    private RentInstalmentRepository mRentInstalmentRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    NormalOrgUtils mNormalOrgUtils;

    /**
     * Set to 2 in initializeData; setCaseType can change it later. It is sent with every list load
     * and passed to the view.
     */
    private int mCaseType;               //2 租
    private boolean enabledSelect;        //true--入选房源
    /**
     * A value of 1 keeps only one selected house. Any other value, including 0 when the argument
     * is missing, lets selections build up.
     */
    private int selectedType;             //1:只保留一个选中房源
    private List<Integer> houseIds;       //入选房源id
    /**
     * The last page number that returned at least one house. onError puts it back into the request
     * so the failed page can be retried.
     */
    private int currentPageOffset;
    /**
     * Shared by the filter, sort and paging methods. Each load writes its page number into it when
     * the subscription starts.
     */
    private HouseListRequestBody mRequestModel;
    /**
     * Holds all loaded pages in order. It is cleared only when page 1 loads successfully.
     */
    private List<HouseInfoModel> mHouseList = new ArrayList<>();
    private List<HouseInfoModel> mSelectedHouse = new ArrayList<>();

    @Inject
    public HouseRentListPresenter(HouseRepository repository, CommonRepository commonRepository,
                                  MemberRepository memberRepository, PrefManager prefManager, RentInstalmentRepository rentInstalmentRepository) {
        this.mHouseRepository = repository;
        this.mCommonRepository = commonRepository;
        this.mMemberRepository = memberRepository;
        this.mPrefManager = prefManager;
        this.mRentInstalmentRepository = rentInstalmentRepository;
    }

    /**
     * Runs on the owner's ON_CREATE event and must come before any load. houseIds may stay null if
     * the argument is missing; setEnableSelected allows for that.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void initializeData() {
        mCaseType = 2;
        enabledSelect = getArguments().getBoolean("args_enabled_select", false);
        selectedType = getArguments().getInt("args_selected_type");
        houseIds = getArguments().getIntegerArrayList("args_house_ids");
        currentPageOffset = 1;
        mRequestModel = new HouseListRequestBody(1);
        mRequestModel.setTime("");
        mRequestModel.setStatus("1");
    }

    @Override
    public void setCaseType(int caseType) {
        this.mCaseType = caseType;
    }

    @Override
    public void modifySelectMore(HouseListRequestBody body) {

        mRequestModel.setBuildName(body.getBuildName());
        mRequestModel.setPhone(body.getPhone());
        mRequestModel.setBuildId(body.getBuildId());
        mRequestModel.setCityShare(body.isCityShare());
        mRequestModel.setCityShareFlag(body.getCityShareFlag());
        mRequestModel.setAreaId(body.getAreaId());
        mRequestModel.setRegId(body.getRegId());
        mRequestModel.setDeptId(body.getDeptId());
        mRequestModel.setGrId(body.getGrId());
        mRequestModel.setUserId(body.getUserId());
        mRequestModel.setReg(body.getReg());
        mRequestModel.setSectionId(body.getSectionId());
        mRequestModel.setUseage(body.getUseage());
        mRequestModel.setHouseType(body.getHouseType());
        mRequestModel.setTime(body.getTime());
        mRequestModel.setTotalPrice1(body.getTotalPrice1());
        mRequestModel.setTotalPrice2(body.getTotalPrice2());
        mRequestModel.setArea1(body.getArea1());
        mRequestModel.setArea2(body.getArea2());
        mRequestModel.setRoom(body.getRoom());
        mRequestModel.setDirect(body.getDirect());
        mRequestModel.setFitment(body.getFitment());
        mRequestModel.setFloor1(body.getFloor1());
        mRequestModel.setFloor2(body.getFloor2());
        mRequestModel.setConsign(body.getConsign());
        mRequestModel.setFavor(body.isFavor());
        // A null hasKey means no choice was made, so the value already in the request is kept.
        if (body.isHasKey() != null) {
            mRequestModel.setHasKey(body.isHasKey());
        }
        mRequestModel.setHasVideo(body.isHasVideo());
        mRequestModel.setHasVr(body.isHasVr());
        mRequestModel.setHasConsign(body.isHasConsign());
        mRequestModel.setStatus(body.getStatus());
        mRequestModel.setPlateType(body.getPlateType());
        mRequestModel.setUnit(body.getUnit());
        mRequestModel.setNum(body.getNum());

    }

    @Override
    public void refreshHouseList() {
        loadHouseList(1);
    }

    @Override
    public void loadMoreHouseList() {
        // Asks for the page after the one now stored in the request. For example, after pages 1 to
        // 3 have loaded, the offset is 3, so page 4 is requested.
        loadHouseList(mRequestModel.getPageOffset() + 1);
    }

    @Override
    public void showSelectMoreDialog() {
        // Passes the live request object and the repositories, so the dialog can read and work
        // with the current filters.
        getView().showSelectMoreDialog(mCaseType, mRequestModel, mHouseRepository, mCommonRepository, mMemberRepository, mPrefManager, mCompanyParameterUtils, mNormalOrgUtils);
    }

    @Override
    public void setOrderBy(String pattern) {
        mRequestModel.setOrderBy(pattern);
    }

    @Override
    public void onEnableSelectedItemClick(HouseInfoModel model) {
        // In single-select mode the previous pick is dropped, so the list never holds more than
        // one house.
        if (1 == selectedType) {
            if (mSelectedHouse.size() > 0) {
                mSelectedHouse.clear();
            }

        }
        mSelectedHouse.add(model);
        getView().setSelectedResult(model);
    }

    @Override
    public void onSelectMyTrack() {
        getView().navigateToMyTrackActivity(mCaseType);
    }

    @Override
    public void onCreateRentTipsDialogClick(HouseInfoModel model) {

        // The progress bar is hidden on both success and error.
        getView().showProgressBar("加载中...");

        mRentInstalmentRepository.checkCrateDealCondition(String.valueOf(model.getHouseId()))
                .subscribe(new DefaultDisposableSingleObserver<CheckCrateDealConditionModel>() {
                    @Override
                    public void onSuccess(CheckCrateDealConditionModel checkCrateDealConditionModel) {
                        getView().dismissProgressBar();
                        if (checkCrateDealConditionModel != null) {
                            // leaseDealExist is checked first. limit is only looked at when
                            // leaseDealExist is neither "0" nor "1". Any other mix of values just
                            // hides the progress bar.
                            if ("0".equals(checkCrateDealConditionModel.getLeaseDealExist())) {
                                getView().setRentSelectedResult(model);
                            } else if ("1".equals(checkCrateDealConditionModel.getLeaseDealExist())) {
                                String info = "";
                                try {
                                    // The description comes URL-encoded. If decoding throws for
                                    // any reason, such as a null value or a bad escape, info stays
                                    // empty and the fixed fallback message is shown instead.
                                    info = URLDecoder.decode(checkCrateDealConditionModel.getExistDesc(), "utf-8");
                                } catch (Exception exception) {

                                }
                                getView().showInfoDialog(TextUtils.isEmpty(info) ? "该房源已被创建了有效租单，不可重复创建。" : info);
                            } else if ("0".equals(checkCrateDealConditionModel.getLimit())) {
                                getView().showInfoDialog(checkCrateDealConditionModel.getLimitDesc());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public String getOrderBy() {
        return mRequestModel.getOrderBy();
    }

    /**
     * The parameters are fetched before any check runs, so even a non-residential house gets its
     * warning only after that request succeeds. If it fails, the error is only printed and nothing
     * is shown.
     */
    @Override
    public void onClickHouseItem(HouseInfoModel model) {
        if (model != null) {
            // 根据系统参数校验房源能否创建分期
            mCommonRepository.getAdminSysParams().subscribe(map -> {
                // The checks run in a fixed order: house usage, then the real-house tag, then the
                // photo count. The first check that fails shows its message and stops the rest.
                if (!HouseUsageUtils.isHousing(model.getHouseUsage())) {
                    getView().toast("非普通住宅暂不能办理分期业务");
                    return;
                }
                // A missing parameter skips its check. The tag is required only when the parameter
                // value is exactly "1".
                if (map.get("INSTALMENT_NEED_TRUE") != null) {
                    String value = map.get("INSTALMENT_NEED_TRUE").getParamValue();
                    if ("1".equals(value) && !model.isRealityHouseTag()) {
                        getView().toast("需点亮真房源标签才能创建分期");
                        return;
                    }
                }
                if (map.get("INSTALMENT_NEED_IMAGE") != null) {
                    // For example, if the parameter is "3" and the house has 2 photos, the dialog
                    // asks for at least 3 photos and the tips dialog is not shown.
                    if (model.getHousePhotoNumber() < StringUtil.getIntNumber(map.get("INSTALMENT_NEED_IMAGE").getParamValue())) {
                        getView().showHousePhotoLimitDialog("至少有" + StringUtil.getIntNumber(map.get("INSTALMENT_NEED_IMAGE").getParamValue()) + "张图片的房源才能创建分期");
                        return;
                    }
                }
                getView().showCreateRentTipsDialog(model);
            }, Throwable::printStackTrace);
        }
    }

    /**
     * Builds placeholder models that hold only the house id, so the view can only match them by
     * id. With no ids given, an empty list is sent. It runs again after every non-empty page.
     */
    private void setEnableSelected() {
        //查询出房源之后，将传入的房源id默认勾上
        List<HouseInfoModel> houseInfoModels = new ArrayList<>();
        if (null != houseIds && houseIds.size() > 0) {
            for (int i = 0; i < houseIds.size(); i++) {
                HouseInfoModel eachModel = new HouseInfoModel();
                eachModel.setHouseId(houseIds.get(i));
                houseInfoModels.add(eachModel);
            }
        }
        getView().setEnableSelectedItem(houseInfoModels);
    }


    /**
     * Page 1 means a refresh, and any higher number means load more. The call is bound to the view
     * lifecycle, so no callbacks arrive after that lifecycle ends.
     */
    private void loadHouseList(final int pageOffset) {

        mHouseRepository.loadHouseListData(mCaseType, mRequestModel)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<HouseInfoModel>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mRequestModel.setPageOffset(pageOffset);
                    }

                    @Override
                    public void onSuccess(List<HouseInfoModel> houseInfoModels) {
                        // The list is cleared only after a successful first-page response. Old
                        // items stay on screen while a refresh runs and after a refresh fails.
                        if (pageOffset == 1) {
                            mHouseList.clear();
                        }
                        // An empty page leaves the list, currentPageOffset and the selection marks
                        // unchanged. The request still keeps the higher page number set in
                        // onStart.
                        if (!houseInfoModels.isEmpty()) {
                            mHouseList.addAll(houseInfoModels);
                            currentPageOffset = pageOffset;
                            getView().showHouseList(mHouseList, mCaseType);

                            if (enabledSelect) {
                                setEnableSelected();
                            }
                        }

                        // The empty or content state is decided only by the first page. An empty
                        // later page just ends the loading indicator.
                        if (pageOffset == 1) {
                            if (houseInfoModels.isEmpty()) {
                                getView().showEmptyView();
                            } else {
                                getView().showContentView();
                            }
                        }

                        getView().stopRefreshOrLoadMore();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // Rolls the page back to the last page that loaded items. For example,
                        // after pages 1 and 2 load, a failure on page 3 resets the offset to 2, so
                        // the next load-more asks for page 3 again.
                        mRequestModel.setPageOffset(currentPageOffset);
                    }
                });

    }


}

/*
 * Drives the viewing-order detail screen. On activity creation it reads the case id, the case type
 * and an optional house list from the launching intent, seeds the selection with at most five of
 * those houses, and then requests both the order detail and the customer's cooperating houses. The
 * selected-house list is shared state: addHouseList merges into it without duplicate house ids,
 * deleteHouse removes from it, navegateHouse sends its ids to the picker, and commit turns it into
 * the order request. When lookType is 1, commit uses the ticked cooperating houses instead, and it
 * sends nothing until the detail from getInfo has arrived.
 */
package com.solvidor.datang.ui.module.customer.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.text.TextUtils;

import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.CreateComfiBokkBody;
import com.solvidor.datang.model.entity.ConfimBookBean;
import com.solvidor.datang.model.entity.ConfimBookCommitModel;
import com.solvidor.datang.model.entity.CustCooperateHouseModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.customer.activity.ConfirmBookDetailActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 保客双方确认带看约单详情presenter
 */

@ActivityScope
public class ConfimBookDetailPresenter extends BasePresenter<ConfimBookDetailContract.View>
        implements ConfimBookDetailContract.Presenter {
    private HouseRepository mHouseRepository;
    private int caseId;
    private int caseType;
    private ConfimBookBean confimBookBean;
    /**
     * Houses chosen for the viewing, kept unique by house id through addHouseList; the view gets
     * the whole list after each merge.
     */
    private ArrayList<HouseInfoModel> selectedHouses = new ArrayList<>();
    private List<FilterCommonBean> phoneList;
    /**
     * Houses handed in by the intent; only the first maxHouseSize of them enter selectedHouses.
     */
    private ArrayList<HouseInfoModel> takeLookHouseList;
    /**
     * The cap applies only to the intent's house list in getExtra; houses added later through
     * onActivityResult are not counted against it.
     */
    private int maxHouseSize = 5;
    /**
     * Set only by navegateHouse (1 when caseType is 3, else 2) and reused by commit for each house
     * entry, so it stays 0 until the picker has been opened once.
     */
    private int chooseType;
    /**
     * Field-injected after construction by the members injector, so it is not yet set inside the
     * constructor.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    /**
     * 1 按客源合作房源看房，其他按已选房源看房
     */
    private int lookType;

    /**
     * Latest cooperating-house result; it may be null, which commit treats as having no
     * cooperating houses.
     */
    private CustCooperateHouseModel mCustCooperateHouseModel;

    @Inject
    public ConfimBookDetailPresenter(HouseRepository repository) {
        mHouseRepository = repository;
    }

    /**
     * Runs when the owning lifecycle reaches ON_CREATE, and missing extras default to 0. Example:
     * an intent list of 7 houses seeds the selection with its first 5, while a list of 3 adds all
     * 3.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void getExtra() {
        caseId = getIntent().getIntExtra(ConfirmBookDetailActivity.EXTRA_CASEID, 0);
        caseType = getIntent().getIntExtra(ConfirmBookDetailActivity.EXTRA_CASETYPE, 0);
        takeLookHouseList = getIntent().getParcelableArrayListExtra(ConfirmBookDetailActivity.INTENT_HOUSE_LIST);
        if (takeLookHouseList != null && takeLookHouseList.size() > 0) {
            if (takeLookHouseList.size() >= maxHouseSize) {
                // subList is a view backed by the intent list, so it is copied into a new list
                // before being merged.
                addHouseList(new ArrayList<>(takeLookHouseList.subList(0, maxHouseSize)));
            } else {
                addHouseList(new ArrayList<>(takeLookHouseList));
            }
        }
        // Both requests are started here without waiting for each other.
        getInfo(caseId, caseType);
        getMycustCooperateHosue();
    }

    /**
     * Shows the progress bar and hides it on both success and error. On success it keeps the bean,
     * so showPhoneList and commit can use it, and then hands it to the view.
     */
    @Override
    public void getInfo(int caseId, int caseType) {
        getView().showProgressBar();
        // Each request here is bound to the view's lifecycle provider, so its subscription follows
        // the view's lifecycle.
        mHouseRepository.getConfimBookDetail(caseId, caseType)
                .compose(getView().getLifecycleProvider().<ConfimBookBean>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ConfimBookBean>() {
                    @Override
                    public void onSuccess(ConfimBookBean data) {
                        getView().dismissProgressBar();
                        confimBookBean = data;
                        getView().showDetail(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().dismissProgressBar();
                        super.onError(e);
                    }
                });
    }

    /**
     * 获取本租户 本客源合作的房源
     */
    private void getMycustCooperateHosue() {
        mHouseRepository.getMyCustCooperateHouse(caseId, caseType)
                .compose(getView().getLifecycleProvider().<CustCooperateHouseModel>bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<CustCooperateHouseModel>() {
                    @Override
                    public void onSuccess(CustCooperateHouseModel custCooperateHouseModel) {
                        super.onSuccess(custCooperateHouseModel);
                        mCustCooperateHouseModel = custCooperateHouseModel;
                        // A non-empty list is shown and the tip invites adding other houses; a
                        // null result or an empty list only changes the tip, which then asks for
                        // house information.
                        if (custCooperateHouseModel != null && custCooperateHouseModel.getHouseList() != null && custCooperateHouseModel.getHouseList().size() > 0) {
                            getView().setCooperateHouse(caseType, mCustCooperateHouseModel.getHouseList());
                            getView().setAddHouseTips("添加其他房源");
                        } else {
                            getView().setAddHouseTips("请填写房源信息");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });

    }

    @Override
    public void navegateHouse() {
        // Collects the ids of the selected houses in list order, so the picker receives what has
        // already been chosen.
        ArrayList<Integer> selectHouseIds = new ArrayList<>();
        for (HouseInfoModel item : selectedHouses) {
            selectHouseIds.add(item.getHouseId());
        }
        boolean isMarketing = false;
        if (mCompanyParameterUtils.isMarketing()) {
            isMarketing = true;
        }
        // Example: caseType 3 gives chooseType 1; any other case type, including 0 from a missing
        // extra, gives 2.
        chooseType = (3 == caseType) ? 1 : 2;
        getView().toHouse(chooseType, selectHouseIds, isMarketing);
    }

    /**
     * Builds the phone menu from the loaded detail, so it must run after getInfo has succeeded.
     * Example: two phones produce three entries, the first phone highlighted and the second not,
     * followed by a cancel entry with a null id. With no phones, the view is not asked to show
     * anything and phoneList keeps its previous value.
     */
    public void showPhoneList() {
        List<ConfimBookBean.PhoneVOListBean> phoneVOList = confimBookBean.getPhoneVOList();
        if (!Lists.isEmpty(phoneVOList)) {
            phoneList = new ArrayList<>();
            for (int i = 0; i < phoneVOList.size(); i++) {
                boolean isHighLight = (i == 0) ? true : false;
                phoneList.add(new FilterCommonBean(phoneVOList.get(i).getPhone(),
                        phoneVOList.get(i).getPhoneId(), isHighLight));
            }
            phoneList.add(new FilterCommonBean("取消", null, false));
            getView().showPhoneWindow(phoneList);
        }
    }

    /**
     * Removes by the list's equals match, not by the house-id comparison addHouseList uses, and
     * does not refresh the view.
     */
    @Override
    public void deleteHouse(HouseInfoModel houseInfoModel) {
        selectedHouses.remove(houseInfoModel);
    }

    /**
     * Merges the houses returned by the picker under the same duplicate rule as the intent list.
     */
    public void onActivityResult(Intent intent) {
        ArrayList<HouseInfoModel> selectedHouseModels = intent.getParcelableArrayListExtra("intent_result_params_house_selected_list");
        addHouseList(selectedHouseModels);
    }

    /**
     * For each incoming house, scans selectedHouses for the same house id and adds the house only
     * if none matches. Because added houses join the scanned list, repeats within the incoming
     * list are dropped too. Example: selected ids {1, 2} and incoming {2, 3, 3} leave {1, 2, 3}.
     * The view then receives the whole list, not just the additions.
     */
    private void addHouseList(ArrayList<HouseInfoModel> selectedHouseModels) {
        boolean isNeedAdd = true;
        for (HouseInfoModel item : selectedHouseModels) {
            // Reset for each incoming house; without this, one duplicate would block every later
            // house.
            isNeedAdd = true;
            for (HouseInfoModel selected : selectedHouses) {
                if (selected.getHouseId() == item.getHouseId()) {
                    isNeedAdd = false;
                    break;
                }
            }
            if (isNeedAdd) {
                selectedHouses.add(item);
            }
        }
        getView().setHouseDetails(caseType, selectedHouses);
    }

    /**
     * Builds and sends the viewing order from the form values; nothing is sent while the detail
     * has not loaded.
     */
    public void commit(String custPhone, String custIdCard, String custName, String updateReasonOfPhone) {
        if (null != confimBookBean) {
            boolean isIdcardChanged = false, isPhoneChanged = true;
            int phoneId = 0;
            // The phone counts as unchanged only if it equals one of the record's phones, and the
            // id of the last matching entry is sent; otherwise phoneId stays 0. Example: phones
            // [A, B] with input B give B's id and isPhoneChanged false.
            for (ConfimBookBean.PhoneVOListBean item : confimBookBean.getPhoneVOList()) {
                if (custPhone.equals(item.getPhone())) {
                    phoneId = Integer.valueOf(item.getPhoneId());
                    isPhoneChanged = false;
                }
            }
            // The id card input is accepted if it contains '*', is empty, or passes
            // StringUtil.isIDCard; anything else shows a toast and stops the commit. An accepted
            // value counts as changed when it differs from the stored id card.
            if (custIdCard.contains("*") || TextUtils.isEmpty(custIdCard) || StringUtil.isIDCard(custIdCard)) {
                isIdcardChanged = !custIdCard.equals(confimBookBean.getIdcard());
            } else {
                getView().toast("请填写正确的身份证号码");
                return;
            }

            List<CreateComfiBokkBody.HouseInfoListBean> houseInfoListModels = new ArrayList<>();
            // With lookType 1, only the ticked cooperating houses are sent, each with its caseId
            // parsed as an int and no address. With any other value, every selected house is sent
            // with its address.
            if (1 == lookType) {
                if (mCustCooperateHouseModel != null && mCustCooperateHouseModel.getHouseList() != null && mCustCooperateHouseModel.getHouseList().size() > 0) {
                    for (CustCooperateHouseModel.HouseListBean houseListBean : mCustCooperateHouseModel.getHouseList()) {
                        if (houseListBean.isSelected()) {
                            CreateComfiBokkBody.HouseInfoListBean houseInfoListModel = new CreateComfiBokkBody.HouseInfoListBean(Integer.parseInt(houseListBean.getCaseId()),chooseType);
                            houseInfoListModels.add(houseInfoListModel);
                        }
                    }
                }
            } else {
                for (HouseInfoModel houseInfoModel : selectedHouses) {
                    CreateComfiBokkBody.HouseInfoListBean houseInfoListModel = new CreateComfiBokkBody.HouseInfoListBean(houseInfoModel.getHouseId(), chooseType, houseInfoModel.getAddress());
                    houseInfoListModels.add(houseInfoListModel);
                }
            }

            // Copied into an effectively final local so the anonymous observer can read it.
            boolean finalPhoneChanged = isPhoneChanged;
            mHouseRepository.createTakeLookOrder(caseId, caseType, custPhone, custIdCard, custName,
                    phoneId, houseInfoListModels, isIdcardChanged, isPhoneChanged, lookType, updateReasonOfPhone)
                    .compose(getView().getLifecycleProvider().<ConfimBookCommitModel>bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<ConfimBookCommitModel>() {
                        @Override
                        public void onSuccess(ConfimBookCommitModel data) {
                            super.onSuccess(data);
                            // When a new phone was entered, the phone to display is taken from the
                            // customer phone in the response.
                            if (finalPhoneChanged) {
                                data.setPhoneToShow(data.getCustPhone());
                            }
                            getView().navegeteToEnsure(data, caseType);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        }
    }

    /**
     * Only the value 1 has a special meaning in commit; any other value sends the houses from
     * selectedHouses.
     */
    public void setLookType(int lookType) {
        this.lookType = lookType;
    }

    public int getLookType() {
        return lookType;
    }
}

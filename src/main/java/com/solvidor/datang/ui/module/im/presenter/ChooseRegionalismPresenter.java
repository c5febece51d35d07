/*
 * Drives a picker for an organisation area and, depending on the select mode, one of its business
 * regions. On ON_CREATE, initail reads the mode and the preselected ids from the launching intent,
 * builds the area and region lists from NormalOrgUtils, works out the preselected positions and
 * sends everything to the view in one setDataView call. After that, the view reports taps through
 * selectArea and selectReg, which update the current models. conform returns the chosen region, or
 * the area when no specific region is chosen.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.util.Pair;

import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.AddressBookListModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 描    述: 组织架构选择区域
 */
public class ChooseRegionalismPresenter extends BasePresenter<ChooseRegionalismContract.View> implements ChooseRegionalismContract.Presenter {
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    private int selectType;// 0 区域和业务区域  1 仅区域   2 单个区域及其业务区域
    private int areaId;
    private int regId;
    /**
     * These are indices into mAreaList and mRegList for the view. regPosition stays 0 unless a
     * region id from the intent or from regSeletcPosition matches an entry.
     */
    private int areaPosition;
    private int regPosition;

    private AddressBookListModel mAreaModel;
    private AddressBookListModel mRegModel;

    private List<AddressBookListModel> mAreaList;
    private List<AddressBookListModel> mRegList;

    // 区域对应选中的Id
    private Map<Integer, Integer> regSeletcPosition;

    @Inject
    public ChooseRegionalismPresenter() {

        regSeletcPosition = new HashMap<>();

    }

    /**
     * Runs on ON_CREATE and ends with one setDataView call in every branch. For a mode outside 0
     * to 2, both lists stay null and both positions stay 0.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        // 选择模式
        selectType = getIntent().getIntExtra("inten_params_select_type", 0);
        // 区域id
        areaId = getIntent().getIntExtra("inten_params_area_id", 0);
        // 业务区域Id
        regId = getIntent().getIntExtra("inten_params_reg_id", 0);

        switch (selectType) {
            case 2:
                getView().setTitleName("请选择业务区域");
                // Mode 2 shows only the area whose id came in the intent. If that area is absent,
                // the area list stays null and the region list is built without the 全部 entry.
                Map<Integer, AddressBookListModel> areaAdressModel = mNormalOrgUtils.getAreaAdressModel();
                if (areaAdressModel != null && areaAdressModel.get(areaId) != null) {
                    mAreaList = new ArrayList<>(Collections.singletonList(areaAdressModel.get(areaId)));
                    mAreaModel = mAreaList.get(0);

                }

                mRegList = getRegList(areaId, mAreaList != null && mAreaList.size() > 0);

                if (mRegList != null && mRegList.size() > 0) {
                    // A positive regId selects the matching entry. With no match, regPosition
                    // stays 0 and mRegModel stays unset. Otherwise the first entry is taken, which
                    // is 全部 when it was added.
                    if (regId > 0) {
                        for (int i = 0; i < mRegList.size(); i++) {
                            if (mRegList.get(i).getItemId() == regId) {
                                regPosition = i;
                                mRegModel = mRegList.get(i);
                                break;

                            }

                        }

                    } else {
                        regPosition = 0;
                        mRegModel = mRegList.get(0);

                    }

                }

                break;
            case 1:
                getView().setTitleName("请选择业务区域");
                Map<Integer, AddressBookListModel> areaMapModel = mNormalOrgUtils.getAreaAdressModel();
                mAreaList = new ArrayList<>(areaMapModel.values());

                if (mAreaList != null && mAreaList.size() > 0) {
                    // Without a preselected area, the first listed area is used. For example,
                    // areaId 0 with areas listed as [12, 15] becomes 12, with areaPosition 0.
                    if (areaId == 0) {
                        areaId = mAreaList.get(0).getItemId();

                    }

                    mAreaModel = areaMapModel.get(areaId);

                    areaPosition = mAreaList.indexOf(mAreaModel);

                }

                break;
            case 0:
                getView().setTitleName("请选择业务区域");
                Map<Integer, AddressBookListModel> areaAdressModel1 = mNormalOrgUtils.getAreaAdressModel();
                mAreaList = new ArrayList<>(areaAdressModel1.values());

                if (mAreaList != null && mAreaList.size() > 0) {
                    if (areaId == 0) {
                        areaId = mAreaList.get(0).getItemId();

                    }

                    mAreaModel = areaAdressModel1.get(areaId);

                    areaPosition = mAreaList.indexOf(mAreaModel);

                    mRegList = getRegList(areaId, true);

                    if (mRegList != null && mRegList.size() > 0) {
                        if (regId > 0) {
                            for (int i = 0; i < mRegList.size(); i++) {
                                if (mRegList.get(i).getItemId() == regId) {
                                    regPosition = i;
                                    mRegModel = mRegList.get(i);
                                    break;

                                }

                            }

                        } else {
                            regPosition = 0;
                            mRegModel = mRegList.get(0);

                        }

                    }

                }

                break;
            default:
                break;

        }

        getView().setDataView(mAreaList, areaPosition, mRegList, regPosition, selectType);

    }

    /**
     * 获取区域下面的业务区域数据
     *
     * @param addAll true 添加全部栏
     */
    private List<AddressBookListModel> getRegList(int areaId, boolean addAll) {
        List<AddressBookListModel> regAddressListByAreaId = mNormalOrgUtils.getRegAddressListByAreaId(areaId);
        // A null list from NormalOrgUtils becomes an empty list, so callers never get null.
        if (regAddressListByAreaId == null) {
            regAddressListByAreaId = new ArrayList<>();
        }

        // 添加全部栏
        if (addAll) {
            // The 全部 entry goes at index 0 and shifts the real regions up by one. For example,
            // three regions give four rows, with the first real region at index 1.
            regAddressListByAreaId.add(0, new AddressBookListModel(0, "全部", null, null, 0));
        }

        return regAddressListByAreaId;
    }

    @Override
    public void selectArea(Pair<Integer, AddressBookListModel> data) {
        mAreaModel = data.second;

        // Only mode 0 has a region column, so the other modes just record the area.
        if (selectType == 0) {
            mRegList = getRegList(mAreaModel.getItemId(), true);

            // Reset first so that a position from the previously shown area is not carried over.
            // The get below cannot fail, because this list always starts with 全部.
            regPosition = 0;
            // 优先显示上次选中的业务区域
            Integer lastRegId = regSeletcPosition.get(mAreaModel.getItemId());
            // regSeletcPosition holds at most one entry. For example, after selectReg on a region
            // whose getpId() is 5 and whose item id is 31, picking the area with item id 5 moves
            // regPosition to that region's row, while any other area starts at 全部.
            if (lastRegId != null) {
                for (int i = 0; i < mRegList.size(); i++) {
                    if (mRegList.get(i).getItemId() == lastRegId) {
                        regPosition = i;
                        break;
                    }
                }
            }
            mRegModel = mRegList.get(regPosition);

            getView().setRegDate(mRegList, regPosition);

        }

    }

    @Override
    public void selectReg(Pair<Integer, AddressBookListModel> data) {
        mRegModel = data.second;


        // Clearing first keeps only the latest choice. It is keyed by the region's getpId() value,
        // which selectArea compares against an area's item id.
        regSeletcPosition.clear();
        regSeletcPosition.put(mRegModel.getpId(), mRegModel.getItemId());

    }

    @Override
    public void conform() {
        // Fails only when there is no area and no specific region. For example, a null area with
        // 全部 chosen shows the prompt.
        if (mAreaModel == null && (mRegModel == null || mRegModel.getItemId() == 0)) {
            getView().toast("请选择区域范围");
            return;

        }

        // A specific region wins over the area. Area 5 with region 31 returns region 31, while
        // area 5 with 全部 (item id 0) returns area 5.
        if (mRegModel != null && mRegModel.getItemId() != 0) {
            getView().setResult(mRegModel);

        } else if (mAreaModel != null) {
            getView().setResult(mAreaModel);

        }

    }

}

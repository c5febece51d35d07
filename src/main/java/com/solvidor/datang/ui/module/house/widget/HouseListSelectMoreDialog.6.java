package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectMoreAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter panel for the house list. Each section's clicks write straight into mRequestModel and
 * update the section's summary TextView, which reads "全部" when that section has no filter.
 */
public class HouseListSelectMoreDialog extends Dialog {
    @BindView(R.id.tv_dish_type)
    TextView                     mTvDishType;
    @BindView(R.id.recycler_dish_type)
    RecyclerView                 mRecyclerDishType;

    @BindView(R.id.recycler_house_type)
    RecyclerView                 mRecyclerHouseType;
    @BindView(R.id.tv_house_type)
    TextView                     mTvHouseType;

    @BindView(R.id.recycler_house_orientation)
    RecyclerView                 mRecyclerHouseOrientation;
    @BindView(R.id.tv_house_orientation)
    TextView                     mTvHouseOrientation;
    /**
     * Each bean list is the backing data of its adapter, so a click position from that adapter
     * indexes this list directly.
     */
    private List<FilterCommonBean> selectMoreHouseDishTypeBeanList;

    private List<FilterCommonBean> selectMoreHouseOrientationBeanList;

    private Context             mContext;
    HouseListRequestBody mRequestModel;

    private int                 caseType;

    private CommonRepository mCommonRepository;

    private List<FilterCommonBean> selectMoreHouseTypeBeanList;
    private List<FilterCommonBean> selectMoreHouseTimeBeanList;
    private List<FilterCommonBean> selectMoreHouseEntrustBeanList;
    private List<FilterCommonBean> selectMoreHouseFitmentBeanList;

    private HouseListSelectMoreAdapter houseDishTypeAdapter;
    private HouseListSelectMoreAdapter houseOrientationAdapter;
    private HouseListSelectMoreAdapter houseTypeAdapter;
    private HouseListSelectMoreAdapter houseTimeAdapter;
    private HouseListSelectMoreAdapter houseEntrustAdapter;
    private HouseListSelectMoreAdapter houseFitmentAdapter;

    @BindView(R.id.recycler_house_time)
    RecyclerView mRecyclerHouseTime;
    @BindView(R.id.tv_house_time)
    TextView     mTvHouseTime;

    @BindView(R.id.recycler_house_entrust)
    RecyclerView mRecyclerHouseEntrust;
    @BindView(R.id.tv_house_entrust)
    TextView     mTvHouseEntrust;
    @BindView(R.id.rela_house_entrust)
    RelativeLayout mRelaHouseEntrust;
    @BindView(R.id.recycler_house_fitment)
    RecyclerView   mRecyclerHouseFitment;
    @BindView(R.id.tv_house_fitment)
    TextView       mTvHouseFitment;
    @BindView(R.id.lin_house_audit)
    LinearLayout   mLinHouseAudit;

    /**
     * Picks the time option arrays in initHouseTime: 1 uses the houseListTime arrays, any other
     * value uses the houseTime arrays.
     */
    private int  fromType;
    /**
     * When true, the entrust section is hidden and its list and adapter stay null.
     */
    private boolean selectNoEntrust;
    /**
     * Mirrors the plate type in mRequestModel as a number: 1 or 3 for those plate values, 0 when
     * no plate filter is set.
     */
    private int plateType;
    private CompanyParameterUtils mCompanyParameterUtils;
    private NormalOrgUtils mNormalOrgUtils;




    /**
     * 上下架
     *
     * @param selectMoreBeanList
     * @param isSingle
     */
    public void filtrateHouseDishType(List<FilterCommonBean> selectMoreBeanList, boolean isSingle) {
        // Waits for the company system params before building the dish type list. The inner
        // Observable runs over an in-memory list, so blockingGet returns at once inside the
        // zipper. Rows with any other uploadValue2 pass unchanged.
        Single.zip(Single.just(selectMoreBeanList), mCommonRepository.getCompSysParams(),
                (selectMoreBeans, sysParamInfoModelMap) -> Observable.fromIterable(selectMoreBeans)
                .filter(selectMoreBean -> {
                    boolean showType = true;
                    //屏蔽列表中的非功能客状态
                    if ("0".equals(selectMoreBean.getUploadValue2())) {
                        SysParamInfoModel sysParamInfoModel = sysParamInfoModelMap.get("CAN_LOOK_NORMALFUNCUST");
                        // A missing CAN_LOOK_NORMALFUNCUST param hides the "0" row, the same as
                        // any value other than "1".
                        showType = sysParamInfoModel != null && "1".equals(sysParamInfoModel.getParamValue());
                        //屏蔽核销已拨款
                    } else if ("7".equals(selectMoreBean.getUploadValue2())) {
                        // The "7" row is shown only with the write-off view permission.
                        showType = mNormalOrgUtils.getPermissionUtils().hasViewWriteoffData();
                    }
                    return showType;
                }).toList().blockingGet()
        ).subscribe(new DefaultDisposableSingleObserver<List<FilterCommonBean>>() {
            @Override
            public void onSuccess(List<FilterCommonBean> selectMoreBeans) {
                super.onSuccess(selectMoreBeans);
                selectMoreHouseDishTypeBeanList = selectMoreBeans;

                houseDishTypeAdapter = new HouseListSelectMoreAdapter();
                mRecyclerDishType.setAdapter(houseDishTypeAdapter);
                houseDishTypeAdapter.setData(selectMoreHouseDishTypeBeanList);
                // In single mode every row's checked flag is rewritten to position == i. The
                // clicked row therefore always ends up checked and all others cleared before
                // isChecked is read below.
                houseDishTypeAdapter.getOnClickSubject().subscribe(position -> {
                    if (isSingle) {
                        for (int i = 0; i < selectMoreHouseDishTypeBeanList.size(); i++) {
                            selectMoreHouseDishTypeBeanList.get(i).setChecked(position == i);
                        }
                    }
                    FilterCommonBean selectMoreBean = selectMoreHouseDishTypeBeanList.get(position);
                    houseDishTypeAdapter.notifyDataSetChanged();

                    if (selectMoreBean.isChecked()) {
                        setTv(mTvDishType, selectMoreBean.getName());
                        // A TRACK_TYPE row filters by status and drops any plate filter. The
                        // status set here is not cleared by the PLATE_TYPE or deselect branches.
                        if ("TRACK_TYPE".equals(selectMoreBean.getUploadValue1())) {
                            mRequestModel.setStatus(selectMoreBean.getUploadValue2());
                            mRequestModel.setPlateType(null);
                            plateType = 0;
                        } else if ("PLATE_TYPE".equals(selectMoreBean.getUploadValue1())) {
                            mRequestModel.setPlateType(selectMoreBean.getUploadValue2());
                            // Only plate values "1" and "3" map to a non-zero plateType. Any other
                            // plate value is still sent in the request but leaves plateType at 0.
                            if ("1".equals(selectMoreBean.getUploadValue2())) {
                                 plateType = 1;
                            } else if ("3".equals(selectMoreBean.getUploadValue2())) {
                                 plateType = 3;
                            } else {
                                 plateType = 0;
                            }
                        } else {
                            // A checked row that is neither TRACK_TYPE nor PLATE_TYPE acts as "全部"
                            // for the plate filter.
                            setTv(mTvDishType, "全部");
                            mRequestModel.setPlateType(null);
                            plateType = 0;
                        }
                        // Runs only when a row ends up checked. Deselecting a row clears the plate
                        // filter without resetting the employee or scope.
                        resetEmployee();
                        initScope(false, false);
                    } else {
                        setTv(mTvDishType, "全部");
                        mRequestModel.setPlateType(null);
                        plateType = 0;
                    }
                });
            }

            // On failure the dish type list and adapter are left unset.
            @Override
            public void onError(Throwable e) {
                super.onError(e);

            }
        });
    }

    /**
     * 装修
     *
     * @param isSingle
     */
    private void initHouseFitment(boolean isSingle) {
        // Only fitment dictionary values 1, 2, 3 and 6 are offered. Other values from
        // HOUSE_FITMENT are dropped.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_FITMENT").toObservable()
                .flatMap(Observable::fromIterable).filter(dicDefinitionModel -> "1".equals(
                dicDefinitionModel.getDicValue()) || "2".equals(dicDefinitionModel.getDicValue())
                || "3".equals(dicDefinitionModel.getDicValue()) || "6".equals(
                dicDefinitionModel.getDicValue())
        ).flatMap(dicDefinitionModel -> Observable.just(
                new FilterCommonBean(dicDefinitionModel.getDicCnMsg(), dicDefinitionModel.getDicValue()))).toList()
                .subscribe(
                        selectMoreBeans -> {
                            selectMoreHouseFitmentBeanList = selectMoreBeans;
                            // The "全部" row is inserted at index 0 with no upload value and starts
                            // checked. Click positions count this row too.
                            selectMoreHouseFitmentBeanList.add(0, new FilterCommonBean("全部", null, true));
                            // Holds the multi-select picks in click order. It is created once per
                            // load and shared by every click on this adapter.
                            final List<FilterCommonBean> checkedList = new ArrayList<>();
                            houseFitmentAdapter = new HouseListSelectMoreAdapter();
                            mRecyclerHouseFitment.setAdapter(houseFitmentAdapter);
                            houseFitmentAdapter.setData(selectMoreHouseFitmentBeanList);
                            houseFitmentAdapter.getOnClickSubject().subscribe(position -> {
                                if (isSingle) {
                                    for (int i = 0; i < selectMoreHouseFitmentBeanList.size(); i++) {
                                        selectMoreHouseFitmentBeanList.get(i).setChecked(position == i);
                                    }
                                }
                                FilterCommonBean selectMoreBean = selectMoreHouseFitmentBeanList.get(position);
                                houseFitmentAdapter.notifyDataSetChanged();
                                if (isSingle) {
                                    if (selectMoreBean.isChecked()) {
                                        setTv(mTvHouseFitment, selectMoreBean.getName());
                                        // An empty upload value, as on the "全部" row, is sent as
                                        // null so no fitment filter is applied.
                                        mRequestModel.setFitment(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : selectMoreBean.getUploadValue1());
                                    } else {
                                        setTv(mTvHouseFitment, "全部");
                                        mRequestModel.setFitment(null);
                                    }
                                } else {
                                    if (selectMoreBean.isChecked()) {
                                        checkedList.add(selectMoreBean);
                                    } else {
                                        checkedList.remove(selectMoreBean);
                                    }

                                    if (checkedList.size() == 0) {
                                        setTv(mTvHouseFitment, "全部");
                                        mRequestModel.setFitment(null);
                                    } else {
                                        StringBuilder stringBuffer = new StringBuilder();
                                        StringBuilder strRequest = new StringBuilder();
                                        for (int i = 0; i < checkedList.size(); i++) {
                                            // Labels are joined with spaces and upload values with
                                            // commas. For example, picking values "1" then "3"
                                            // sends fitment "1,3".
                                            stringBuffer.append(i == 0 ? checkedList.get(i).getName() : " " + checkedList.get(i).getName());
                                            strRequest.append(i == 0 ? checkedList.get(i).getUploadValue1() : "," + checkedList.get(i).getUploadValue1());
                                        }
                                        setTv(mTvHouseFitment, stringBuffer.toString());
                                        mRequestModel.setFitment(strRequest.toString());

                                    }
                                }
                            });

                        }

                );
    }

    /**
     * 朝向
     *
     * @param isSingle
     */
    private void initHouseOrientation(boolean isSingle) {
        // Every HOUSE_DIRECT dictionary entry is offered. Unlike fitment, no value is filtered
        // out.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_DIRECT").toObservable()
                .flatMap(Observable::fromIterable).flatMap(dicDefinitionModel -> Observable.just(
                new FilterCommonBean(dicDefinitionModel.getDicCnMsg(), dicDefinitionModel.getDicValue()))).toList()
                .subscribe(
                        selectMoreBeans -> {
                            selectMoreHouseOrientationBeanList = selectMoreBeans;
                            // Index 0 is the checked "全部" row, so dictionary entries start at
                            // position 1.
                            selectMoreHouseOrientationBeanList.add(0, new FilterCommonBean("全部", null, true));
                            final List<FilterCommonBean> checkedList = new ArrayList<>();
                            houseOrientationAdapter = new HouseListSelectMoreAdapter();
                            mRecyclerHouseOrientation.setAdapter(houseOrientationAdapter);
                            houseOrientationAdapter.setData(selectMoreHouseOrientationBeanList);
                            houseOrientationAdapter.getOnClickSubject().subscribe(position -> {
                                if (isSingle) {
                                    for (int i = 0; i < selectMoreHouseOrientationBeanList.size(); i++) {
                                        selectMoreHouseOrientationBeanList.get(i).setChecked(position == i);
                                    }
                                }
                                FilterCommonBean selectMoreBean = selectMoreHouseOrientationBeanList.get(position);
                                houseOrientationAdapter.notifyDataSetChanged();
                                if (isSingle) {
                                    if (selectMoreBean.isChecked()) {
                                        setTv(mTvHouseOrientation, selectMoreBean.getName());
                                        mRequestModel.setDirect(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : selectMoreBean.getUploadValue1());
                                    } else {
                                        setTv(mTvHouseOrientation, "全部");
                                        mRequestModel.setDirect(null);
                                    }
                                } else {
                                    if (selectMoreBean.isChecked()) {
                                        checkedList.add(selectMoreBean);
                                    } else {
                                        checkedList.remove(selectMoreBean);
                                    }
                                    if (checkedList.size() == 0) {
                                        setTv(mTvHouseOrientation, "全部");
                                        mRequestModel.setDirect(null);
                                    } else {
                                        StringBuilder stringBuffer = new StringBuilder();
                                        StringBuilder strRequest = new StringBuilder();
                                        for (int i = 0; i < checkedList.size(); i++) {
                                            // Same joining as fitment. Two picked directions are
                                            // sent as "a,b" in click order.
                                            stringBuffer.append(i == 0 ? checkedList.get(i).getName() : " " + checkedList.get(i).getName());
                                            strRequest.append(i == 0 ? checkedList.get(i).getUploadValue1() : "," + checkedList.get(i).getUploadValue1());
                                        }
                                        setTv(mTvHouseOrientation, stringBuffer.toString());
                                        mRequestModel.setDirect(strRequest.toString());

                                    }
                                }
                            });

                        }

                );
    }

    /**
     * Only hides the audit section. No list or adapter is built for it.
     */
    private void initHouseAudit(boolean isSingle) {
            mLinHouseAudit.setVisibility(View.GONE);


    }
    /**
     * 更新时间
     */
    private void initHouseTime(boolean isSingle) {
        String[] houseTimeArray;
        String[] houseTimeUpLoadArray;
        // The label and upload arrays are read by the same index, so each pair must have equal
        // length.
        if (fromType == 1) {
            houseTimeArray = mContext.getResources().getStringArray(R.array.houseListTime);
            houseTimeUpLoadArray = mContext.getResources().getStringArray(R.array.houseListTimeUpLoad);
        } else {
            houseTimeArray = mContext.getResources().getStringArray(R.array.houseTime);
            houseTimeUpLoadArray = mContext.getResources().getStringArray(R.array.houseTimeUpLoad);
        }
        selectMoreHouseTimeBeanList = new ArrayList<>();
        for (int i = 0; i < houseTimeArray.length; i++) {

            // With no time in the request, row 0 starts checked.
            if (TextUtils.isEmpty(mRequestModel.getTime()) && i == 0) {
                selectMoreHouseTimeBeanList.add(new FilterCommonBean(houseTimeArray[i], houseTimeUpLoadArray[i], true));
            } else if ("半年内".equals(houseTimeArray[i])) {
                selectMoreHouseTimeBeanList.add(new FilterCommonBean(houseTimeArray[i], houseTimeUpLoadArray[i], !TextUtils.isEmpty(mRequestModel.getTime())));
                // This runs even when no time is set. The "全部" text below must stay after the loop
                // to override it.
                setTv(mTvHouseTime, "半年内");

            } else {
                selectMoreHouseTimeBeanList.add(new FilterCommonBean(houseTimeArray[i], houseTimeUpLoadArray[i]));
            }
        }

        houseTimeAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseTime.setAdapter(houseTimeAdapter);
        houseTimeAdapter.setData(selectMoreHouseTimeBeanList);

        // For example, if the time is empty the label ends as "全部"; if it is set, the label stays
        // "半年内".
        if (TextUtils.isEmpty(mRequestModel.getTime())) {
            setTv(mTvHouseTime, "全部");
        }
        houseTimeAdapter.getOnClickSubject().subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer position) throws Exception {
                if (isSingle) {
                    for (int i = 0; i < selectMoreHouseTimeBeanList.size(); i++) {
                        selectMoreHouseTimeBeanList.get(i).setChecked(position == i);
                    }
                }
                FilterCommonBean selectMoreBean = selectMoreHouseTimeBeanList.get(position);
                houseTimeAdapter.notifyDataSetChanged();
                if (selectMoreBean.isChecked()) {
                    setTv(mTvHouseTime, selectMoreBean.getName());
                    // The time filter keeps a single value even in multi mode. The last checked
                    // row wins, and any uncheck clears it.
                    mRequestModel.setTime(selectMoreBean.getUploadValue1());
                } else {
                    setTv(mTvHouseTime, "全部");
                    mRequestModel.setTime(null);

                }

            }
        });
    }


    /**
     * 类型
     *
     * @param isSingle
     */
    private void initHouseType(boolean isSingle) {
        String[] houseTypeArray = mContext.getResources().getStringArray(R.array.houseType);
        String[] houseTypeUpLoadArray = mContext.getResources().getStringArray(R.array.houseTypeUpLoad);
        selectMoreHouseTypeBeanList = new ArrayList<>();


        // Holds picked labels, not beans, so removal matches by name.
        final List<String> checkedList = new ArrayList<>();
        for (int i = 0; i < houseTypeArray.length; i++) {
            // Row 0 starts checked; the label and upload arrays are paired by index.
            selectMoreHouseTypeBeanList.add(new FilterCommonBean(houseTypeArray[i], houseTypeUpLoadArray[i], i == 0));
        }

        houseTypeAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseType.setAdapter(houseTypeAdapter);
        houseTypeAdapter.setData(selectMoreHouseTypeBeanList);
        houseTypeAdapter.getOnClickSubject().subscribe(position -> {
            if (isSingle) {
                for (int i = 0; i < selectMoreHouseTypeBeanList.size(); i++) {
                    selectMoreHouseTypeBeanList.get(i).setChecked(position == i);
                }
            }
            FilterCommonBean selectMoreBean = selectMoreHouseTypeBeanList.get(position);
            houseTypeAdapter.notifyDataSetChanged();
            if (isSingle) {
                if (selectMoreBean.isChecked()) {
                    setTv(mTvHouseType, selectMoreBean.getName());
                    mRequestModel.setRoom(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : selectMoreBean.getUploadValue1());
                } else {
                    setTv(mTvHouseType, "全部");
                    mRequestModel.setRoom(null);
                }
            } else {

                // In multi mode only the summary text changes. mRequestModel's room is not written
                // here.
                if (selectMoreBean.isChecked()) {
                    checkedList.add(selectMoreBean.getName());
                } else {
                    checkedList.remove(selectMoreBean.getName());
                }
                if (checkedList.size() == 0) {
                    setTv(mTvHouseType, "全部");
                } else {
                    StringBuilder stringBuffer = new StringBuilder();
                    for (int i = 0; i < checkedList.size(); i++) {
                        stringBuffer.append(i == 0 ? checkedList.get(i) : " " + checkedList.get(i));
                    }
                    setTv(mTvHouseType, stringBuffer.toString());
                }
            }
        });

    }


    /**
     * 委托
     *
     * @param isSingle
     */
    private void initHouseEntrust(boolean isSingle) {
        if (selectNoEntrust) {
            mRelaHouseEntrust.setVisibility(View.GONE);
        } else {

            // Direct-selling companies use the ForFjd label and upload arrays. Both lookups must
            // take the same branch so the indexes stay paired.
            String[] houseEntrustArray = mContext.getResources().getStringArray(mCompanyParameterUtils.isDirectSelling() ? R.array.houseSaleEntrustForFjd : R.array.houseSaleEntrust);
            String[] houseEntrustUpLoadArray = mContext.getResources().getStringArray(mCompanyParameterUtils.isDirectSelling() ? R.array.houseSaleEntrustUpLoadForFjd : R.array.houseSaleEntrustUpLoad);
            selectMoreHouseEntrustBeanList = new ArrayList<>();
            int l = 0;
            if (mCompanyParameterUtils.isDirectSelling()) {
                l = houseEntrustArray.length;
            } else {
                // Outside direct selling, caseType 1 drops the last entrust option. For example, 5
                // entries give 4 rows.
                if (caseType == 1) {
                    l = houseEntrustArray.length - 1;
                } else {
                    l = houseEntrustArray.length;
                }
            }
            for (int i = 0; i < l; i++) {
                // Row 0 starts checked.
                selectMoreHouseEntrustBeanList.add(new FilterCommonBean(houseEntrustArray[i], houseEntrustUpLoadArray[i], i == 0));
            }

            houseEntrustAdapter = new HouseListSelectMoreAdapter();
            mRecyclerHouseEntrust.setAdapter(houseEntrustAdapter);
            houseEntrustAdapter.setData(selectMoreHouseEntrustBeanList);
            houseEntrustAdapter.getOnClickSubject().subscribe(position -> {
                if (isSingle) {
                    for (int i = 0; i < selectMoreHouseEntrustBeanList.size(); i++) {
                        selectMoreHouseEntrustBeanList.get(i).setChecked(position == i);
                    }
                }
                FilterCommonBean selectMoreBean = selectMoreHouseEntrustBeanList.get(position);
                houseEntrustAdapter.notifyDataSetChanged();
                // Consign is written from the clicked row alone, even in multi mode. An empty
                // upload value becomes null.
                if (selectMoreBean.isChecked()) {
                    setTv(mTvHouseEntrust, selectMoreBean.getName());
                    mRequestModel.setConsign(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : selectMoreBean.getUploadValue1());
                } else {
                    setTv(mTvHouseEntrust, "全部");
                    mRequestModel.setConsign(null);

                }
            });
        }
    }
}

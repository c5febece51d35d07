package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnTextChanged;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectMoreAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

/**
 * Dialog of extra house-list filters. Every choice is written straight into mRequestModel, and
 * each summary label shows either the current value or "全部".
 */
public class HouseListSelectMoreDialog  extends Dialog {

    private List<FilterCommonBean> selectMoreHouseLeaseDueDayBeanList, selectMoreHouseLevelBeanList;
    private boolean isTBC;
    private boolean isNotActivate;
    
    private boolean isCurChooseCompany;
    private String priceUnit, areaUnit;
    /*是否需要监听值改変*/
    private boolean isNeedPriceTextChanged = true;
    private boolean isNeedAreaTextChanged = true;
    private int caseType;
    private int buildInfoType;
    HouseListRequestBody mRequestModel;
    private CompanyParameterUtils mCompanyParameterUtils;
    @BindView(R.id.lin_dish_type)
    LinearLayout mLinDishType;
    @BindView(R.id.edit_min_price)
    EditText mEditMinPrice;
    @BindView(R.id.edit_max_price)
    EditText mEditMaxPrice;
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;
    @BindView(R.id.tv_house_area)
    TextView mTvHouseArea;
    @BindView(R.id.edit_min_area)
    EditText mEditMinArea;
    @BindView(R.id.edit_max_area)
    EditText mEditMaxArea;
    @BindView(R.id.lin_entrust)
    LinearLayout mLinEntrust;
    @BindView(R.id.rela_employee)
    RelativeLayout mRelaEmployee;
    @BindView(R.id.tv_house_level)
    TextView mTvHouseLevel;
    @BindView(R.id.recycler_dish_type)
    RecyclerView mRecyclerDishType;
    @BindView(R.id.recycler_house_level)
    RecyclerView mRecyclerHouseLevel;
    @BindView(R.id.tv_dish_type)
    TextView mTvDishType;
    @BindView(R.id.tv_house_price_label_name)
    TextView mTvHousePriceLabel;
    @BindView(R.id.rela_scope)
    RelativeLayout mRelaScope;
    @BindView(R.id.id_house_lease_dueday)
    LinearLayout mLlLeaseDueDay;
    @BindView(R.id.recycler_house_lease_dueday)
    RecyclerView mRecyclerViewLeaseDueDay;
    @BindView(R.id.tv_house_lease_dueday)
    TextView tvLeaseDueDay;
    @BindView(R.id.linear_house_num)
    LinearLayout mLinearHouseNum;
    @BindView(R.id.linear_house_building_block)
    LinearLayout mLinearHouseBuildingBlock;
    private HouseListSelectMoreAdapter houseDishTypeAdapter;
    private List<FilterCommonBean> selectMoreHouseDishTypeBeanList;
    private HouseListSelectMoreAdapter houseLevelAdapter;
    private HouseListSelectMoreAdapter houseLeaseDueDayAdapter;
    /**
     * 1 淘宝池 3 公盘 0 其他
     **/
    private int plateType;
    private boolean hideScope;
    private boolean hideEmployee;
    private CommonRepository mCommonRepository;
    private MemberRepository mMemberRepository;
    private Context mContext;
    private boolean ifHidePlate;

    private void initLeaseDueDay(boolean isSingle) {
        // The lease due-day filter exists only for caseType 2. For every other case the row is
        // hidden and no adapter is attached.
        if (caseType != 2) {
            mLlLeaseDueDay.setVisibility(View.GONE);
            return;
        }
        String[] houseLeaseDueDayArray = mContext.getResources().getStringArray(R.array.houseLeaseDueDay);
        String[] houseLeaseDueDayUpLoadArray = mContext.getResources().getStringArray(R.array.houseLeaseDueDayUpLoad);
        selectMoreHouseLeaseDueDayBeanList = new ArrayList<>();
        // The two arrays are read in parallel: entry i of the upload array is the value sent for
        // display entry i, so it must be at least as long. Entry 0 starts checked.
        for (int i = 0; i < houseLeaseDueDayArray.length; i++) {
            if (i == 0) {
                selectMoreHouseLeaseDueDayBeanList.add(new FilterCommonBean(houseLeaseDueDayArray[i], houseLeaseDueDayUpLoadArray[i], true));
            } else {
                selectMoreHouseLeaseDueDayBeanList.add(new FilterCommonBean(houseLeaseDueDayArray[i], houseLeaseDueDayUpLoadArray[i]));
            }
        }
        houseLeaseDueDayAdapter = new HouseListSelectMoreAdapter();
        mRecyclerViewLeaseDueDay.setAdapter(houseLeaseDueDayAdapter);
        houseLeaseDueDayAdapter.setData(selectMoreHouseLeaseDueDayBeanList);
        // In single mode every other entry is unchecked first. The label and dueDay then follow
        // whether the clicked entry ended up checked, and choosing a due day also calls
        // resetStatus.
        houseLeaseDueDayAdapter.getOnClickSubject().subscribe(position -> {
            if (isSingle) {
                for (int i = 0; i < selectMoreHouseLeaseDueDayBeanList.size(); i++) {
                    selectMoreHouseLeaseDueDayBeanList.get(i).setChecked(position == i);
                }
            }
            FilterCommonBean filterCommonBean = selectMoreHouseLeaseDueDayBeanList.get(position);
            houseLeaseDueDayAdapter.notifyDataSetChanged();
            if (filterCommonBean.isChecked()) {
                setTv(tvLeaseDueDay, filterCommonBean.getName());
                mRequestModel.setDueDay(filterCommonBean.getUploadValue1());
                resetStatus();
            } else {
                setTv(tvLeaseDueDay, "全部");
                mRequestModel.setDueDay(null);
            }
        });
    }

    /**
     * 初始化单位
     */
    private void initCaseTypeValue() {
        // Only caseType 2 prices in 元; every other case type uses 万. These units must be set
        // before any price text changes, because getCustomPrice appends priceUnit.
        if (2 == caseType) {
            priceUnit = "元";
        } else {
            priceUnit = "万";
        }
        areaUnit = "㎡";
    }

    /**
     * 初始化价格前的单位
     */
    private void initPriceLabelName() {
        // Only caseType 1 is labelled 售价. Any other value, including 2, shows 租金.
        if (1 == caseType) { //售是售价
            mTvHousePriceLabel.setText("售价");
        } else { // 租是租金
            mTvHousePriceLabel.setText("租金");
        }
    }

    /**
     * 显示房源编号
     */
    private void initLimitHouseNum() {
        mLinearHouseNum.setVisibility(View.VISIBLE);
    }

    @OnTextChanged(value = R.id.edit_min_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minPriceAfterTextChanged(Editable s) {
        // When the flag is false the edit is ignored, so the price text can change without calling
        // resetSelectPrice or touching the request model.
        if (isNeedPriceTextChanged) {
            resetSelectPrice();
            // The summary reads the other field live, so it always reflects both bounds. For
            // example, 100 and 200 give "100-200万" when priceUnit is 万.
            setTv(mTvHousePrice, getCustomPrice(s.toString(), mEditMaxPrice.getText().toString()));
            // Empty text clears the bound to null. Non-numeric text or digits beyond int range
            // make Integer.valueOf throw NumberFormatException.
            mRequestModel.setTotalPrice1(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
            mRequestModel.getDialogBuild().setEditePrice(true);
        }
    }

    @OnTextChanged(value = R.id.edit_max_price, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void maxPriceAfterTextChanged(Editable s) {
        if (isNeedPriceTextChanged) {
            resetSelectPrice();
            setTv(mTvHousePrice, getCustomPrice(mEditMinPrice.getText().toString(), s.toString()));
            mRequestModel.setTotalPrice2(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
            mRequestModel.getDialogBuild().setEditePrice(true);
        }
    }

    @OnTextChanged(value = R.id.edit_min_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void minAreaAfterTextChanged(Editable s) {
        if (isNeedAreaTextChanged) {
            // Marks the area as typed by hand before the preset area choice is reset and the bound
            // updated.
            mRequestModel.getDialogBuild().setEditeArea(true);
            resetSelectArea();
            setTv(mTvHouseArea, getCustomArea(s.toString(), mEditMaxArea.getText().toString()));
            mRequestModel.setArea1(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
        }
    }

    @OnCheckedChanged(R.id.cb_innerarea)
    void onCheckInnerarea(CompoundButton buttonView, boolean isChecked) {
        // Without a request model the checkbox state is not recorded. Otherwise checked sends 1
        // and unchecked sends 0.
        if (mRequestModel != null) {
            mRequestModel.setInnerareaFlag(isChecked ? 1 : 0);
        }
    }

    @OnTextChanged(value = R.id.edit_max_area, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void maxAreaAfterTextChanged(Editable s) {
        if (isNeedAreaTextChanged) {
            mRequestModel.getDialogBuild().setEditeArea(true);
            resetSelectArea();
            setTv(mTvHouseArea, getCustomArea(mEditMinArea.getText().toString(), s.toString()));
            mRequestModel.setArea2(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
        }
    }

    @OnTextChanged(value = R.id.edit_house_ridgepole, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseRidgepoleAfterTextChanged(Editable s) {
        // With buildInfoType 2 the ridgepole field fills unit instead of roof. That is the same
        // property edit_house_element writes, so whichever of the two changes last wins.
        if (2 == buildInfoType) {
            mRequestModel.setUnit(TextUtils.isEmpty(s.toString()) ? null : s.toString());
        } else {
            mRequestModel.setRoof(TextUtils.isEmpty(s.toString()) ? null : s.toString());
        }
    }


    @OnTextChanged(value = R.id.edit_house_element, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseElementAfterTextChanged(Editable s) {
        mRequestModel.setUnit(TextUtils.isEmpty(s.toString()) ? null : s.toString());
    }

    @OnTextChanged(value = R.id.edit_house_num, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseNumberAfterTextChanged(Editable s) {
        mRequestModel.setNum(TextUtils.isEmpty(s.toString()) ? null : s.toString());
    }

    @OnTextChanged(value = R.id.edit_house_floor, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseFloorAfterTextChanged(Editable s) {
        // Follows the same rule as the price bounds: empty text gives null, and non-numeric or
        // out-of-range text makes Integer.valueOf throw.
        mRequestModel.setFloor1(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
    }

    @OnTextChanged(value = R.id.edit_house_floors, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void houseFloorsAfterTextChanged(Editable s) {
        mRequestModel.setFloor2(TextUtils.isEmpty(s.toString()) ? null : Integer.valueOf(s.toString()));
    }

    //预售价格
    private String getCustomPrice(String minString, String maxString) {
        // Builds the summary from the raw text, with the unit appended once. "100","200" gives
        // "100-200万"; "100","" gives "100万以上"; "","200" gives "200万以下"; both empty give "全部".
        String priceString = "全部";
        if (!TextUtils.isEmpty(minString)) {
            if (!TextUtils.isEmpty(maxString)) {
                priceString = minString + "-" + maxString + priceUnit;
            } else {
                priceString = minString + priceUnit + "以上";
            }
        } else {
            if (!TextUtils.isEmpty(maxString)) {
                priceString = maxString + priceUnit + "以下";
            }
        }
        return priceString;
    }

    //预售面积
    private String getCustomArea(String minString, String maxString) {
        // Uses the same rules as the price summary but with ㎡. For example, "","90" gives "90㎡以下".
        String areaString = "全部";
        if (!TextUtils.isEmpty(minString)) {
            if (!TextUtils.isEmpty(maxString)) {
                areaString = minString + "-" + maxString + areaUnit;
            } else {
                areaString = minString + areaUnit + "以上";
            }
        } else {
            if (!TextUtils.isEmpty(maxString)) {
                areaString = maxString + areaUnit + "以下";
            }
        }
        return areaString;
    }

    private void initSearchData() {
        // Scope and employee rows are hidden only when both flags are set. Otherwise the scope is
        // always built, and the TBC case also hides employee and entrust and fixes plateType to 1.
        if (hideScope && hideEmployee) {
            mRelaScope.setVisibility(View.GONE);
            mRelaEmployee.setVisibility(View.GONE);
        } else {
            if (isTBC) {
                mRelaEmployee.setVisibility(View.GONE);
                mLinEntrust.setVisibility(View.GONE);
                plateType = 1;
                initScope(true, isCurChooseCompany);
            } else {
                initScope(true, isCurChooseCompany);
            }
        }
        initUseAge();
        //地区
        initRegionInfo();
        //地铁
        initSubwayInfo();
        //入户时间 单选
        initHouseTime(true);
        //审核状态 单选
        initHouseAudit(true);
        //售卖状态 单选
        initLeaseType(true);
        //租约到期 单选
        initLeaseDueDay(true);
        //预售价格
        initHousePrice(true);
        //预售面积
        initHouseArea(true);
        //厅室
        initHouseType(true);
        //房屋朝向
        initHouseOrientation(true);
        //房屋装修
        initHouseFitment(true);
        //委托类型
        initHouseEntrust(true);
        //其他选择
        initHouseOther(false);
        //房源状态
        initHouseStatus(true);
        // For TBC lists the building block row is hidden instead of built.
        if (isTBC) {
            mLinearHouseBuildingBlock.setVisibility(View.GONE);
        } else {
            initRidgepole();
        }
        //盘类型
        initDishType(true);
        //房源级别
        initHouseLevel(true);
    }

    private void initHouseLevel(boolean isSingle) {
        FilterCommonBean selectMoreBeanAll = new FilterCommonBean("全部", null, "",true);
        FilterCommonBean normal = new FilterCommonBean("普通", "HOUSE_LEVEL", String.valueOf(1));
        FilterCommonBean recommend = new FilterCommonBean("推荐", "HOUSE_LEVEL", String.valueOf(2));
        FilterCommonBean black = new FilterCommonBean("笋盘", "HOUSE_LEVEL", String.valueOf(4));
        FilterCommonBean encrypt = new FilterCommonBean("加密", "HOUSE_LEVEL", String.valueOf(3));
        selectMoreHouseLevelBeanList = new ArrayList<>();
        selectMoreHouseLevelBeanList.add(selectMoreBeanAll);
        selectMoreHouseLevelBeanList.add(normal);
        selectMoreHouseLevelBeanList.add(recommend);
        // Elite companies get no 笋盘 option. The list order is not numeric, since 笋盘 (4) comes
        // before 加密 (3).
        if (!mCompanyParameterUtils.isElite()) {
            selectMoreHouseLevelBeanList.add(black);
        }
        selectMoreHouseLevelBeanList.add(encrypt);
        houseLevelAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseLevel.setAdapter(houseLevelAdapter);
        houseLevelAdapter.setData(selectMoreHouseLevelBeanList);
        // Unlike the other lists, the level is sent from the clicked entry without checking
        // isChecked. Positions index this same list, so they stay aligned when 笋盘 is left out.
        houseLevelAdapter.getOnClickSubject().subscribe(position -> {
            if (isSingle) {
                for (int i = 0; i < selectMoreHouseLevelBeanList.size(); i++) {
                    selectMoreHouseLevelBeanList.get(i).setChecked(position == i);
                }
            }
            houseLevelAdapter.notifyDataSetChanged();
            FilterCommonBean filterCommonBean = selectMoreHouseLevelBeanList.get(position);
            if (filterCommonBean != null) {
                mRequestModel.setHouseLevel(filterCommonBean.getUploadValue2());
                mTvHouseLevel.setText(filterCommonBean.getName());
            }
        });
    }

    private void initDishType(boolean isSingle) {
        if (isTBC) {
            mLinDishType.setVisibility(View.GONE);
        } else {
            // The list starts with "全部" only. The plate options are added later on the parameter
            // path, giving the order 全部, 私盘, 淘宝池, 公盘.
            FilterCommonBean selectMoreBeanAll = new FilterCommonBean("全部", null, true);
            FilterCommonBean daHuoYuan = new FilterCommonBean("私盘", "PLATE_TYPE", "2");
            FilterCommonBean taoBaoChi = new FilterCommonBean("淘宝池", "PLATE_TYPE", "1");
            FilterCommonBean publicBean = new FilterCommonBean("公盘", "PLATE_TYPE", "3");
            List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
            selectMoreBeanList.add(selectMoreBeanAll);



            Single<ArchiveModel> archiveModelSingle = mMemberRepository.getLoginArchive().toSingle();
            archiveModelSingle.subscribe(new DefaultDisposableSingleObserver<ArchiveModel>() {
                @Override
                public void onSuccess(ArchiveModel userModel) {
                    super.onSuccess(userModel);
                    // Edition 2 hides the section and binds a list holding only "全部", so its click
                    // handler never sees a PLATE_TYPE or TRACK_TYPE choice.
                    if (userModel.getUserEdition() == 2){
                        mLinDishType.setVisibility(View.GONE);
                        selectMoreHouseDishTypeBeanList = selectMoreBeanList;
                        houseDishTypeAdapter = new HouseListSelectMoreAdapter();
                        mRecyclerDishType.setAdapter(houseDishTypeAdapter);
                        houseDishTypeAdapter.setData(selectMoreHouseDishTypeBeanList);
                        houseDishTypeAdapter.getOnClickSubject().subscribe(position -> {
                            if (isSingle) {
                                for (int i = 0; i < selectMoreHouseDishTypeBeanList.size(); i++) {
                                    selectMoreHouseDishTypeBeanList.get(i).setChecked(position == i);
                                }
                            }
                            FilterCommonBean filterCommonBean = selectMoreHouseDishTypeBeanList.get(position);
                            houseDishTypeAdapter.notifyDataSetChanged();
                            if (filterCommonBean.isChecked()) {
                                setTv(mTvDishType, filterCommonBean.getName());
                                // A TRACK_TYPE choice sets status and clears the plate filter. Any
                                // key other than TRACK_TYPE or PLATE_TYPE falls back to "全部" with
                                // no plate filter.
                                if ("TRACK_TYPE".equals(filterCommonBean.getUploadValue1())) {
                                    mRequestModel.setStatus(filterCommonBean.getUploadValue2());
                                    mRequestModel.setPlateType(null);
                                    plateType = 0;
                                } else if ("PLATE_TYPE".equals(filterCommonBean.getUploadValue1())) {
                                    mRequestModel.setPlateType(filterCommonBean.getUploadValue2());
                                    // "1" maps plateType to 1 and "3" to 3. "2" (私盘) and any other
                                    // value map to 0.
                                    if ("1".equals(filterCommonBean.getUploadValue2())) {
                                        plateType = 1;
                                    } else if ("3".equals(filterCommonBean.getUploadValue2())){
                                        plateType = 3;
                                    }else {
                                        plateType = 0;
                                    }
                                } else {
                                    setTv(mTvDishType, "全部");
                                    mRequestModel.setPlateType(null);
                                    plateType = 0;
                                }
                                // The employee selection is reset and the scope rebuilt only when
                                // an option ends up checked. Unchecking just clears the plate
                                // filter and sets plateType to 0.
                                resetEmployee();
                                initScope(false, false);
                            } else {
                                setTv(mTvDishType, "全部");
                                mRequestModel.setPlateType(null);
                                plateType = 0;
                            }
                        });
                    }else {
                        if (mCompanyParameterUtils.isMarketing() || mCompanyParameterUtils.isProperty()) {
                            mLinDishType.setVisibility(View.GONE);
                        } else {
                            // Options beyond "全部" are added only here, once the company parameters
                            // arrive. If SYSTEM_RUN_MODEL is absent, nothing is added and the
                            // section keeps its current visibility.
                            mCommonRepository.getCompSysParams().subscribe(infoModelMap ->{
                                SysParamInfoModel infoModel = infoModelMap.get("SYSTEM_RUN_MODEL");
                                if (infoModel != null) {
                                    boolean isPublicRunModel = mCommonRepository.getSysRunModelIsPublic(caseType, infoModel.getParamValue());
                                    if (isPublicRunModel) {//公盘模式不展示该模块
                                        mLinDishType.setVisibility(View.GONE);
                                    } else {
                                        selectMoreBeanList.add(daHuoYuan);
                                        selectMoreBeanList.add(taoBaoChi);
                                        // 公盘 is offered only when isNotActivate is false.
                                        if (!isNotActivate) {
                                            selectMoreBeanList.add(publicBean);
                                        }
                                        mLinDishType.setVisibility(View.VISIBLE);
                                        // The VISIBLE just above would undo any earlier hide from
                                        // ifHidePlate. This parameter callback can finish after
                                        // the check at the end of onSuccess has already run, so
                                        // the flag is applied again here.
                                        if (ifHidePlate) {
                                            mLinDishType.setVisibility(View.GONE);
                                        }
                                        //盘类型
                                        filtrateHouseDishType(selectMoreBeanList, isSingle);
                                    }
                                }
                            });
                        }
                    }
                    // This applies after either branch. The parameter callback repeats the check
                    // after showing the section.
                    if (ifHidePlate) {
                        mLinDishType.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });





        }
    }

}

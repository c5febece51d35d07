package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.RegionModel;
import com.solvidor.datang.model.entity.SelectUseAgeFirstBean;
import com.solvidor.datang.model.entity.SubwayStationModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.house.adapter.HouseListSelectMoreAdapter;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Filter dialog for the house list. Each selection is written straight into mRequestModel, and the
 * matching label is updated so the dialog reflects the current filters.
 */
public class HouseListSelectMoreDialog extends Dialog{

    @BindView(R.id.tv_use)
    TextView mTvUse;//用途
    @BindView(R.id.tv_region)
    TextView mTvRegion;//选择区域
    @BindView(R.id.tv_house_area)
    TextView mTvHouseArea;//房屋面积
    @BindView(R.id.tv_house_price)
    TextView mTvHousePrice;//房屋总价
    @BindView(R.id.rela_subway)
    RelativeLayout mRelaSubway;//地铁站点
    @BindView(R.id.recycler_house_area)
    RecyclerView mRecyclerHouseArea;
    @BindView(R.id.recycler_house_price)
    RecyclerView mRecyclerHousePrice;
    @BindView(R.id.edit_end_unit_price)
    EditText mEditEndUnitPrice;
    @BindView(R.id.edit_start_unit_price)
    EditText mEditStartUnitPrice;
    @BindView(R.id.edit_min_price)
    EditText mEditMinPrice;
    @BindView(R.id.edit_max_price)
    EditText mEditMaxPrice;
    @BindView(R.id.tv_employee)
    TextView mTvEmployee;
    @BindView(R.id.real_not_dept)
    View mRealNotDept;
    @BindView(R.id.rela_employee)
    RelativeLayout mRelaEmployee;

    private CommonRepository mCommonRepository;
    HouseListRequestBody mRequestModel;
    private HouseListSelectMoreAdapter houseAreaAdapter;
    private HouseListSelectMoreAdapter housePriceAdapter;
    private List<FilterCommonBean> selectMoreHouseAreaBeanList;
    private List<FilterCommonBean> selectMoreHousePriceBeanList;
    private List<RegionModel> regionModelList;
    private List<SelectUseAgeFirstBean> selectUseAgeFirstBeanList;
    private List<SubwayStationModel.SubwayListBean> subwayModelList;
    private String regionName;
    private Context mContext;
    private boolean mSelfNotTranferHouse;
    private Integer maxHousePermiss;
    private NormalOrgUtils mNormalOrgUtils;
    private CompanyParameterUtils mCompanyParameterUtils;
    private AddressBookListModel mMaxScopeModel;//最大范围模型


    /**
     * 员工搜索选择
     * @param upLoadKey 上传key
     * @param upLoadValue 上传值
     * @param isSelect  是否选择
     * @param userId 不选择时要显示的员工id
     */
    private void setSearchEmployeeData(String upLoadKey, int upLoadValue, boolean isSelect, int userId){
        //根据传过来的页面请求模块ID和Value值获取对应员工
        List<UsersListModel> usersListModels = new ArrayList<>();
        switch (upLoadKey){
            case "userShift":
                mRequestModel.setCanShift(true);
                break;
            default:
                // The fifth argument is true only when mMaxScopeModel exists and its item id
                // equals upLoadValue. The last argument is null when plate data may be loaded for
                // maxHousePermiss or the account is a main company account with no limit,
                // otherwise 0.
                usersListModels = mNormalOrgUtils.getUsersByRangeId(upLoadKey, upLoadValue, true, null, mMaxScopeModel != null
                        && mMaxScopeModel.getItemId() == upLoadValue, mNormalOrgUtils.canLoadPlateData(maxHousePermiss.intValue()) || mNormalOrgUtils.isMainCompAccNoLimit() ? null : 0);
                break;
        }
        // For "userShift" the list stays empty, so that path ends here after setCanShift(true) and
        // shows the toast.
        if (Lists.isEmpty(usersListModels)){
            ToastUtils.showToast(mContext, "该范围下没有员工");
            return;
        }
        //赋值给员工model
        if (!isSelect){
            // Display-only mode sets the label for the user matching userId. If no user matches,
            // the label is left unchanged.
            for (UsersListModel usersListModel : usersListModels){
                if (userId == usersListModel.getUserId()){
                    setTv(mTvEmployee, usersListModel.getUserName(),
                            !mRelaEmployee.isClickable() ? true : false);
                    break;
                }
            }

            return;
        }

        //1.1获取选中的位置
        int selectPostion = -1;
        // With no user in the request the first row is preselected. If the requested user is not
        // in this range, the position stays -1.
        if (mRequestModel.getUserId() != null){
            for (UsersListModel usersListModel1 : usersListModels)
                if (usersListModel1.getUserId() == mRequestModel.getUserId()){
                    selectPostion = usersListModels.indexOf(usersListModel1);
                    break;
                }
        }else
            selectPostion = 0;
        //1.2显示弹框
        HouseListEmployeeDialog houseListEmployeeDialog = new HouseListEmployeeDialog(mContext, usersListModels, selectPostion, mNormalOrgUtils);
        houseListEmployeeDialog.show();
        houseListEmployeeDialog.showHouseRelationTip(mRequestModel.getQueryRoleType());
        //1.3赋值给员工model和字段
        houseListEmployeeDialog.setOnHouseCheckValueListener((usersListModel, houseRelationshipModel) -> {
            if (houseRelationshipModel != null){
                mRequestModel.setQueryRoleType(houseRelationshipModel.getQueryRoleType());
            }

            // The label shows "本人" when the picked user has the same id as the user in
            // mCompanyParameterUtils.
            if (usersListModel.getUserId() == mCompanyParameterUtils.getUserCorrelationModel().getUserId())
                setTv(mTvEmployee, "本人", !mRelaEmployee.isClickable() ? true : false);
            else
                setTv(mTvEmployee, usersListModel.getUserName(), !mRelaEmployee.isClickable() ? true : false);
            //上传字段赋值
            resetMyKeys();
            resetMyPicture();
            if (mRequestModel != null)
                if ("全部".equals(usersListModel.getUserName())){
                    //选择全部时按范围设置上传字段
                    if (!TextUtils.isEmpty(upLoadKey))
                        setScopeRequestValue(upLoadKey, upLoadValue);
                    else mRequestModel.setUserId(null);
                }
                else {
                    // A specific employee replaces every organisation-level filter, so only userId
                    // narrows the query.
                    mRequestModel.setAreaId(null);
                    mRequestModel.setCompId(null);
                    mRequestModel.setRegId(null);
                    mRequestModel.setDeptId(null);
                    mRequestModel.setGrId(null);
                    mRequestModel.setWarId(null);
                    mRequestModel.setOrganizationId(null);
                    mRequestModel.setUserId(usersListModel.getUserId());
                }
        });
    }

    public void hideOrShowRealNotDept(boolean isShow) {
        mRealNotDept.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setSelfNotTranferHouse(boolean selfNotTranferHouse) {
        this.mSelfNotTranferHouse = selfNotTranferHouse;

    }


    /**
     * 初始化用途
     */
    private void initUseAge(){
        // Both dictionary types are fetched together and grouped by dic type. Each usage then
        // collects the house types that belong to it.
        mCommonRepository.queryDicDefinitionsByTypes("HOUSE_USEAGE", "HOUSE_TYPE")
                .toObservable()
                .flatMap(Observable::fromIterable)
                .toMultimap(DicDefinitionModel::getDicType)
                //以一级为源数据构建Single对象，并通过flatMap合并
                .flatMap(stringCollectionMap -> {
                    Collection<DicDefinitionModel> useageModels;
                    // A type absent from the result gets an empty list, so later steps never
                    // iterate null. A missing usage group yields a list holding only the
                    // first-level "全部".
                    if (stringCollectionMap.get("HOUSE_USEAGE") == null) {
                        useageModels = new ArrayList<>();
                    } else {
                        useageModels = stringCollectionMap.get("HOUSE_USEAGE");
                    }
                    Collection<DicDefinitionModel> houseTypes;
                    if (stringCollectionMap.get("HOUSE_TYPE") == null) {
                        houseTypes = new ArrayList<>();
                    } else {
                        houseTypes = stringCollectionMap.get("HOUSE_TYPE");
                    }
                    return Observable.fromIterable(useageModels)
                            .flatMap(useageModel ->
                                    Observable.fromIterable(houseTypes)
                                            .filter(houseTypeModel -> useageModel.getDicEnMsg().equals(houseTypeModel.getDicValue1()))
                                            .flatMap(Observable::just).toList()
                                            //新建一级对象
                                            .flatMap(selectUseAgeSecondBeans -> {
                                                //如果存在二级列表,则填充数据
                                                if (selectUseAgeSecondBeans.size() > 0) {
                                                    //二级数据前加入[全部]筛选数据
                                                    DicDefinitionModel secondAllType = new DicDefinitionModel();
                                                    secondAllType.setDicCnMsg("全部");
                                                    secondAllType.setDicType("HOUSE_TYPE");
                                                    //二级数据后加入[其他]筛选数据
                                                    DicDefinitionModel secondOtherType = new DicDefinitionModel();
                                                    secondOtherType.setDicCnMsg("其他");
                                                    secondOtherType.setDicType("HOUSE_TYPE");
                                                    secondOtherType.setDicValue("25");
                                                    //前后添加二级数据
                                                    selectUseAgeSecondBeans.add(0 , secondAllType);
                                                    selectUseAgeSecondBeans.add(secondOtherType);
                                                }
                                                //创建一级分类对象
                                                SelectUseAgeFirstBean selectUseAgeFirstBean = new SelectUseAgeFirstBean(useageModel.getDicCnMsg(), useageModel.getDicType(),
                                                        useageModel.getDicValue(), selectUseAgeSecondBeans);
                                                return Single.just(selectUseAgeFirstBean);
                                            }).toObservable()
                            ).toList()
                            //一级数据前加入[全部]筛选数据
                            .flatMap(selectUseAgeFirstBeans -> {
                                SelectUseAgeFirstBean  firstAllBean = new SelectUseAgeFirstBean();
                                firstAllBean.setDicCnMsg("全部");
                                firstAllBean.setDicType("HOUSE_USEAGE");
                                // The first-level "全部" always sits at index 0, ahead of the real
                                // usages.
                                selectUseAgeFirstBeans.add(0, firstAllBean);
                                return Single.just(selectUseAgeFirstBeans);
                            });
                }).subscribe(selectUseAgeFirstBean -> {
                    selectUseAgeFirstBeanList = selectUseAgeFirstBean;
                    if (!TextUtils.isEmpty(mRequestModel.getUseage())){
                        //已有用途时更新UI
                        for (SelectUseAgeFirstBean selectUseAgeFirstBean1 : selectUseAgeFirstBean){
                            // The "全部" entry gets no dic value here, so it is skipped before
                            // getDicValue() is compared.
                            if ("全部".equals(selectUseAgeFirstBean1.getDicCnMsg()))
                                continue;
                            if (selectUseAgeFirstBean1.getDicValue().equals(mRequestModel.getUseage())){
                                // An existing usage is shown with "-全部" because only the usage,
                                // not a sub-type, is restored from the request.
                                setTv(mTvUse, selectUseAgeFirstBean1.getDicCnMsg() + "-" + "全部");
                            }

                        }
                    }

                });

    }

    /**
     * 初始化区域信息
     */
    private void initRegionInfo(){
        mCommonRepository.getCityRegSection2().subscribe(regionModels -> {
            regionModelList = regionModels;
        });
        // The region label comes from regionName, independent of when the region list arrives.
        if (!TextUtils.isEmpty(regionName)){
            setTv(mTvRegion, regionName);
        }
    }

    /**
     * 获取地铁站
     */
    private void initSubwayInfo(){
        mCommonRepository.getSubwayWithAll().subscribe(subwayListBeans -> {
            subwayModelList = subwayListBeans;
        });
        if (subwayModelList == null)
            mRelaSubway.setVisibility(View.GONE);
    }
    private boolean isNeedPriceTextChanged = true;
    private int caseType;

    /**
     * 设置总价数据
     * @param isSingle 是否是单选
     */
    private void initHousePrice(boolean isSingle){
        mEditEndUnitPrice.setText(mRequestModel.getUnitPriceMax());
        mEditStartUnitPrice.setText(mRequestModel.getUnitPriceMin());
        selectMoreHousePriceBeanList = new ArrayList<>();
        // Index 0 is always the checked "全部" row, so bucket k of the price array sits at adapter
        // position k+1.
        selectMoreHousePriceBeanList.add(new FilterCommonBean("全部", null, null, true));

        mCommonRepository.getCityRegSection().subscribe(cityRegSectionModel -> {

            String priceArrayStr;
            // caseType 1 uses the sale price array; every other value uses the lease array.
            if (caseType == 1) {
                priceArrayStr = cityRegSectionModel.getCity().getPriceSaleArray();
            } else {
                priceArrayStr = cityRegSectionModel.getCity().getPriceLeaseArray();
            }

            //如果数据为null或者为""使用项目中定义的默认数据
            if (TextUtils.isEmpty(priceArrayStr)) {
                if (caseType == 1) {
                    priceArrayStr = mContext.getString(R.string.house_sale_default_array);
                } else {
                    priceArrayStr = mContext.getString(R.string.house_lease_default_array);
                }
            }
            // Every entry must parse as an integer for the sale branch, or Integer.valueOf throws.
            String[] priceArray = priceArrayStr.split(",");

            //构建总价数据
            if (caseType == 1) {
                // n boundaries make n+1 buckets: below the first, between neighbours, above the
                // last. For sale, values are divided by 10000 with integer truncation. For
                // example, "500000,1000000" gives "50万以下", "50-100万" and "100万以上", uploading "50"
                // and "100".
                for (int i = 0; i <= priceArray.length; i++) {
                    if (i == 0) {
                        selectMoreHousePriceBeanList.add(new FilterCommonBean(Integer.valueOf(priceArray[i]) / 10000 + "万以下", null, Integer.valueOf(priceArray[i]) / 10000 + ""));
                    } else if (i == priceArray.length) {
                        selectMoreHousePriceBeanList.add(new FilterCommonBean(Integer.valueOf(priceArray[i - 1]) / 10000 + "万以上", Integer.valueOf(priceArray[i - 1]) / 10000 + "", null));
                    } else {
                        selectMoreHousePriceBeanList.add(new FilterCommonBean(Integer.valueOf(priceArray[i - 1]) / 10000 + "-" + Integer.valueOf(priceArray[i]) / 10000 + "万", Integer.valueOf(priceArray[i - 1]) / 10000 + "", Integer.valueOf(priceArray[i]) / 10000 + ""));
                    }
                }
            } else {
                // Lease values stay in yuan as written. For example, "1000,2000" gives "1000元以下",
                // "1000-2000元" and "2000元以上".
                for (int i = 0; i <= priceArray.length; i++) {
                    if (i == 0) {
                        selectMoreHousePriceBeanList.add(new FilterCommonBean(priceArray[i] + "元以下", null, priceArray[i]));
                    } else if (i == priceArray.length) {
                        selectMoreHousePriceBeanList.add(new FilterCommonBean(priceArray[i - 1] + "元以上", priceArray[i - 1], null));
                    } else {
                        selectMoreHousePriceBeanList.add(new FilterCommonBean(priceArray[i - 1] + "-" + priceArray[i] + "元", priceArray[i - 1], priceArray[i]));
                    }
                }
            }


            housePriceAdapter = new HouseListSelectMoreAdapter();
            mRecyclerHousePrice.setAdapter(housePriceAdapter);
            housePriceAdapter.setData(selectMoreHousePriceBeanList);
            housePriceAdapter.getOnClickSubject().subscribe(position -> {
                // A list pick replaces any typed price, so the typed fields are cleared below as
                // well.
                mRequestModel.getDialogBuild().setEditePrice(false);
                //设置单选
                if (isSingle) {
                    // In single mode only the tapped row stays checked. Otherwise the checked
                    // state is left as the adapter has it.
                    for (int i = 0; i < selectMoreHousePriceBeanList.size(); i++) {
                        selectMoreHousePriceBeanList.get(i).setChecked(position == i);
                    }
                }

                FilterCommonBean selectMoreBean = selectMoreHousePriceBeanList.get(position);
                housePriceAdapter.notifyDataSetChanged();

                //更新UI
                if (selectMoreBean.isChecked()) {
                    setTv(mTvHousePrice, selectMoreBean.getName());
                    mRequestModel.getDialogBuild().setPriceBean(selectMoreBean);
                    // An empty upload value becomes null, which leaves that end of the range open.
                    // For example, "50万以下" sends only an upper bound of 50.
                    mRequestModel.setTotalPrice1(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : Integer.valueOf(selectMoreBean.getUploadValue1()));
                    mRequestModel.setTotalPrice2(TextUtils.isEmpty(selectMoreBean.getUploadValue2()) ? null : Integer.valueOf(selectMoreBean.getUploadValue2()));
                } else {
                    setTv(mTvHousePrice, "全部");
                    mRequestModel.setTotalPrice1(null);
                    mRequestModel.setTotalPrice2(null);
                    mRequestModel.getDialogBuild().setPriceBean(null);
                }
                // The flag is false while the fields are cleared in code, so code reading it can
                // tell these changes apart from user typing. It is restored right after.
                isNeedPriceTextChanged = false;
                mEditMinPrice.setText("");
                mEditMaxPrice.setText("");
                isNeedPriceTextChanged = true;
            });
        });
    }

    /**
     * 初始化面积筛选条件
     * @param isSingle 是否单选
     */
    private void initHouseArea(boolean isSingle){

        selectMoreHouseAreaBeanList = new ArrayList<>();
        selectMoreHouseAreaBeanList.add(new FilterCommonBean("全部", null, null, true));
        // The area buckets follow the same n+1 scheme as prices, in square metres without scaling.
        // For example, "50,90" gives "50㎡以下", "50-90㎡" and "90㎡以上".
        String areaStr = mContext.getString(R.string.house_default_area);
        String[] areaArray = areaStr.split(",");
        for (int i = 0; i <= areaArray.length; i++){
            if (i == 0){
                selectMoreHouseAreaBeanList.add(new FilterCommonBean(areaArray[i] + "㎡以下", null, areaArray[i]));
            }else if (i == areaArray.length){
                selectMoreHouseAreaBeanList.add(new FilterCommonBean(areaArray[i-1] + "㎡以上", areaArray[i-1],null));
            }else {
                selectMoreHouseAreaBeanList.add(new FilterCommonBean(areaArray[i-1] + "-" + areaArray[i] + "㎡", areaArray[i-1], areaArray[i]));
            }
        }
        houseAreaAdapter = new HouseListSelectMoreAdapter();
        mRecyclerHouseArea.setAdapter(houseAreaAdapter);
        houseAreaAdapter.setData(selectMoreHouseAreaBeanList);
        houseAreaAdapter.getOnClickSubject().subscribe(position -> {
            mRequestModel.getDialogBuild().setEditeArea(false);

            //设置单选
            if (isSingle){
                for (int i=0; i<selectMoreHouseAreaBeanList.size(); i++){
                    // Single mode unchecks every row except the tapped one, including "全部" at
                    // index 0.
                    selectMoreHouseAreaBeanList.get(i).setChecked(position == i ? true : false);
                }
            }

            FilterCommonBean selectMoreBean = selectMoreHouseAreaBeanList.get(position);
            houseAreaAdapter.notifyDataSetChanged();

            //更新UI
            if (selectMoreBean.isChecked()){
                mRequestModel.getDialogBuild().setAreaBean(selectMoreBean);
                setTv(mTvHouseArea, selectMoreBean.getName());
                mRequestModel.setArea1(TextUtils.isEmpty(selectMoreBean.getUploadValue1()) ? null : Integer.valueOf(selectMoreBean.getUploadValue1()));
                mRequestModel.setArea2(TextUtils.isEmpty(selectMoreBean.getUploadValue2()) ? null : Integer.valueOf(selectMoreBean.getUploadValue2()));
            }else {
                mRequestModel.getDialogBuild().setAreaBean(null);
                setTv(mTvHouseArea, "全部");
                mRequestModel.setArea1(null);
                mRequestModel.setArea2(null);
            }
            resetCustomArea();

        });
    }


}

/*
 * Drives the commission-split settings screen: it loads the company platform fee ratio and the
 * grouped split rules from WorkBenchRepository, shows each collection type as a sticky-headed
 * group in a RecyclerView, then checks the edited rules and saves them. typeList is the one model
 * shared by the adapter, the lookup maps and the checks. initListData rebuilds the lookup maps and
 * re-sorts each group, and onViewClicked calls it again before checking so the maps follow the
 * latest edits. On save, marked categories are deleted first, then marked split configurations,
 * and only then are the rules uploaded; a failed request stops the chain.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.DismantlingTypeModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.house.widget.MoneyTextWatcher;
import com.solvidor.datang.ui.module.workbench.adapter.DismantlingTypeAdapter;
import com.solvidor.datang.ui.widget.CustomerItemDecoration;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.CustomLinearLayoutManager;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PhoneCompat;
import com.hjq.toast.ToastUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * 拆佣设置页
 */

public class DismantlingCommissionSettingActivity extends FrameActivity implements CustomerItemDecoration.GroupListener {

    @BindView(R.id.edit_company_total)
    EditText mEditCompanyTotal;
    @BindView(R.id.recycle_dismantling_type)
    RecyclerView mRecycleDismantlingType;
    @Inject
    DismantlingTypeAdapter mDismantlingTypeAdapter;
    @Inject
    WorkBenchRepository mWorkBenchRepository;
    @Inject
    ImageManager mImageManager;
    @Inject
    Gson mGson;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    /**
     * Grouped rules from the server, one entry per collection type; it is null until the load
     * succeeds, and the adapter edits the same objects.
     */
    private List<DismantlingTypeModel.CompatTypeListBean> typeList;
    /**
     * Maps collectionType + party label + "-" + alias to its rule item, for example "S" + "客源方" +
     * "-" + "A" gives "S客源方-A"; it is rebuilt by each initListData call.
     */
    private LinkedHashMap<String, DismantlingTypeModel.CompatTypeListBean.ListBeanX> performanceTypeMap = new LinkedHashMap<>();
    /**
     * Maps a collection type code to its display name, used to name the group in the missing-name
     * message.
     */
    private LinkedHashMap<String, String> compatTypeListBeanMap = new LinkedHashMap<>();
    /**
     * Maps collectionType + "-" + commissionType to the proportion string of the "普通委托" item, the
     * baseline that judgeEntrust compares other entrust types against.
     */
    private LinkedHashMap<String, String> normalEntrustMap = new LinkedHashMap<>();
    /**
     * Rule items whose performance ids go into the category delete request before saving.
     */
    private List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> needDeleteTypeList = new ArrayList<>();
    /**
     * Split configuration ids that are joined with commas and deleted before the final save.
     */
    private List<String> extIdList = new ArrayList<>();

    /**
     * These accessors expose the shared lists and maps to objects that hold this activity, such as
     * the adapter handed this activity in setData.
     */
    public List<String> getExtIdList() {
        return extIdList;
    }

    public void setExtIdList(List<String> extIdList) {
        this.extIdList = extIdList;
    }

    public LinkedHashMap<String, String> getNormalEntrustMap() {
        return normalEntrustMap;
    }

    public void setNormalEntrustMap(LinkedHashMap<String, String> normalEntrustMap) {
        this.normalEntrustMap = normalEntrustMap;
    }

    public List<DismantlingTypeModel.CompatTypeListBean> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<DismantlingTypeModel.CompatTypeListBean> typeList) {
        this.typeList = typeList;
    }

    public List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> getNeedDeleteTypeList() {
        return needDeleteTypeList;
    }

    public void setNeedDeleteTypeList(List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> needDeleteTypeList) {
        this.needDeleteTypeList = needDeleteTypeList;
    }

    public CompanyParameterUtils getmCompanyParameterUtils() {
        return mCompanyParameterUtils;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dismantling_commission_setting);
        // Loading starts right after the layout is set, so the bound views already exist when the
        // result arrives.
        initData();
    }

    /**
     * Fetches the rule list once; the request is tied to the activity lifecycle, and both outcomes
     * hide the progress bar.
     */
    private void initData() {
        showProgressBar();
        mWorkBenchRepository.getFjdFunPerformanceTypeList()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<DismantlingTypeModel>() {
                    @Override
                    public void onSuccess(DismantlingTypeModel dismantlingTypeModel) {
                        super.onSuccess(dismantlingTypeModel);
                        dismissProgressBar();
                        // paramValue is parsed as an integer before formatting, so the server must
                        // send a whole number here.
                        mEditCompanyTotal.setText(NumberUtil.formatDataForOne(Integer.valueOf(dismantlingTypeModel.getParamValue())));
                        // The watcher is added after setText, so filling in the loaded value does
                        // not pass through it.
                        mEditCompanyTotal.addTextChangedListener(new MoneyTextWatcher(mEditCompanyTotal, 3, 1) {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                            }

                            @Override
                            public void afterTextChanged(Editable s) {
                                super.afterTextChanged(s);
                            }
                        });
                        // The RecyclerView is only set up when at least one group exists; with an
                        // empty or null list the screen shows just the fee ratio.
                        typeList = dismantlingTypeModel.getTypeList();
                        if (typeList != null && typeList.size() > 0) {
                            compatTypeListBeanMap.clear();
                            // The maps must be built and the groups sorted before the adapter
                            // receives typeList, so items show in sorted order and split choices
                            // are already linked.
                            initListData();
                            mRecycleDismantlingType.setLayoutManager(new CustomLinearLayoutManager(DismantlingCommissionSettingActivity.this));
                            mRecycleDismantlingType.getLayoutManager().setAutoMeasureEnabled(true);
                            mRecycleDismantlingType.setHasFixedSize(false);
                            // This activity is passed as the GroupListener, so the decoration gets
                            // header text and views from getGroupName and getLayoutView.
                            mRecycleDismantlingType.addItemDecoration(new CustomerItemDecoration(DismantlingCommissionSettingActivity.this, DismantlingCommissionSettingActivity.this, mImageManager, 60));
                            mRecycleDismantlingType.setAdapter(mDismantlingTypeAdapter);
                            mDismantlingTypeAdapter.setData(typeList, DismantlingCommissionSettingActivity.this);
                            mRecycleDismantlingType.addOnScrollListener(new RecyclerView.OnScrollListener() {
                                @Override
                                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                    super.onScrollStateChanged(recyclerView, newState);
                                    if (mRecycleDismantlingType != null) {
                                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                            mRecycleDismantlingType.requestDisallowInterceptTouchEvent(false);
                                        } else {
                                            mRecycleDismantlingType.requestDisallowInterceptTouchEvent(true);
                                        }
                                    }
                                }

                                @Override
                                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                    super.onScrolled(recyclerView, dx, dy);

                                }
                            });

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * Rebuilds the lookups from the current typeList in three passes per group: it records the
     * baseline and keyed items, links each split to the item it names, then sorts. Linking must
     * come after keying, because a split may name an item later in the same group.
     */
    public void initListData() {
        // Only performanceTypeMap is cleared here; the other two maps are overwritten key by key,
        // so entries from earlier passes can remain.
        performanceTypeMap.clear();
        if (typeList == null) {
            return;
        }
        for (DismantlingTypeModel.CompatTypeListBean typeModel : typeList) {
            compatTypeListBeanMap.put(typeModel.getCollectionType(), typeModel.getCollectionTypeCn());
            if (typeModel.getList() != null && typeModel.getList().size() > 0) {
                for (DismantlingTypeModel.CompatTypeListBean.ListBeanX itemModel : typeModel.getList()) {
                    // The item named "普通委托" supplies the baseline proportion for its collection
                    // type and commission type.
                    if ("普通委托".equals(itemModel.getErpFunPerformanceType().getPerformanceName())) {
                        normalEntrustMap.put(itemModel.getErpFunPerformanceType().getCollectionType() + "-" + itemModel.getErpFunPerformanceType().getCommissionType(), itemModel.getErpFunPerformanceType().getPerformanceProportion());
                    }
                    // Items with no commission type get no key, so no split can link to them.
                    String commissionType = itemModel.getErpFunPerformanceType().getCommissionType();
                    if (!TextUtils.isEmpty(commissionType)) {
                        String alias = itemModel.getErpFunPerformanceType().getAlias();
                        String firstName;
                        // Commission types "1" to "4" map to fixed party labels, and any other
                        // value uses "-", which becomes part of the lookup key.
                        if ("1".equals(commissionType)) {
                            firstName = "房源方";
                        } else if ("2".equals(commissionType)) {
                            firstName = "客源方";
                        } else if ("3".equals(commissionType)) {
                            firstName = "交易服务";
                        } else if ("4".equals(commissionType)) {
                            firstName = "金融服务";
                        } else {
                            firstName = "-";
                        }
                        performanceTypeMap.put(itemModel.getErpFunPerformanceType().getCollectionType() + firstName + "-" + alias, itemModel);
                    }
                }
                // 为各拆佣项关联所选的分成项
                for (DismantlingTypeModel.CompatTypeListBean.ListBeanX itemModel : typeModel.getList()) {
                    if (itemModel.getList() != null && itemModel.getList().size() > 0) {
                        for (DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean splitModel : itemModel.getList()) {
                            if (!TextUtils.isEmpty(splitModel.getUnionStr())) {
                                // unionStr holds the party label plus "-" plus alias, and the
                                // collection type is added in front to match the key. A split with
                                // no matching item gets null, which the checks later treat as a
                                // choice that must be made again.
                                DismantlingTypeModel.CompatTypeListBean.ListBeanX selectModel = performanceTypeMap.get(itemModel.getErpFunPerformanceType().getCollectionType() + splitModel.getUnionStr());
                                splitModel.setSelectListBeanX(selectModel);
                            }
                        }
                    }
                }

                // 按佣金类型排序，无佣金类型的排在最后
                Collections.sort(typeModel.getList(), (o1, o2) -> {
                    // Items with a commission type sort by that string, so "1" comes before "2";
                    // items with none go after them.
                    if (o1.getErpFunPerformanceType() != null && !TextUtils.isEmpty(o1.getErpFunPerformanceType().getCommissionType())) {
                        if (o2.getErpFunPerformanceType() != null && !TextUtils.isEmpty(o2.getErpFunPerformanceType().getCommissionType())) {
                            return o1.getErpFunPerformanceType().getCommissionType().compareTo(o2.getErpFunPerformanceType().getCommissionType());
                        } else {
                            return -1;
                        }
                    } else {
                        return 1;
                    }
                });
            }
        }
    }

    /**
     * Checks every rule and stops at the first failure with a toast; only when all checks pass
     * does it start the delete-then-save chain.
     */
    @OnClick(R.id.btn_save)
    public void onViewClicked() {
        // Repeat taps close together are ignored, so the chain cannot start twice.
        if (!PhoneCompat.isFastDoubleClick(500)) {
            // Rebuilding first makes the split lookups reflect aliases the user has just edited.
            initListData();
            if (TextUtils.isEmpty(mEditCompanyTotal.getText().toString())) {
                ToastUtils.show("请填写公司平台费抽取比例");
                return;
            }
            // The ratio must be 0 to 100; a value of exactly 100 is accepted.
            if (Double.parseDouble(mEditCompanyTotal.getText().toString()) > 100) {
                ToastUtils.show("公司平台费抽取比例不能大于100%");
                return;
            }
            if (typeList == null || typeList.size() <= 0) {
                return;
            }
            //公司佣金的判断
            for (DismantlingTypeModel.CompatTypeListBean itemModel : typeList) {
                // Within one collection type, every item needs a name and a proportion, and every
                // split choice must still resolve. The counted proportions must then add up to
                // exactly 100.
                if (itemModel != null && itemModel.getList() != null && itemModel.getList().size() > 0) {
                    // Restarts at zero for each group, so each collection type must total 100 on
                    // its own.
                    double collectionTypeTotalPercent = 0;
                    for (DismantlingTypeModel.CompatTypeListBean.ListBeanX itemBean : itemModel.getList()) {

                        if (itemBean.getErpFunPerformanceType() != null) {
                            if (TextUtils.isEmpty(itemBean.getErpFunPerformanceType().getAlias())) {
                                ToastUtils.show(String.format("请填写%s分成项名称", compatTypeListBeanMap.get(itemBean.getErpFunPerformanceType().getCollectionType())));
                                return;
                            } else if (TextUtils.isEmpty(itemBean.getErpFunPerformanceType().getPerformanceProportion())) {
                                ToastUtils.show(String.format("请填写%s拆佣比例", itemBean.getErpFunPerformanceType().getAlias()));
                                return;
                            } else {
                                if (itemBean.getList() != null && itemBean.getList().size() > 0) {
                                    boolean canGoOn = true;
                                    for (DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean splitModel : itemBean.getList()) {

                                        // A split that names a party, other than "不分配", fails when
                                        // that name no longer matches any item in the same
                                        // collection type, for example after the target's alias
                                        // was renamed.
                                        if (!TextUtils.isEmpty(splitModel.getUnionStr()) && !"不分配".equals(splitModel.getUnionStr()) && performanceTypeMap.get(itemBean.getErpFunPerformanceType().getCollectionType() + splitModel.getUnionStr()) == null) {
                                            if ("1".equals(splitModel.getExtType())) {
                                                ToastUtils.show(String.format("请重新选择%s无人归属时的分配方", itemBean.getErpFunPerformanceType().getAlias()));
                                                return;
                                            } else if ("2".equals(splitModel.getExtType())) {
                                                ToastUtils.show(String.format("请重新选择%s拆佣方", itemBean.getErpFunPerformanceType().getPerformanceName()));
                                            }
                                            // Both extType branches, and any other extType, end
                                            // here: the loop breaks and the method returns without
                                            // saving.
                                            canGoOn = false;
                                            break;
                                        }
                                    }
                                    if (!canGoOn) {
                                        return;
                                    }
                                }
                                // In direct-selling mode every item counts toward the 100 total.
                                // Otherwise the three special entrust types are checked against
                                // the baseline instead and are left out of the total.
                                if (mCompanyParameterUtils.isDirectSelling()) {
                                    collectionTypeTotalPercent = collectionTypeTotalPercent + Double.parseDouble(itemBean.getErpFunPerformanceType().getPerformanceProportion());
                                } else if ("独家委托".equals(itemBean.getErpFunPerformanceType().getPerformanceName())
                                        || "限时委托".equals(itemBean.getErpFunPerformanceType().getPerformanceName())
                                        || "包租委托".equals(itemBean.getErpFunPerformanceType().getPerformanceName())) {
                                    // judgeEntrust has already shown its own message when it
                                    // returns true.
                                    if (judgeEntrust(itemBean)) {
                                        return;
                                    }
                                } else {
                                    collectionTypeTotalPercent = collectionTypeTotalPercent + Double.parseDouble(itemBean.getErpFunPerformanceType().getPerformanceProportion());
                                }
                            }
                        }
                    }
                    // Example: items of 40 and 50 give 90, so the total is under 100 and the save
                    // stops.
                    if (collectionTypeTotalPercent > 100) {
                        ToastUtils.show(String.format("%s总佣金比例不能超过100", itemModel.getCollectionTypeCn()) + "%");
                        return;
                    } else if (collectionTypeTotalPercent < 100) {
                        ToastUtils.show(String.format("%s总佣金比例不足100", itemModel.getCollectionTypeCn()) + "%");
                        return;
                    }
                }
            }

            // The chain runs deletePerformanceCategory, then deleteSplitSmallCategoryConfiguration
            // if extIdList is not empty, then saveData. Each step starts the next only on success.
            if (needDeleteTypeList.size() > 0) {
                List<String> uploadId = new ArrayList<>();
                for (DismantlingTypeModel.CompatTypeListBean.ListBeanX itemModel : needDeleteTypeList) {
                    uploadId.add(itemModel.getErpFunPerformanceType().getPerformanceId());
                }
                deletePerformanceCategory(TextUtils.join(",", uploadId));
            } else {
                // With nothing to delete, the split configuration delete or the save itself shows
                // the progress bar.
                if (extIdList.size() > 0) {
                    deleteSplitSmallCategoryConfiguration(TextUtils.join(",", extIdList), true);
                } else {
                    saveData(true);
                }
            }
        }


    }

    /**
     * Flattens every group's items into one list and sends it as JSON along with the raw ratio
     * text. isShowBar is false when an earlier request in the chain already shows the bar.
     */
    private void saveData(boolean isShowBar) {
        List<DismantlingTypeModel.CompatTypeListBean.ListBeanX> uploadList = new ArrayList<>();
        for (DismantlingTypeModel.CompatTypeListBean itemModel : typeList) {
            if (itemModel.getList() != null) {
                uploadList.addAll(itemModel.getList());
            }
        }

        if (isShowBar) {
            showProgressBar();
        }
        mWorkBenchRepository.updateCommissioningRulesList(mEditCompanyTotal.getText().toString(), mGson.toJson(uploadList))
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        dismissProgressBar();
                        ToastUtils.show("保存成功");
                        // The screen closes only after a successful save; on error it stays open
                        // with the edits kept.
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * Returns true, after showing a message, when a special entrust item fails its checks. A
     * proportion below the baseline fails. A proportion equal to the baseline passes with no split
     * check. A proportion above it must be fully shared out through its extType "2" splits.
     */
    private boolean judgeEntrust(DismantlingTypeModel.CompatTypeListBean.ListBeanX itemBean) {
        // The key has the same form as in initListData, so the "普通委托" item must share this item's
        // collection type and commission type.
        String normalRateStr = getNormalEntrustMap().get(itemBean.getErpFunPerformanceType().getCollectionType() + "-" + itemBean.getErpFunPerformanceType().getCommissionType());
        if (TextUtils.isEmpty(normalRateStr)) {
            ToastUtils.show("请先设置普通委托比例");
            return true;
        }
        double normalRate = Double.parseDouble(normalRateStr);
        // Example: with a baseline of 30, an item set to 25 fails here.
        if (Double.parseDouble(itemBean.getErpFunPerformanceType().getPerformanceProportion()) < normalRate) {
            ToastUtils.show("其它委托类型比例不能小于普通委托比例");
            return true;
        } else if (Double.parseDouble(itemBean.getErpFunPerformanceType().getPerformanceProportion()) > Double.parseDouble(getNormalEntrustMap().get(itemBean.getErpFunPerformanceType().getCollectionType() + "-" + itemBean.getErpFunPerformanceType().getCommissionType()))) {
            if (itemBean.getList() != null && itemBean.getList().size() > 0) {
                BigDecimal rateSplitData = BigDecimal.ZERO;
                for (DismantlingTypeModel.CompatTypeListBean.ListBeanX.ListBean splitModel : itemBean.getList()) {
                    // Only extType "2" splits count toward the amount shared out; other split
                    // types are skipped here.
                    if (!TextUtils.isEmpty(splitModel.getExtType()) && "2".equals(splitModel.getExtType())) {
                        if (TextUtils.isEmpty(splitModel.getPerformanceProportion())) {
                            ToastUtils.show(String.format("请填写%s拆佣比例", itemBean.getErpFunPerformanceType().getPerformanceName()));
                            return true;
                        } else if (TextUtils.isEmpty(splitModel.getEnMsg()) && TextUtils.isEmpty(splitModel.getTargetPerformanceId())) {
                            ToastUtils.show(String.format("请选择%s拆佣方", itemBean.getErpFunPerformanceType().getPerformanceName()));
                            return true;
                        } else if (splitModel.getSelectListBeanX() == null) {
                            ToastUtils.show(String.format("请重新选择%s拆佣方", itemBean.getErpFunPerformanceType().getPerformanceName()));
                            return true;
                        } else {
                            // A split's proportion may not exceed that of the item it points to.
                            if (Double.parseDouble(splitModel.getPerformanceProportion()) > Double.parseDouble(splitModel.getSelectListBeanX().getErpFunPerformanceType().getPerformanceProportion())) {
                                ToastUtils.show(String.format("%s拆佣比例大于%s", itemBean.getErpFunPerformanceType().getPerformanceName(), splitModel.getSelectListBeanX().getErpFunPerformanceType().getAlias()));
                                return true;
                            }
                            // BigDecimal built from the string form of the double keeps sums such
                            // as 0.1 + 0.2 exact for the equality check below.
                            rateSplitData = rateSplitData.add(new BigDecimal(String.valueOf(Double.parseDouble(splitModel.getPerformanceProportion()))));
                        }

                    }


                }

                double normalEntrust = Double.parseDouble(getNormalEntrustMap().get(itemBean.getErpFunPerformanceType().getCollectionType() + "-" + itemBean.getErpFunPerformanceType().getCommissionType()));
                double currentEntrust = Double.parseDouble(itemBean.getErpFunPerformanceType().getPerformanceProportion());
                BigDecimal entrust = new BigDecimal(String.valueOf(currentEntrust));
                BigDecimal nomal = new BigDecimal(String.valueOf(normalEntrust));
                // Amount to share out is current minus baseline. Example: with 50 and 30,
                // distribute is 20, so splits of 12 and 8 pass, while 12 and 5 give 17 and fail as
                // too little.
                BigDecimal distribute = entrust.subtract(nomal);

                if (rateSplitData.compareTo(distribute) > 0) {
                    ToastUtils.show(String.format("%s拆佣比例大于可分配比例", itemBean.getErpFunPerformanceType().getPerformanceName()));
                    return true;
                } else if (rateSplitData.compareTo(distribute) < 0) {
                    ToastUtils.show(String.format("%s拆佣比例不足可分配比例", itemBean.getErpFunPerformanceType().getPerformanceName()));
                    return true;
                }
            } else {
                // An item above the baseline with no split list fails, because the extra amount is
                // not assigned to anyone.
                ToastUtils.show(String.format("请完善%s拆佣比例", itemBean.getErpFunPerformanceType().getPerformanceName()));
                return true;
            }
        }
        // False means the item passed and the caller goes on to the next item.
        return false;
    }

    /**
     * position is used as an index into typeList, so the decoration's group positions must match
     * the group order.
     */
    @Override
    public String getGroupName(int position) {
        return typeList.get(position).getCollectionTypeCn();
    }

    /**
     * Inflates a fresh header view on every call, showing the group's display name.
     */
    @Override
    public View getLayoutView(int position) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_dismantling_type, null, false);
        TextView tvAdvance = view.findViewById(R.id.tv_commission_type);
        tvAdvance.setText(typeList.get(position).getCollectionTypeCn());
        return view;
    }

    /**
     * Last focused EditText seen by isShouldHideInput, used to clear focus when a touch lands
     * elsewhere.
     */
    EditText editText = null;

    /**
     * On a press it clears the focused field if the touch falls outside it, then dispatches as
     * usual. Other actions go to the window first and fall back to onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isShouldHideInput(view, ev)) {
                assert view != null;
                if (null != editText) {
                    editText.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * 判断点击位置是否在当前获取焦点的输入框之外
     *
     * @param v     当前获取焦点的控件
     * @param event 点击事件
     * @return 点击在输入框之外时返回 true
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // As a side effect it stores the focused EditText in editText. The bounds test is strict,
        // so a touch on the field's edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            editText = (EditText) v;
            int leftTop[] = {0, 0};
            // 获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // Event coordinates and getLocationInWindow are compared directly, which holds because
            // the activity gets events in window coordinates.
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                // 点击其他区域
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the bar for the rest of the chain. On success it moves on without showing it again,
     * and on error it hides the bar and stops.
     */
    private void deletePerformanceCategory(String uploadId) {
        showProgressBar();
        mWorkBenchRepository.deletePerformanceCategory(uploadId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        // extIdList is read when the delete finishes, so it reflects its contents
                        // at that moment.
                        if (extIdList.size() > 0) {
                            deleteSplitSmallCategoryConfiguration(TextUtils.join(",", extIdList), false);
                        } else {
                            saveData(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });
    }

    /**
     * Deletes the marked split configurations, then always saves. A failure hides the bar, skips
     * the save and leaves the screen open.
     */
    private void deleteSplitSmallCategoryConfiguration(String extId, boolean isShowBar) {
        if (isShowBar) {
            showProgressBar();
        }
        mWorkBenchRepository.deleteSplitSmallCategoryConfiguration(extId)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        super.onSuccess(object);
                        // The bar is hidden and then shown again by saveData(true), so it stays
                        // visible until the upload ends.
                        dismissProgressBar();
                        saveData(true);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }
                });

    }
}

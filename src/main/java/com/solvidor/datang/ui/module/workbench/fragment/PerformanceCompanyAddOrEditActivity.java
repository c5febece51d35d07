/*
 * Adds or edits one company profit-share record for a deal, with its allocation scope, settlement
 * performance type, performance category, proportion, receivable amount, profit amount and remark.
 * onCreate attaches the text watchers and keyboard listener, reads the launch extras, then
 * requests company system parameters; that callback either fills the form from the passed record
 * or starts a fresh one. Picking a settlement type calls getDealFianacByPerformance, which loads
 * the deal's receivable and actual money plus the proportions already allocated. The watchers use
 * those bases to keep proportion and both amounts in step. Save checks the combined proportion,
 * sends the record, posts PerformanceCompanyEvent and finishes; delete does the same.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.CompactOrgFilter;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.WorkBenchRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.ChangeProfitInMobileBody;
import com.solvidor.datang.model.entity.AddressBookListModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.DealFianacModel;
import com.solvidor.datang.model.entity.DealProfitModel;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.NewOrgnizationRequestModel;
import com.solvidor.datang.model.entity.PerformanceTypeModel;
import com.solvidor.datang.model.event.PerformanceCompanyEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.ui.module.workbench.model.CompactDetailInfoModel;
import com.solvidor.datang.ui.widget.BottomMenuFragment;
import com.solvidor.datang.ui.widget.CommonShapeButton;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DicConverter;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.NumberHelper;
import com.solvidor.datang.utils.NumberUtil;
import com.solvidor.datang.utils.PermissionUtils;
import com.solvidor.datang.utils.SoftKeyBoardListener;
import com.solvidor.datang.utils.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 类  名: 公司结算业绩页面
 */
public class PerformanceCompanyAddOrEditActivity extends FrameActivity implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    /**
     * Key for the boolean extra that marks an edit of an existing record; getIntentData reads it
     * with a default of false, so a launch without it is treated as a new record.
     */
    public static final String INTENT_RESULT_PARAMS_IS_MODIFY = "intent_result_params_is_modify";

    /**
     * Key for the parcelable record being edited; only the four-argument factory puts it, so for a
     * new record getIntentData leaves model null until getCompSysParams creates one.
     */
    public static final String INTENT_RESULT_PARAMS_DEALPROFIT_LIST_MODEL = "intent_result_params_dealprofit_list_model";

    /**
     * Key for the deal detail model; both factories put it, and its deal id, deal type and
     * statuses drive loading, permission and the type lists.
     */
    public static final String INTENT_RESULT_PARAMS_COMPACT_DETAILINFO_MODEL = "intent_result_params_compact_detailinfo_model";

    public static final String INTENT_RESULT_PARAMS_DEAL_ID = "intent_result_params_deal_id";

    /**
     * Request code for the organization chooser started in choseScope; onActivityResult only
     * handles results that carry this code.
     */
    private static final int REQUEST_CODE = 1;

    @Inject
    CommonRepository mCommonRepository;

    @Inject
    MemberRepository memberRepository;

    @Inject
    WorkBenchRepository repository;

    @Inject
    PermissionUtils mPermissionUtils;

    @Inject
    NormalOrgUtils mNormalOrgUtils;

    @Inject
    CompanyParameterUtils companyParameterUtils;

    @BindView(R.id.tv_scope)
    TextView mTvScope;

    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;

    @BindView(R.id.tv_results_type)
    TextView mTvResultsType;

    @BindView(R.id.tv_type)
    TextView mTvType;

    @BindView(R.id.tv_proportion)
    EditText mTvProportion;

    @BindView(R.id.tv_receivable_money)
    EditText mTvReceivableMoney;

    @BindView(R.id.tv_profit_money)
    EditText mTvProfitMoney;

    @BindView(R.id.edit_remark)
    EditText mEditRemark;

    @BindView(R.id.cb_save)
    CommonShapeButton mCbSave;

    @BindView(R.id.lin_save)
    LinearLayout mLinSave;

    @BindView(R.id.scrollView)
    NestedScrollView nestedScrollView;

    /**
     * Labels of the settlement types offered in the result-type menu, filled once on the first
     * tap; index i matches index i of mDicDefinitionModels.
     */
    private List<String> mTypeList = new ArrayList<>();

    /**
     * The record being built and finally sent. getIntentData replaces it with the extra, which may
     * be null, and the new-record path in getCompSysParams replaces it with an empty instance.
     */
    private DealProfitModel.DealProfitListModel model = new DealProfitModel.DealProfitListModel();

    private boolean isModify;

    private String dealId;

    /**
     * Deal receivable money used as the base for the receivable field; -1 means not loaded yet,
     * and the proportion watcher recomputes only when it is 0 or more.
     */
    private double receivableMoney = -1;

    /**
     * Deal actual money used as the base for the profit field; -1 means not loaded, and
     * judgeNumber syncs the other fields only when it is exactly 0 or positive.
     */
    private double actualMoney = -1;

    /**
     * Becomes true when the company parameter PROFIT_PERCENT_RULE equals "1"; checkInput then
     * leaves compProfitProportion out of the total.
     */
    private boolean isChoseDeduct;

    /**
     * Proportion already allocated on the company side for the chosen type, as reported by
     * getDealFianacByPerformance; kept unchanged when the server sends an empty string.
     */
    private double compProfitProportion;

    /**
     * Proportion already allocated on the user side for the chosen type; checkInput always adds it
     * to the entered proportion.
     */
    private double userProfitProportion;

    /**
     * The share this record held before editing; checkInput subtracts it so the record's own
     * earlier value is not counted twice while the type is unchanged.
     */
    private double oldUserProfitProportion;

    private double oldCompProfitProportion;

    /**
     * Last proportion parsed from the proportion field; the watcher compares against it so
     * repeated text with the same value does not recompute the amounts again.
     */
    private double profitProportion;

    private CompactDetailInfoModel compactDetailInfoModel;

    /**
     * Cached category list; onClickType fetches it from the server only while this is null or
     * empty.
     */
    private PerformanceTypeModel mPerformanceTypeModel;
    /**
     * Chooser settings built on the first scope tap and reused, so the last selection stored by
     * onActivityResult is shown again on later opens.
     */
    private CommonChooseOrgModel commonChooseOrgModel;

    /**
     * Category label currently chosen, passed to the bottom menu so that entry appears selected.
     */
    private String selectedTypeItem;

    /**
     * Settlement type label currently chosen, passed to the result-type menu for the same purpose.
     */
    private String selectedResultTypeItem;

    /**
     * Dictionary entries behind mTypeList; a selected label's index in mTypeList is used to read
     * its dictionary value here.
     */
    private List<DicDefinitionModel> mDicDefinitionModels;

    /**
     * Delete action from the options menu; null unless onCreateOptionsMenu inflated the delete
     * menu.
     */
    private MenuItem menuItem;

    /**
     * Result of checkPermission; onCreateOptionsMenu shows the delete action only when it is true.
     */
    private boolean mHasPermission = false;

    /**
     * Settlement type the record had at launch; checkInput compares it with the current type to
     * decide whether the old share is subtracted.
     */
    private String oldPerfomanceType;

    //小数点前可输入位数
    public int beforeDot = 7;
    //小数点后可输入位数
    public int afterDot = 2;

    /**
     * Builds the launch intent for an existing record; isModify chooses between the edit path and
     * the new-record path in getCompSysParams.
     */
    public static Intent navigateToCompanyAddOrEditActivity(Context from,
                                                            DealProfitModel.DealProfitListModel dealProfitListModel,
                                                            CompactDetailInfoModel compactDetailInfoModel,
                                                            boolean isModify) {
        Intent intent = new Intent(from, PerformanceCompanyAddOrEditActivity.class);
        intent.putExtra(INTENT_RESULT_PARAMS_DEALPROFIT_LIST_MODEL, dealProfitListModel);
        intent.putExtra(INTENT_RESULT_PARAMS_COMPACT_DETAILINFO_MODEL, compactDetailInfoModel);
        intent.putExtra(INTENT_RESULT_PARAMS_IS_MODIFY, isModify);
        return intent;
    }

    /**
     * Builds the launch intent for a new record; without the record and modify extras, isModify
     * stays false and model starts null.
     */
    public static Intent navigateToCompanyAddOrEditActivity(Context from,
                                                            CompactDetailInfoModel compactDetailInfoModel) {
        Intent intent = new Intent(from, PerformanceCompanyAddOrEditActivity.class);
        intent.putExtra(INTENT_RESULT_PARAMS_COMPACT_DETAILINFO_MODEL, compactDetailInfoModel);
        return intent;
    }

    /**
     * The watchers and keyboard listener are attached before any data arrives, so text written
     * later by initData and setMoney runs through them. getIntentData must come before
     * getCompSysParams and checkPermission, which read model, isModify and compactDetailInfoModel.
     * checkPermission runs right after the parameter request starts, so its decision rests on the
     * launch extras alone.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_company_add_or_edit);
        addTextWatcher();
        initKeyBoardListener(nestedScrollView);
        SoftKeyBoardListener.setListener(this, this);
        getIntentData();
        getCompSysParams();
        checkPermission();
    }

    /**
     * Copies the launch extras into fields; model ends up null when no record extra was passed,
     * and oldPerfomanceType stays null in that case.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            model = intent.getParcelableExtra(INTENT_RESULT_PARAMS_DEALPROFIT_LIST_MODEL);
            if (model != null) {
                oldPerfomanceType = model.getPerformanceType();
            }
            compactDetailInfoModel = intent.getParcelableExtra(INTENT_RESULT_PARAMS_COMPACT_DETAILINFO_MODEL);
            if (compactDetailInfoModel != null) {
                dealId = compactDetailInfoModel.getDealId();
            }
            isModify = intent.getBooleanExtra(INTENT_RESULT_PARAMS_IS_MODIFY, false);
        }
    }

    /**
     * @param model 数据model
     */
    private void initData(DealProfitModel.DealProfitListModel model) {
        // With the new organization model the scope label is the organization name; otherwise the
        // group name is preferred over the department name. Either way an empty name falls back to
        // the company label.
        if(companyParameterUtils.isNewOrganization()) {
            if (!TextUtils.isEmpty(model.getOrganizationName())) {
                mTvScope.setText(model.getOrganizationName());
            } else {
                mTvScope.setText("公司");
            }
        } else {
            if (!TextUtils.isEmpty(model.getGrName())) {
                mTvScope.setText(model.getGrName());
            } else if (!TextUtils.isEmpty(model.getDeptName())) {
                mTvScope.setText(model.getDeptName());
            } else {
                mTvScope.setText("公司");
            }
        }


        mTvType.setText(model.getPerformanceName());
        // Stored so the category menu opens with the record's current category highlighted.
        selectedTypeItem = model.getPerformanceName();

        //dealType不为101时，结算业绩固定为字典值4且不可编辑
        if ("101".equals(model.getDealType())) {
            // Only a deal type of "101" lets the settlement type come from the record; every other
            // deal type gets the dictionary entry with value "4", and the field is locked.
            mTvResultsType.setText(model.getPerformanceTypeCn());
            selectedResultTypeItem = model.getPerformanceTypeCn();
        } else {
            mTvResultsType.setEnabled(false);
            mTvResultsType.setCompoundDrawables(null, null, null, null);
            // Looks up the PERFORMANCE_TYPE dictionary and takes the first entry whose value is
            // "4" as label, selected item and the model's performance type.
            mCommonRepository.queryDicDefinitionsByTypes("PERFORMANCE_TYPE").subscribe(dicDefinitionModels -> {
                for (DicDefinitionModel dicDefinitionModel : dicDefinitionModels) {
                    if ("4".equals(dicDefinitionModel.getDicValue())) {
                        mTvResultsType.setText(dicDefinitionModel.getDicCnMsg());
                        selectedResultTypeItem = dicDefinitionModel.getDicCnMsg();
                        model.setPerformanceType(dicDefinitionModel.getDicValue());
                        break;
                    }
                }
            });
        }
        // These setText calls pass through the watchers; with actualMoney still -1, judgeNumber
        // only applies its digit limits and the proportion watcher only records the value.
        mTvProfitMoney.setText(NumberUtil.rvZeroAndDot(model.getProfitMoney()));
        mTvReceivableMoney.setText(NumberUtil.rvZeroAndDot(model.getReceivableMoney()));
        // Written with a trailing % while the field has no focus; the proportion watcher then
        // strips the % and stores the parsed number in profitProportion and the model.
        mTvProportion.setText(NumberUtil.rvZeroAndDot(model.getProfitProportion()) + "%");
        mEditRemark.setText(model.getRemark());
        // The record's stored proportion becomes the comparison value for the watcher and the
        // baseline that checkInput subtracts.
        profitProportion = StringUtil.parseDouble(model.getProfitProportion());
        oldCompProfitProportion = StringUtil.parseDouble(model.getProfitProportion());
        oldUserProfitProportion = StringUtil.parseDouble(model.getProfitProportion());
        // Loads the deal figures with isSetData false, so the amounts just taken from the record
        // are kept and oldUserProfitProportion is reset from the record's proportion.
        getDealFianacByPerformance(model.getPerformanceType(), false);
    }

    /**
     * 添加数据监听
     */
    private void addTextWatcher() {
        // Each watcher keeps the text from before the edit so an out-of-range value can be put
        // back.
        mTvProfitMoney.addTextChangedListener(new TextWatcher() {
            String beforeText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // All rules for the profit field are in judgeNumber: syncing the other two fields
                // and limiting the digits.
                judgeNumber(s,mTvProfitMoney,beforeText);
            }
        });
        mTvProportion.addTextChangedListener(new TextWatcher() {
            String beforeText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = s.toString();

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text that is only "%" counts as empty and is cleared.
                if (s != null && !"%".equals(s.toString())) {
                    // While the user types, the cursor is kept in front of the trailing % so new
                    // digits go before it.
                    if (mTvProportion.hasFocus()) {
                        if (mTvProportion.getText().toString().contains("%")) {
                            mTvProportion.setSelection(mTvProportion.getText().toString().length() - 1);
                        } else {
                            mTvProportion.setSelection(mTvProportion.getText().toString().length());
                        }
                    }
                    // The % suffix is stripped before parsing; for example "30%" gives 30.
                    String text = mTvProportion.getText().toString().replace("%", "");
                    double buy = StringUtil.parseDouble(text);
                    //非手动输入且比例超过100时恢复原值
                    if (!mTvProportion.hasFocus() && buy > 100) {
                        // A programmatic value above 100 is undone; for example setting "120%"
                        // while the field has no focus restores the previous text.
                        mTvProportion.setText(beforeText);
                        mTvProportion.setSelection(mTvProportion.getText().toString().length());
                    } else if (profitProportion != buy) {
                        profitProportion = buy;
                        if (actualMoney >= 0 &&!mTvProfitMoney.hasFocus()) {
                            setMoney(mTvProfitMoney, actualMoney * buy / 100 + "");
                        }
                        if (receivableMoney >= 0 && !mTvReceivableMoney.hasFocus()) {
                            setMoney(mTvReceivableMoney, receivableMoney * buy / 100 + "");
                        }
                        model.setProfitProportion(profitProportion + "");
                    }
                } else {
                    mTvProportion.setText(null);
                }
            }
        });

        // On focus the % is removed for easier editing; on losing focus it is added back, and the
        // cursor is shown only while focused.
        mTvProportion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                mTvProportion.setCursorVisible(hasFocus);
                if (!TextUtils.isEmpty(mTvProportion.getText().toString())) {
                    if (hasFocus) {
                        mTvProportion.setText(mTvProportion.getText().toString().replace("%", ""));
                    } else {
                        mTvProportion.setText(mTvProportion.getText().toString().replace("%", "") + "%");
                    }
                }
            }
        });
        mTvReceivableMoney.addTextChangedListener(new TextWatcher() {
            String beforeText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                beforeText = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Runs only once a positive receivable base is loaded; the entered amount becomes
                // a percentage of that base. Example: base 8000 and 2000 typed gives 25, so the
                // proportion shows "25%". The proportion watcher then updates the profit field if
                // it is not focused.
                if (s != null && !TextUtils.isEmpty(s) && !(receivableMoney <= 0)) {
                    double v = StringUtil.parseDouble(s.toString()) / receivableMoney * 100;
                    if (v > 100) {
                        // An amount above the base, which is over 100 percent, is undone and the
                        // cursor moves to the end.
                        mTvReceivableMoney.setText(beforeText);
                        mTvReceivableMoney.setSelection(mTvReceivableMoney.getText().toString().length());
                    } else {
                        if (!mTvProportion.hasFocus()) {
                            setTextForProportion(mTvProportion, String.valueOf(v));
                        }
                    }
                } else {
                    // When the field is emptied, or no positive base exists, while the user is
                    // typing here, profit and proportion are both set to zero.
                    if (mTvReceivableMoney.hasFocus()) {
                        setMoney(mTvProfitMoney, "0");
                        setTextForProportion(mTvProportion, String.valueOf(0));
                    }
                }
            }
        });
    }


    /**
     * 限定小数位数
     * @param edt
     * @param editText
     * @param beforeText
     */
    private void judgeNumber(Editable edt,EditText editText,String beforeText){
        // First keeps proportion and receivable in step with the typed profit, then limits the
        // text to beforeDot digits before the dot, afterDot digits after it, and a single dot.
        // Each breach is handled by deleting the character just before the cursor.
        String temp = edt.toString();
        // 删除“.”后面超过2位后的数据
        int posDot = temp.indexOf(".");
        int index = editText.getSelectionStart();
        // With an actual base of 0 no ratio can be formed, so proportion and receivable are forced
        // to 0 while the user types in the profit field.
        if (actualMoney==0) {
            if (!mTvProportion.hasFocus() && mTvProfitMoney.hasFocus()){
                setTextForProportion(mTvProportion,"0");
            }
            if (!mTvReceivableMoney.hasFocus() && mTvProfitMoney.hasFocus()) {
                setMoney(mTvReceivableMoney,"0");
            }
        } else if (actualMoney > 0) {
            // Commas are removed before parsing so grouped numbers compare correctly against the
            // base.
            Double profitMoney = StringUtil.parseDouble(temp.replace(",", ""));
            // A profit above the actual base is undone, and the method returns before the digit
            // checks.
            if (profitMoney>actualMoney) {
                mTvProfitMoney.setText(beforeText);
                mTvProfitMoney.setSelection(mTvProfitMoney.getText().toString().length());
                return ;
            }
            // Example: actual 10000 and profit 2500 give 25 percent; with receivable 8000 the
            // receivable field becomes 2000.
            double v = profitMoney / actualMoney * 100;
            if (!mTvProportion.hasFocus()) {
                setTextForProportion(mTvProportion,String.valueOf(v));
            }
            if (!mTvReceivableMoney.hasFocus()) {
                setMoney(mTvReceivableMoney,String.valueOf(receivableMoney * v / 100));
            }
        }

        if (posDot < 0) {
            // No dot: more than beforeDot characters, for example 8 digits when the limit is 7,
            // removes the character just typed.
            if (temp.length() > beforeDot) {
                if (index > 0) {
                    edt.delete(index - 1,index);
                }
            }
        } else {
            // A dot placed after more than beforeDot leading digits is rejected the same way.
            if (posDot > beforeDot) {
                if (index > 0) {
                    edt.delete(index - 1,index);
                }
            } else {
                // More than afterDot digits after the dot, for example "12.345", removes the
                // character before the cursor.
                if (temp.length() - posDot - 1 > afterDot) {
                    if (index > 0) {
                        edt.delete(index - 1,index);
                    }
                } else {
                    //  只能输入一个小数点
                    if (temp.lastIndexOf(".") != posDot) {
                        if (index > 0) {
                            edt.delete(index - 1,index);
                        }
                    }
                }
            }
        }
    }


    /**
     * 根据权限隐藏保存按钮和禁用控件
     */
    private void checkPermission() {
        // The save bar is shown only with the distribute-profit permission and when there is no
        // deal detail or neither status matches a listed code. Otherwise the bar is hidden and
        // every input is disabled.
        boolean hasPermission = mPermissionUtils.hasDistributeProfit();
        if (hasPermission && (compactDetailInfoModel == null || !"2".equals(compactDetailInfoModel.getDealAuditStatus())
                && !"6".equals(compactDetailInfoModel.getDealAuditStatus())
                && !"9".equals(compactDetailInfoModel.getDealAuditStatus())
                && !"3".equals(compactDetailInfoModel.getDealAuditStatus())
                && !"7".equals(compactDetailInfoModel.getDealAuditStatus())
                && !"3".equals(compactDetailInfoModel.getDealStatus())
                && !"4".equals(compactDetailInfoModel.getDealStatus())
                && !"2".equals(compactDetailInfoModel.getDealStatus()))) {
            mLinSave.setVisibility(View.VISIBLE);
            mHasPermission = true;
        } else {
            mLinSave.setVisibility(View.GONE);
            mHasPermission = false;
            setUIEnableFalse();
        }
    }

    private void getCompSysParams() {
        // Bound to the activity lifecycle, so the callback does not run after the screen is
        // destroyed.
        mCommonRepository.getCompSysParams()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(sysParamInfoModel -> {
                    // Each level is checked for null, so a missing parameter simply leaves
                    // isChoseDeduct false.
                    if (sysParamInfoModel != null && sysParamInfoModel.get("PROFIT_PERCENT_RULE") != null && sysParamInfoModel.get("PROFIT_PERCENT_RULE").getParamValue() != null) {
                        String paramValue = sysParamInfoModel.get("PROFIT_PERCENT_RULE").getParamValue();
                        if ("1".equals(paramValue)) {
                            isChoseDeduct = true;
                        }
                    }
                    // Runs inside the parameter callback, so isChoseDeduct is already set when
                    // editing starts.
                    if (isModify && model != null) {
                        setTitle("公司业绩");
                        initData(model);
                    } else {
                        // A new record always starts from an empty model, whatever getIntentData
                        // produced.
                        model = new DealProfitModel.DealProfitListModel();
                        //dealType不为101的新增业绩自动选择字典值为4的结算业绩
                        if (!"101".equals(compactDetailInfoModel.getDealType())) {
                            mTvResultsType.setEnabled(false);
                            mTvResultsType.setCompoundDrawables(null, null, null, null);
                            mCommonRepository.queryDicDefinitionsByTypes("PERFORMANCE_TYPE").subscribe(dicDefinitionModels -> {
                                for (DicDefinitionModel dicDefinitionModel : dicDefinitionModels) {
                                    if ("4".equals(dicDefinitionModel.getDicValue())) {
                                        mTvResultsType.setText(dicDefinitionModel.getDicCnMsg());
                                        selectedResultTypeItem = dicDefinitionModel.getDicCnMsg();
                                        model.setPerformanceType(dicDefinitionModel.getDicValue());
                                        getDealFianacByPerformance(model.getPerformanceType(), false);
                                        break;
                                    }
                                }
                            });
                        }
                        setTitle("新增公司业绩");
                        // The delete action is hidden for a new record in case the menu was
                        // already inflated.
                        if (menuItem != null) {
                            menuItem.setVisible(false);
                        }
                    }
                });
    }


    /**
     * 设置禁用
     */
    private void setUIEnableFalse() {
        // Removing the compound drawables leaves the disabled choice fields looking like plain
        // text.
        mTvScope.setEnabled(false);
        mTvScope.setCompoundDrawables(null, null, null, null);
        mTvResultsType.setEnabled(false);
        mTvResultsType.setCompoundDrawables(null, null, null, null);
        mTvType.setEnabled(false);
        mTvType.setCompoundDrawables(null, null, null, null);
        mTvProportion.setEnabled(false);
        mTvReceivableMoney.setEnabled(false);
        mTvProfitMoney.setEnabled(false);
        mEditRemark.setEnabled(false);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Delete is offered only for an existing record when the user may edit it. mHasPermission
        // was set by checkPermission during onCreate.
        if (isModify && model != null && mHasPermission) {
            getMenuInflater().inflate(R.menu.menu_performance_delete, menu);
            menuItem = menu.findItem(R.id.action_delete);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case R.id.action_delete:
                // Handled here and reported as consumed; any other item goes to the base class.
                delete();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    private void delete() {
        if (isModify && model != null) {
            // Removes the record by deal id and profit id; on success the event lets other screens
            // refresh and this screen closes. On error only the progress bar is dismissed.
            repository.delDealProfitInMobile(model.getDealId(), model.getProfitId())
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            showProgressBar();
                        }

                        @Override
                        public void onSuccess(Object o) {
                            super.onSuccess(o);
                            dismissProgressBar();
                            EventBus.getDefault().post(new PerformanceCompanyEvent());
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissProgressBar();
                        }
                    });
        }
    }

    /**
     * 保存按钮
     */
    @OnClick(R.id.cb_save)
    void save() {
        // The edit path copies the field text into the model without the empty-field checks used
        // for a new record, and keeps the record's own deal id.
        if (isModify && model != null) {
            model.setProfitMoney(mTvProfitMoney.getText().toString());
            model.setReceivableMoney(mTvReceivableMoney.getText().toString());
            model.setReceivableMoney(mTvReceivableMoney.getText().toString());
            model.setRemark(mEditRemark.getText().toString().trim());
            String dealId = model.getDealId();
            ChangeProfitInMobileBody body = new ChangeProfitInMobileBody();
            body.setDealId(dealId);
            model.setDealId(dealId);
            model.setProfitType("1");
            body.setProfitJson(Collections.singleton(model));
            // checkInput returns true when validation fails, so the request is sent only on false.
            if (!checkInput()) {
                repository.changeProfitInMobile(body)
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Object>() {
                            @Override
                            protected void onStart() {
                                super.onStart();
                                showProgressBar();
                            }

                            @Override
                            public void onSuccess(Object o) {
                                super.onSuccess(o);
                                dismissProgressBar();
                                EventBus.getDefault().post(new PerformanceCompanyEvent());
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissProgressBar();
                            }
                        });
            }
        } else {
            // Required fields are checked in order; the first empty one shows its message and
            // stops the save.
            if (TextUtils.isEmpty(mTvScope.getText().toString())) {
                toast("请选择分配范围");
                return;
            }

            if (TextUtils.isEmpty(mTvResultsType.getText().toString())) {
                toast("请选择业绩类型");
                return;
            }

            if (TextUtils.isEmpty(mTvType.getText().toString())) {
                toast("请选择类型");
                return;
            }

            if (TextUtils.isEmpty(mTvProportion.getText().toString())) {
                toast("请输入比例");
                return;
            }
            // The parsed proportion is stored rather than the field text, so no % suffix goes to
            // the server.
            model.setProfitProportion(profitProportion + "");

            if (TextUtils.isEmpty(mTvProfitMoney.getText().toString())) {
                toast("请输入应收");
                return;
            }
            model.setReceivableMoney(mTvReceivableMoney.getText().toString());

            if (TextUtils.isEmpty(mTvReceivableMoney.getText().toString())) {
                toast("请输入实收");
                return;
            }
            model.setProfitMoney(mTvProfitMoney.getText().toString());
            model.setRemark(mEditRemark.getText().toString().trim());
            // With no deal detail an empty deal id is sent.
            String dealId;
            if (compactDetailInfoModel != null) {
                dealId = compactDetailInfoModel.getDealId();
            } else {
                dealId = "";
            }
            ChangeProfitInMobileBody body = new ChangeProfitInMobileBody();
            body.setDealId(dealId);
            model.setDealId(dealId);
            // Profit type "1" is set on both paths before the single record is wrapped as the
            // profit list.
            model.setProfitType("1");
            body.setProfitJson(Collections.singleton(model));
            if (!checkInput()) {
                repository.changeProfitInMobile(body)
                        .compose(getLifecycleProvider().bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<Object>() {
                            @Override
                            protected void onStart() {
                                super.onStart();
                                showProgressBar();
                            }

                            @Override
                            public void onSuccess(Object o) {
                                super.onSuccess(o);
                                dismissProgressBar();
                                EventBus.getDefault().post(new PerformanceCompanyEvent());
                                finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissProgressBar();
                            }
                        });
            }
        }
    }

    /**
     * 业务判断
     *
     * @return true - 校验未通过，false - 校验通过
     */
    private boolean checkInput() {

        // The model is run through DicConverter.convertVoCN before the message below reads its
        // performanceTypeCn.
        DicConverter.convertVoCN(model);
        double old;
        // If the settlement type changed since launch, the record's old share belonged to another
        // type, so nothing is subtracted.
        if (!TextUtils.equals(oldPerfomanceType, model.getPerformanceType())) {
            old = 0;
        } else {
            old = oldUserProfitProportion;
        }
        if (!TextUtils.isEmpty(model.getProfitProportion())) {
            Double aDouble = StringUtil.parseDouble(model.getProfitProportion());
            // Example without the deduct rule: new 30, user 40, company 35, old 0 gives 105, so
            // the save fails. With the same type and old 30 the total is 75 and it passes. With
            // the rule, the company share is not added.
            if (isChoseDeduct) {
                if (aDouble + userProfitProportion - old > 100) {
                    // The message is shown only when a category name is set, but the check fails
                    // either way.
                    if (!TextUtils.isEmpty(model.getPerformanceName())) {
                        toast(String.format("%s比例不能大于100", model.getPerformanceTypeCn()) + "%");
                    }
                    return true;
                }
            } else {
                if (aDouble + userProfitProportion + compProfitProportion - old > 100) {
                    if (!TextUtils.isEmpty(model.getPerformanceName())) {
                        toast(String.format("%s比例不能大于100", model.getPerformanceTypeCn()) + "%");
                    }
                    return true;
                }
            }
        }
        return false;
    }


    /**
     * 选择类型
     */
    @OnClick(R.id.tv_type)
    void onClickType() {
        // The category list is fetched once and cached; later taps open the menu from the cache.
        if (mPerformanceTypeModel == null || mPerformanceTypeModel.getPerformanceTypeList().isEmpty()) {
            repository.getAppFunPerformanceTypeList()
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<PerformanceTypeModel>() {
                        @Override
                        public void onSuccess(PerformanceTypeModel performanceTypeModel) {
                            super.onSuccess(performanceTypeModel);
                            mPerformanceTypeModel = performanceTypeModel;
                            showResultTypeDialog(performanceTypeModel);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                        }
                    });
        } else {
            showResultTypeDialog(mPerformanceTypeModel);
        }
    }

    private void showResultTypeDialog(PerformanceTypeModel performanceTypeModel) {
        // Nothing is shown when the list is empty.
        List<PerformanceTypeModel.PerformanceTypeListModel> performanceTypeList = performanceTypeModel.getPerformanceTypeList();
        if (Lists.notEmpty(performanceTypeList)) {
            List<String> text = new ArrayList<>();
            for (PerformanceTypeModel.PerformanceTypeListModel performanceTypeListModel : performanceTypeList) {
                text.add(performanceTypeListModel.getPerformanceName());
            }
            new BottomMenuFragment.Builder(getSupportFragmentManager())
                    .setEnabledCancel(true)
                    .setMenuItem(text)
                    .setSelectedItem(selectedTypeItem)
                    .setSelectItemListener(selectItem -> {
                        selectedTypeItem = selectItem;
                        mTvType.setText(selectItem);
                        model.setPerformanceName(selectItem);
                        // The label's index in text matches its position in performanceTypeList,
                        // since text was built from that list in order.
                        int index = text.indexOf(selectItem);
                        if (index >= 0 && index <= performanceTypeList.size() - 1) {
                            model.setPerformanceId(performanceTypeList.get(index).getPerformanceId());
                        }
                        int position = text.indexOf(selectItem);
                        PerformanceTypeModel.PerformanceTypeListModel performanceTypeListModel = performanceTypeList.get(position);
                        String proportion = performanceTypeListModel.getPerformanceProportion();
                        // Amounts are filled only when a settlement type is set. The deal bases
                        // are loaded only through getDealFianacByPerformance with a type, so they
                        // may still be -1 otherwise. Example: default 20 with actual 10000 and
                        // receivable 8000 gives 2000 and 1600.
                        if (!TextUtils.isEmpty(model.getPerformanceType())) {
                            setMoney(mTvProfitMoney, StringUtil.parseDouble(proportion) * actualMoney / 100 + "");
                            setMoney(mTvReceivableMoney, StringUtil.parseDouble(proportion) * receivableMoney / 100 + "");
                        }
                        // Writing the default proportion also passes through the proportion
                        // watcher.
                        setTextForProportion(mTvProportion, proportion);
                    }).show();
        }
    }

    /**
     * 结算类型
     */
    @OnClick(R.id.tv_results_type)
    void onClickResultType() {
        //dealType不为101时没有可选的结算类型
        if (Lists.isEmpty(mTypeList)) {
            // The dictionary is loaded on the first tap; only deal type "101" keeps entries, and
            // values "6", "7" and "4" are excluded.
            mCommonRepository.queryDicDefinitionsByTypes("PERFORMANCE_TYPE").subscribe(dicDefinitionModels -> {
                if (Lists.notEmpty(dicDefinitionModels)) {
                    List<DicDefinitionModel> definitionChangeModels = new ArrayList<>();
                    if ("101".equals(compactDetailInfoModel.getDealType())) {
                        for (DicDefinitionModel dicDefinitionModel : dicDefinitionModels) {
                            if ("6".equals(dicDefinitionModel.getDicValue()) || "7".equals(dicDefinitionModel.getDicValue()) || "4".equals(dicDefinitionModel.getDicValue()))
                                continue;
                            definitionChangeModels.add(dicDefinitionModel);
                        }
                    }
                    // The filtered entries and their labels are kept in matching order so a label
                    // index selects its dictionary value.
                    mDicDefinitionModels = definitionChangeModels;
                    for (DicDefinitionModel model : definitionChangeModels) {
                        mTypeList.add(model.getDicCnMsg());
                    }
                }
                new BottomMenuFragment.Builder(getSupportFragmentManager())
                        .setEnabledCancel(true)
                        .setMenuItem(mTypeList)
                        .setSelectedItem(selectedResultTypeItem)
                        .setSelectItemListener(selectItem -> {
                            selectedResultTypeItem = selectItem;
                            mTvResultsType.setText(selectItem);
                            int position = mTypeList.indexOf(selectItem);
                            // A user-picked type reloads the deal figures with isSetData true, so
                            // both amounts are recomputed from the current proportion.
                            model.setPerformanceType(mDicDefinitionModels.get(position).getDicValue());
                            getDealFianacByPerformance(mDicDefinitionModels.get(position).getDicValue(), true);
                        }).show();
            });
        } else {
            new BottomMenuFragment.Builder(getSupportFragmentManager())
                    .setEnabledCancel(true)
                    .setMenuItem(mTypeList)
                    .setSelectedItem(selectedResultTypeItem)
                    .setSelectItemListener(selectItem -> {
                        selectedResultTypeItem = selectItem;
                        mTvResultsType.setText(selectItem);
                        int position = mTypeList.indexOf(selectItem);
                        model.setPerformanceType(mDicDefinitionModels.get(position).getDicValue());
                        getDealFianacByPerformance(mDicDefinitionModels.get(position).getDicValue(), true);
                    }).show();
        }
    }


    /**
     * 比例自动填充
     *
     * @param dicValue
     * @param isSetData
     */
    private void getDealFianacByPerformance(String dicValue, boolean isSetData) {
        // Without deal detail nothing is loaded, and the money bases stay at their current values.
        if (compactDetailInfoModel != null) {
            repository.getDealFianacByPerformance(compactDetailInfoModel.getDealId(), dicValue)
                    .compose(getLifecycleProvider().bindToLifecycle())
                    .subscribe(new DefaultDisposableSingleObserver<DealFianacModel>() {
                        @Override
                        protected void onStart() {
                            super.onStart();
                            showProgressBar();
                        }

                        @Override
                        public void onSuccess(DealFianacModel dealFianacModel) {
                            super.onSuccess(dealFianacModel);
                            dismissProgressBar();
                            // Empty strings keep the previously loaded proportions, so switching
                            // types never resets them to zero.
                            if (!TextUtils.isEmpty(dealFianacModel.getCompProfitProportion())) {
                                compProfitProportion = StringUtil.parseDouble(dealFianacModel.getCompProfitProportion());
                            }
                            if (!TextUtils.isEmpty(dealFianacModel.getUserProfitProportion())) {
                                userProfitProportion = StringUtil.parseDouble(dealFianacModel.getUserProfitProportion());
                            }

                            if (model != null && !isSetData) {
                                // This baseline is taken from the model's proportion only when the
                                // figures are loaded without a user-picked type.
                                oldUserProfitProportion = StringUtil.parseDouble(model.getProfitProportion());
                            }

                            // From here both bases hold real values, which turns on the syncing in
                            // the watchers and judgeNumber.
                            receivableMoney = StringUtil.parseDouble(dealFianacModel.getReceivableMoney());
                            actualMoney = StringUtil.parseDouble(dealFianacModel.getActualMoney());
                            // Example: proportion "25%" is trimmed to 25; receivable 8000 gives
                            // 2000 and actual 10000 gives 2500.
                            if (isSetData) {
                                String trim = mTvProportion.getText().toString().trim().replace("%", "");
                                setMoney(mTvReceivableMoney, receivableMoney * (StringUtil.parseDouble(trim) / 100) + "");
                                setMoney(mTvProfitMoney, actualMoney * StringUtil.parseDouble(trim) / 100 + "");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissProgressBar();
                        }
                    });
        }
    }


    /**
     * 金额显示最多两位小数
     * @param textView
     * @param money
     */
    private void setMoney(TextView textView, String money) {
       // Parses the text, formats it with the pattern "##0.##" and passes the result through
       // NumberUtil.rvZeroAndDot. The text set here fires the target field's own watcher.
       textView.setText(NumberUtil.rvZeroAndDot(NumberHelper.formatNumber(StringUtil.parseDouble(money),"##0.##")));
    }

    /**
     * 显示百分比比例的两位小数
     * @param textView
     * @param text
     */
    private void setTextForProportion(TextView textView,String text) {
        // Same formatting as setMoney with "%" added, so the proportion watcher receives the
        // suffix it strips.
        textView.setText(NumberUtil.rvZeroAndDot(NumberHelper.formatNumber(StringUtil.parseDouble(text),"##0.##")) + "%");
    }

    /**
     * 选择分配范围
     */
    @OnClick(R.id.tv_scope)
    void choseScope() {
        // Chooser options are set once and then reused, which keeps the selection between opens.
        if (commonChooseOrgModel == null) {
            commonChooseOrgModel = new CommonChooseOrgModel();
            commonChooseOrgModel.setAbsoluteNode(null);
            commonChooseOrgModel.setAddHead(true);
            commonChooseOrgModel.setCanCancelCheck(true);
            commonChooseOrgModel.setHideCkBox("deptId,grId");
            // With the new organization model, the maximum permission is -1 when no scope filter
            // is needed and 0 otherwise.
            if (companyParameterUtils.isNewOrganization()) {
                CompactOrgFilter filter = new CompactOrgFilter(mNormalOrgUtils, mNormalOrgUtils.getSelfId());
                if (!filter.needScopeFilter()) {
                    commonChooseOrgModel.setMaxPermission(-1);
                } else {
                    commonChooseOrgModel.setMaxPermission(0);
                }
                // Company id is 0 when unified management applies and plate data can load at that
                // permission; otherwise it is the deal's company id.
                commonChooseOrgModel.setCompanyId(mNormalOrgUtils.compactUnifyManagement() && mNormalOrgUtils.canLoadPlateData(commonChooseOrgModel.getMaxPermission()) ? 0 : StringUtil.getIntNumber(compactDetailInfoModel.getCompId()));
                commonChooseOrgModel.setNewOrgShowCkBox("4,5");

            } else {
                commonChooseOrgModel.setMaxPermission(0);
            }
            commonChooseOrgModel.setMinPermission(5);
            commonChooseOrgModel.setMultipe(false);
            commonChooseOrgModel.setSelectedType(8);
            commonChooseOrgModel.setShowBottom(true);
            commonChooseOrgModel.setShowHeadDept(true);
            commonChooseOrgModel.setShowNoGroup(false);
            commonChooseOrgModel.setShowSearch(true);
            commonChooseOrgModel.setTitle("选择业绩分配范围");
            commonChooseOrgModel.setSelectedList(null);
            commonChooseOrgModel.setCanChooseAllCompany(false);
        }
        // When editing and nothing is selected yet, the record's current scope is preselected in
        // the chooser.
        if ((commonChooseOrgModel.getSelectedList() == null || commonChooseOrgModel.getSelectedList().isEmpty()) && isModify && model != null) {
            AddressBookListModel addressBookListModel = null;
            if (mNormalOrgUtils.isNewOrganization()) {
                // New organization lookups use deptId, the field onActivityResult fills with the
                // organization id; an empty id passes null.
                addressBookListModel = mNormalOrgUtils.getNewOrganizationModelByOrgIdSync(TextUtils.isEmpty(model.getDeptId()) ? null : Integer.valueOf(Integer.parseInt(model.getDeptId())));
            } else {
                // The legacy model prefers a positive group id, then a positive department id;
                // with neither, nothing is preselected.
                if (!TextUtils.isEmpty(model.getGrId()) && Integer.parseInt(model.getGrId()) > 0) {
                    addressBookListModel = mNormalOrgUtils.getGroupAdressMap().get(Integer.parseInt(model.getGrId()));
                } else if (!TextUtils.isEmpty(model.getDeptId()) && Integer.parseInt(model.getDeptId()) > 0) {
                    addressBookListModel = mNormalOrgUtils.getDeptAdressMap().get(Integer.parseInt(model.getDeptId()));
                }
            }

            if (addressBookListModel != null) {
                ArrayList<AddressBookListModel> listModels = new ArrayList<>();
                listModels.add(addressBookListModel);
                commonChooseOrgModel.setSelectedList(listModels);
            }
        }
        // The chosen scope comes back through onActivityResult with REQUEST_CODE.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this, commonChooseOrgModel, null), REQUEST_CODE);
    }

    @OnTextChanged(R.id.edit_remark)
    void onTextChanged(CharSequence s) {
        // Shows the remark length against 200, for example "15/200"; empty text shows "0/200".
        if (TextUtils.isEmpty(s)) {
            mTvIndicator.setText("0/200");
        } else {
            mTvIndicator.setText(s.length() + "/200");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case REQUEST_CODE:
                    // The returned list is stored back into the chooser settings so the next open
                    // shows it selected.
                    List<AddressBookListModel> listModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                    commonChooseOrgModel.setSelectedList((ArrayList) listModels);
                    if (Lists.notEmpty(listModels)) {
                        AddressBookListModel addressBookListModel = listModels.get(0);
                        // All scope ids are cleared first so ids from an earlier choice do not
                        // remain.
                        if(companyParameterUtils.isNewOrganization()) {
                            clearScopeId();
                            NewOrgnizationRequestModel requestParams = mNormalOrgUtils.getNewOrganizationRequestParams(addressBookListModel);
                            // Item type "0" shows the company label; any other type shows the
                            // item's name.
                            if(String.valueOf(0).equals(addressBookListModel.getItemType())) {
                                mTvScope.setText("公司");
                            } else {
                                mTvScope.setText(addressBookListModel.getItemName());
                            }
                            // deptId first gets the organization id and is then overwritten by the
                            // department id, and then by the group id, when present. With both
                            // present, the group id ends up in deptId.
                            model.setDeptId(String.valueOf(requestParams.getOrganizationId()));
                            model.setUserId(requestParams.getUserId() != null ? String.valueOf(requestParams.getUserId()) : null);
                            model.setDefId(requestParams.getDefId());
                            model.setAreaId(requestParams.getAreaId() == null ? "" :String.valueOf(requestParams.getAreaId()));
                            model.setRegId(requestParams.getRegId() == null ? "" : String.valueOf(requestParams.getRegId()));
                            model.setWarId(requestParams.getWarId() == null ? "" : String.valueOf(requestParams.getWarId()));
                            if(requestParams.getDeptId() != null) {
                                model.setDeptId(String.valueOf(requestParams.getDeptId()));
                            }
                            if(requestParams.getGroupId() != null) {
                                model.setDeptId(String.valueOf(requestParams.getGroupId()));
                            }

                        } else {
                            String itemType = addressBookListModel.getItemType();
                            if ("grId".equals(itemType)) {
                                mTvScope.setText(addressBookListModel.getItemName());
                                clearScopeId();
                                model.setCompId(companyParameterUtils.getCompanyId() + "");
                                // The ids string is comma-separated key_value pairs. Example:
                                // "areaId_3,regId_5,deptId_12,grId_40" sets area 3, region 5,
                                // department 12 and group 40; a group id of 0 is skipped. It is
                                // parsed only when it has more than one part.
                                String[] parts = addressBookListModel.getIds().split(",");
                                if (parts.length > 1) {
                                    for (String id : parts) {
                                        if (TextUtils.isEmpty(id)) {
                                            continue;
                                        }
                                        String[] idPair = id.split("_");
                                        switch (idPair[0]) {
                                            case "areaId":
                                                model.setAreaId(idPair[1]);
                                                break;
                                            case "regId":
                                                model.setRegId(idPair[1]);
                                                break;
                                            case "deptId":
                                                model.setDeptId(idPair[1]);
                                                break;
                                            case "grId":
                                                if (Integer.valueOf(idPair[1]) > 0)
                                                    model.setGrId(idPair[1]);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            } else if ("deptId".equals(itemType)) {
                                mTvScope.setText(addressBookListModel.getItemName());
                                clearScopeId();
                                model.setCompId(companyParameterUtils.getCompanyId() + "");
                                // Department scope reads the same pairs but ignores any group id.
                                String[] parts = addressBookListModel.getIds().split(",");
                                if (parts.length > 1) {
                                    for (String id : parts) {
                                        if (TextUtils.isEmpty(id)) {
                                            continue;
                                        }
                                        String[] idPair = id.split("_");
                                        switch (idPair[0]) {
                                            case "areaId":
                                                model.setAreaId(idPair[1]);
                                                break;
                                            case "regId":
                                                model.setRegId(idPair[1]);
                                                break;
                                            case "deptId":
                                                model.setDeptId(idPair[1]);
                                                break;
                                            default:
                                                break;
                                        }
                                    }
                                }
                            } else {
                                //其他类型按公司处理
                                mTvScope.setText("公司");
                                clearScopeId();
                                model.setCompId(companyParameterUtils.getCompanyId() + "");
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Resets every scope id on the record; does nothing while model is null.
     */
    private void clearScopeId() {
        if (model != null) {
            model.setGrId(null);
            model.setDeptId(null);
            model.setRegId(null);
            model.setAreaId(null);
            model.setWarId(null);
            model.setCompId(null);
            model.setDefId(null);
        }
    }

    /**
     * True when the event's x and y fall inside v's hit rectangle, which is in the parent's
     * coordinates, so the event must use those coordinates too.
     */
    private boolean isInEditText(View v, MotionEvent event) {
        Rect frame = new Rect();
        v.getHitRect(frame);
        float eventX = event.getX();
        float eventY = event.getY();
        return frame.contains((int) eventX, (int) eventY);
    }

    /**
     * Returns the root view of the layout set with setContentView, the first child of the content
     * frame.
     */
    public View getContentView() {
        return ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * EditTexts found under the scroll view when onCreate runs; fields added later are not in the
     * list.
     */
    private List<EditText> editTexts = new ArrayList<>();

    /**
     * Collects the EditTexts once, from the layout inflated in onCreate.
     */
    private void initKeyBoardListener(NestedScrollView insertMerchantInput) {
        nestedScrollView = insertMerchantInput;
        editTexts = new ArrayList<>();
        findEditText(insertMerchantInput);
    }

    /**
     * Depth-first walk; a ViewGroup is only searched, and only leaf views that are EditTexts are
     * added.
     */
    private void findEditText(View v) {
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                findEditText(child);
            }
        } else {
            //for edit text
            if (v instanceof EditText) {
                editTexts.add((EditText) v);
            }
        }
    }

    /**
     * Nothing happens when the keyboard appears.
     */
    @Override
    public void keyBoardShow(int height) {

    }

    /**
     * Hiding the keyboard clears focus from every field. This makes the focus listener add back
     * the %, and the watchers then treat later updates as not coming from the user.
     */
    @Override
    public void keyBoardHide(int height) {
        if (Lists.notEmpty(editTexts)) {
            for (EditText editText : editTexts) {
                if (editText.hasFocus()) {
                    editText.clearFocus();
                }
            }
        }
    }
}

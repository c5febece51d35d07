/*
 * Lets a user add or edit one employee's share of a deal's performance profit, kept as a
 * percentage plus a receivable amount and a profit (actual) amount. onCreate registers the input
 * watchers, reads the intent extras, loads the company system parameters and checks permission.
 * Once the parameters arrive, the form is either filled from the existing record or started empty.
 * Picking a performance type fetches the deal's receivable and actual totals, and the three
 * numeric fields then recompute one another through their watchers, each skipping the field that
 * holds focus. Saving checks that the summed proportion stays within 100 before the record is
 * sent, and a successful save or delete posts PerformanceEmployeeEvent and finishes the screen.
 */
package com.solvidor.datang.ui.module.workbench.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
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
import com.solvidor.datang.data.repository.CacheOrganizationRepository;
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
import com.solvidor.datang.model.entity.SysParamInfoModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.model.event.PerformanceEmployeeEvent;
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
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for one employee profit record. It listens for the soft keyboard so that hiding it clears
 * focus from the form's EditTexts.
 */
public class PerformanceEmployeeAddOrEditActivity extends FrameActivity implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    /**
     * Decides whether the new organization model is used, both when the employee picker is
     * configured and when its result is copied into the record.
     */
    @Inject
    CompanyParameterUtils companyParameterUtils;
    @Inject
    MemberRepository memberRepository;
    /**
     * Converts a single user into an address-book entry so the picker can open with the current
     * employee already selected under the new organization model.
     */
    @Inject
    CacheOrganizationRepository mCacheOrganizationRepository;
    /**
     * Source of the user maps, the self id and the organization request parameters used by the
     * employee picker and its result.
     */
    @Inject
    NormalOrgUtils mNormalOrgUtils;
    /**
     * Supplies the distribute-profit permission that checkPermission uses to decide between an
     * editable and a read-only screen.
     */
    @Inject
    PermissionUtils mPermissionUtils;
    @BindView(R.id.tv_results_type)
    TextView mTvResultsType;
    @BindView(R.id.tv_type)
    TextView mTvType;
    /**
     * Holds the percentage. While unfocused it shows a trailing % sign, and the focus listener
     * strips the sign when the field gains focus.
     */
    @BindView(R.id.tv_proportion)
    EditText mTvProportion;
    /**
     * Receivable amount. Its watcher derives the proportion from it, and other watchers overwrite
     * it whenever it is not focused.
     */
    @BindView(R.id.tv_receivable_money)
    EditText mTvReceivableMoney;
    /**
     * Profit amount, limited by judgeNumber to the actual total and to seven integer digits and
     * two decimals.
     */
    @BindView(R.id.tv_profit_money)
    EditText mTvProfitMoney;
    @BindView(R.id.edit_remark)
    EditText mEditRemark;
    @BindView(R.id.tv_indicator)
    TextView mTvIndicator;
    @BindView(R.id.tv_employee)
    TextView mTvEmployee;
    @BindView(R.id.cb_save)
    CommonShapeButton mCbSave;

    @BindView(R.id.lin_save)
    LinearLayout mLinSave;

    /**
     * Backend calls for deal finance totals, the performance type list, and profit change and
     * delete.
     */
    @Inject
    WorkBenchRepository repository;
    /**
     * Supplies the company system parameters and the PERFORMANCE_TYPE dictionary entries.
     */
    @Inject
    CommonRepository mCommonRepository;
    private String dealId;
    /**
     * The delete action. It is set only when the menu is inflated and stays null otherwise, so
     * every use is null-checked.
     */
    private MenuItem menuItem;
    //是否修改
    private boolean isModify;
    /**
     * Performance type list cached after the first tv_type click. It is fetched again only while
     * it is null or empty.
     */
    private PerformanceTypeModel mPerformanceTypeModel;
    /**
     * The record being added or edited. getIntentData replaces it with the extra (possibly null),
     * and add mode swaps in a fresh instance once the system parameters load.
     */
    private DealProfitModel.DealProfitListModel profitListModel = new DealProfitModel.DealProfitListModel();
    /**
     * Display names of the results types, filled once. Each index matches the same index in
     * mDicDefinitionModels, so a picked name's position selects its dictionary value.
     */
    private List<String> mTypeList = new ArrayList<>();
    /**
     * Dictionary entries behind mTypeList, stored in the same order as the names.
     */
    private List<DicDefinitionModel> mDicDefinitionModels;
    //已选择的业绩类型
    private String selectedResultTypeItem;
    //已选择的业绩角色
    private String selectedTypeItem;
    /**
     * Picker configuration built on the first employee click and then reused, so a previous
     * selection is passed back to the picker.
     */
    private CommonChooseOrgModel commonChooseOrgModel;
    /**
     * Starts true and is settled by checkPermission. The delete menu is only inflated while it is
     * true.
     */
    private boolean mHasPermission = true;
    //应收
    private double receivableMoney = -1;
    //实收
    private double actualMoney = -1;
    //佣金规则
    private boolean isChoseDeduct;
    /**
     * Latest finance response. The deduct formulas read its company proportion and are skipped
     * while it is null.
     */
    private DealFianacModel mDealFianacModel;
    /**
     * Proportion from the finance response that checkInput adds to the entered value. It keeps its
     * previous value when the response field is empty.
     */
    private double userProfitProportion;
    /**
     * Company proportion from the finance response. checkInput adds it to the sum only when
     * isChoseDeduct is false.
     */
    private double compProfitProportion;


    /**
     * Last parsed value of the proportion field. The proportion watcher compares against it and
     * recomputes only on a change, which stops the watchers from re-triggering each other
     * endlessly.
     */
    private double profitProportion;
    /**
     * The proportion the record had when opened. checkInput subtracts it when the performance type
     * is unchanged, so the record's own share is not counted twice.
     */
    private double oldUserProfitProportion;
    /**
     * Performance type of the incoming record, null in add mode. checkInput compares the current
     * type against it.
     */
    private String oldPerfomanceType;

    @BindView(R.id.scrollView)
    NestedScrollView nestedScrollView;
    /**
     * Every EditText found under the scroll view. keyBoardHide clears focus from them.
     */
    private List<EditText> editTexts = new ArrayList<>();
    //最长长度 整数部分
    public int beforeDot = 7;
    //最长长度 小数部分
    public int afterDot = 2;

    //调用 选择联动员工需要
    public static int SELECT_LEADING_REQUEST_CODE = 100;
    public static final String INTENT_RESULT_PARAMS_DEAL_ID = "intent_result_params_deal_id";
    public static final String INTENT_RESULT_PARAMS_DEALPROFIT_LIST_MODEL = "intent_result_params_dealprofit_list_model";
    public static final String INTENT_RESULT_PARAMS_COMPACT_DETAILINFO_MODEL = "intent_result_params_compact_detailinfo_model";
    public static final String INTENT_RESULT_PARAMS_IS_MODIFY = "intent_result_params_is_modify";

    /**
     * Contract from the intent. checkPermission treats null as having no status restriction, and
     * getDealFianacByPerformance does nothing while it is null.
     */
    private CompactDetailInfoModel compactDetailInfoModel;

    /**
     * 跳转到 员工 添加 编辑界面
     *
     * @param dealProfitListModel   员工业绩实体
     * @param compactDetailInfoModel 合同实体(dealId,dealType需要)
     * @param isModify              是添加 还是 修改
     */
    public static Intent navigateToEmployeeAddOrEditActivity(Context from, DealProfitModel.DealProfitListModel dealProfitListModel, CompactDetailInfoModel compactDetailInfoModel, boolean isModify) {
        // The three extras are read back by getIntentData under the same keys. The models go in as
        // Parcelables and come back through getParcelableExtra.
        Intent intent = new Intent(from, PerformanceEmployeeAddOrEditActivity.class);
        intent.putExtra(INTENT_RESULT_PARAMS_DEALPROFIT_LIST_MODEL, dealProfitListModel);
        intent.putExtra(INTENT_RESULT_PARAMS_COMPACT_DETAILINFO_MODEL, compactDetailInfoModel);
        intent.putExtra(INTENT_RESULT_PARAMS_IS_MODIFY, isModify);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The watchers are registered before any field is filled, so the later filling in initData
        // runs them. With both totals still at -1 they only update profitProportion and leave the
        // amounts alone.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_performance_employee_add_or_edit);

        addTextWatcher();

        // Runs after setContentView, because it walks the inflated scroll view to collect its
        // EditTexts.
        initKeyBoardListener(nestedScrollView);

        // Routes the soft keyboard's show and hide events to keyBoardShow and keyBoardHide.
        SoftKeyBoardListener.setListener(this, this);
        // Must come before the next two calls, which read isModify, profitListModel and
        // compactDetailInfoModel.
        getIntentData();
        // The form is filled only inside this call's callback, so isChoseDeduct is settled before
        // any amount is derived.
        getCompSysParams();
        checkPermission();
    }

    /**
     * With no extra, profitListModel becomes null and isModify falls back to false.
     * getCompSysParams then creates a new record.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            profitListModel = intent.getParcelableExtra(INTENT_RESULT_PARAMS_DEALPROFIT_LIST_MODEL);
            if (profitListModel != null) {
                // Kept so checkInput can tell whether the user changed the performance type.
                oldPerfomanceType = profitListModel.getPerformanceType();
            }
            compactDetailInfoModel = intent.getParcelableExtra(INTENT_RESULT_PARAMS_COMPACT_DETAILINFO_MODEL);
            isModify = intent.getBooleanExtra(INTENT_RESULT_PARAMS_IS_MODIFY, false);
        }
    }

    /**
     * Fills the form from an existing record and then fetches the finance totals with isSetData
     * false, so the saved amounts stay as shown instead of being recomputed. For any deal type
     * other than "101" the results type field is locked, and its text and the record's type come
     * from the dictionary entry with value "4".
     */
    private void initData(DealProfitModel.DealProfitListModel model) {
        mTvEmployee.setText(model.getUserName());
        mTvType.setText(model.getPerformanceName());
        selectedTypeItem = model.getPerformanceName();
        if ("101".equals(model.getDealType())) {
            mTvResultsType.setText(model.getPerformanceTypeCn());
            selectedResultTypeItem = model.getPerformanceTypeCn();
        } else {
            mTvResultsType.setEnabled(false);
            // Removing the compound drawables together with disabling the field leaves it
            // displayed as a plain label.
            mTvResultsType.setCompoundDrawables(null, null, null, null);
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


        mTvProfitMoney.setText(NumberUtil.rvZeroAndDot(model.getProfitMoney()));
        mTvReceivableMoney.setText(NumberUtil.rvZeroAndDot(model.getReceivableMoney()));
        // Shown with a trailing % because the field starts unfocused. The proportion watcher
        // strips the sign again before parsing.
        mTvProportion.setText(NumberUtil.rvZeroAndDot(model.getProfitProportion()) + "%");
        mEditRemark.setText(model.getRemark());
        profitProportion = StringUtil.parseDouble(model.getProfitProportion());
        // Set once here and never changed, unlike profitProportion, which follows every edit.
        oldUserProfitProportion = StringUtil.parseDouble(model.getProfitProportion());
        getDealFianacByPerformance(model.getPerformanceType(), false);
    }

    /**
     * 添加TextWatcher
     */
    private void addTextWatcher() {
        // Each watcher keeps the text from before the edit, so it can put that text back when a
        // limit is exceeded. Writing text from inside afterTextChanged runs the watchers again,
        // which the focus checks and equality checks keep bounded.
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
                judgeNumber(s, mTvProfitMoney, beforeText);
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
                // A field holding only the sign is emptied and handling stops. The clearing runs
                // this watcher again with empty text.
                if (s == null || "%".equals(s.toString())) {
                    mTvProportion.setText(null);
                    return;
                }
                // While the user types, the cursor is kept before the trailing %. For example,
                // with "25%" it sits at position 2.
                if (mTvProportion.hasFocus()) {
                    if (mTvProportion.getText().toString().contains("%")) {
                        //修改光标位置
                        mTvProportion.setSelection(mTvProportion.getText().toString().length() - 1);
                    } else {
                        mTvProportion.setSelection(mTvProportion.getText().toString().length());
                    }
                }
                String text = mTvProportion.getText().toString().replace("%", "");
                double buy = StringUtil.parseDouble(text);
                // Above 100 while the user types here, the text before the edit is restored. For
                // example, typing a 5 after "100" puts back "100". The check is skipped when the
                // value equals profitProportion.
                if (mTvProportion.hasFocus() && buy > 100) {
                    if (profitProportion != buy) {
                        mTvProportion.setText(beforeText);
                        mTvProportion.setSelection(mTvProportion.getText().toString().length());
                    }
                } else {
                    // Equal values end the chain. Without this check, proportion writes made by
                    // the other watchers would recompute the amounts again.
                    if (profitProportion != buy) {
                        profitProportion = buy;
                        // Profit follows the actual total unless the user is typing in the profit
                        // field. For example, actual 10000 and 25% give 2500, and with the deduct
                        // rule and a company share of 20 they give 10000 × 80/100 × 25/100 = 2000.
                        if (actualMoney >= 0 && !mTvProfitMoney.hasFocus()) {
                            if (isChoseDeduct && mDealFianacModel != null) {
                                setMoney(mTvProfitMoney, String.valueOf(actualMoney * (100 - StringUtil.parseDouble(mDealFianacModel.getCompProfitProportion())) / 100 * buy / 100));
                            } else {
                                setMoney(mTvProfitMoney, String.valueOf(actualMoney * buy / 100));
                            }
                        }
                        // Receivable follows the receivable total in the same way. For example,
                        // receivable 8000 and 25% give 2000 without the deduct rule.
                        if (receivableMoney >= 0 && !mTvReceivableMoney.hasFocus()) {
                            if (isChoseDeduct && mDealFianacModel != null) {
                                setMoney(mTvReceivableMoney, String.valueOf((receivableMoney * (100 - StringUtil.parseDouble(mDealFianacModel.getCompProfitProportion())) / 100) * buy / 100));
                            } else {
                                setMoney(mTvReceivableMoney, String.valueOf(receivableMoney * buy / 100));
                            }
                        }
                        // The record stores the double as text, so 25 is kept as "25.0".
                        profitListModel.setProfitProportion(profitProportion + "");

                    }
                }


            }
        });
        // Gaining focus strips the % for editing, and losing focus appends it. Each of these
        // writes runs the proportion watcher again with an unchanged number, so no amounts are
        // recomputed.
        mTvProportion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The cursor shows only while the field is focused.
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
                // No text, or no receivable total (including the unloaded -1), stops here. Only
                // while the user types in this field are profit and proportion reset to 0.
                if (s == null || TextUtils.isEmpty(s) || receivableMoney <= 0) {
                    if (mTvReceivableMoney.hasFocus()) {
                        setMoney(mTvProfitMoney, "0");
                        setTextForProportion(mTvProportion, String.valueOf(0));
                    }
                    return;
                }
                // The proportion is this field's share of the receivable, after the company share
                // with the deduct rule on. For example, 1500 of 5000 gives 30%. Above 100% the
                // previous text is restored while the user types here.
                double receivableBase = receivableMoney;
                if (isChoseDeduct && mDealFianacModel != null) {
                    receivableBase = receivableMoney * (100 - StringUtil.parseDouble(mDealFianacModel.getCompProfitProportion())) / 100;
                }
                double v = StringUtil.parseDouble(s.toString()) / receivableBase * 100;
                if (v > 100 && mTvReceivableMoney.hasFocus()) {
                    mTvReceivableMoney.setText(beforeText);
                    mTvReceivableMoney.setSelection(mTvReceivableMoney.getText().toString().length());
                    return;
                }
                // Writing the proportion runs its watcher. That watcher sees a new value and, with
                // the profit field unfocused, recomputes profit from the actual total, while this
                // focused field is left alone.
                if (!mTvProportion.hasFocus()) {
                    setTextForProportion(mTvProportion, String.valueOf(v));
                }
            }
        });
    }


    /**
     * 判断数字的小数点
     */
    private void judgeNumber(Editable edt, EditText editText, String beforeText) {
        String temp = edt.toString();
        int posDot = temp.indexOf(".");
        int index = editText.getSelectionStart();
        // With an actual total of exactly 0 no percentage can be derived, so typing a profit only
        // zeroes the unfocused proportion and receivable.
        if (actualMoney == 0) {
            if (!mTvProportion.hasFocus() && mTvProfitMoney.hasFocus()) {
                setTextForProportion(mTvProportion, "0");
            }
            if (!mTvReceivableMoney.hasFocus() && mTvProfitMoney.hasFocus()) {
                setMoney(mTvReceivableMoney, "0");
            }
        } else if (actualMoney > 0) {
            // Commas are removed before parsing, so "1,500" is read as 1500.
            Double profitMoney = StringUtil.parseDouble(temp.replace(",", ""));
            // A profit above the actual total is refused by restoring the earlier text. For
            // example, with actual 10000, typing a further 0 after "1000" brings back "1000".
            if (profitMoney > actualMoney) {
                mTvProfitMoney.setText(beforeText);
                mTvProfitMoney.setSelection(mTvProfitMoney.getText().toString().length());
                return;
            }
            // For example, a profit of 2500 against an actual 10000 gives 25%. With the deduct
            // rule on, the company share comes off the actual amount first.
            double actualBase = actualMoney;
            if (isChoseDeduct && mDealFianacModel != null) {
                actualBase = actualMoney * (100 - StringUtil.parseDouble(mDealFianacModel.getCompProfitProportion())) / 100;
            }
            double v = profitMoney / actualBase * 100;
            if (!mTvProportion.hasFocus()) {
                // Writing the proportion runs its watcher, which may already set the receivable
                // from the rounded percentage. The step below writes the receivable again from the
                // unrounded v.
                setTextForProportion(mTvProportion, String.valueOf(v));
            }
            if (!mTvReceivableMoney.hasFocus()) {
                // Receivable is the same share of the receivable total. For example, 25% of 8000
                // gives 2000, or 1600 with the deduct rule and a company share of 20.
                if (isChoseDeduct && mDealFianacModel != null) {
                    setMoney(mTvReceivableMoney, String.valueOf((receivableMoney * (100 - StringUtil.parseDouble(mDealFianacModel.getCompProfitProportion())) / 100) * v / 100));
                } else {
                    setMoney(mTvReceivableMoney, String.valueOf(receivableMoney * v / 100));
                }
            }

        }

        // At most beforeDot integer digits and afterDot decimals are allowed, and a second dot
        // anywhere after the first is refused. The character before the cursor is removed, and that
        // deletion runs the watcher again on the shorter text. For example, "12345678" loses one
        // digit, and "1.234" loses its last digit.
        if (posDot < 0) {
            if (temp.length() > beforeDot) {
                if (index > 0) {
                    edt.delete(index - 1, index);
                }
            }
        } else {
            if (posDot > beforeDot) {
                if (index > 0) {
                    edt.delete(index - 1, index);
                }
            } else {
                if (temp.length() - posDot - 1 > afterDot) {
                    if (index > 0) {
                        edt.delete(index - 1, index);
                    }
                } else if (temp.lastIndexOf(".") != posDot) {
                    if (index > 0) {
                        edt.delete(index - 1, index);
                    }
                }
            }

        }


    }


    /**
     * 检查权限
     */
    private void checkPermission() {
        boolean hasPermission = mPermissionUtils.hasDistributeProfit();
        if (hasPermission && (compactDetailInfoModel == null || !"2".equals(compactDetailInfoModel.getDealAuditStatus()) && !"6".equals(compactDetailInfoModel.getDealAuditStatus())
                && !"7".equals(compactDetailInfoModel.getDealAuditStatus()) && !"3".equals(compactDetailInfoModel.getDealAuditStatus()) && !"9".equals(compactDetailInfoModel.getDealAuditStatus())
                && !"3".equals(compactDetailInfoModel.getDealStatus()) && !"4".equals(compactDetailInfoModel.getDealStatus()) && !"2".equals(compactDetailInfoModel.getDealStatus())
                )) {
            mLinSave.setVisibility(View.VISIBLE);
            // The delete menu reads this flag, so a read-only screen offers no delete.
            mHasPermission = true;
        } else {
            mLinSave.setVisibility(View.GONE);
            mHasPermission = false;
            setUIEnableFalse();
        }
    }

    /**
     * 获取系统参数
     */
    private void getCompSysParams() {
        // The callback is bound to the activity lifecycle. Everything that fills the form starts
        // from here, once the deduct rule is known.
        mCommonRepository.getCompSysParams()
                .compose(this.<Map<String, SysParamInfoModel>>getLifecycleProvider().bindToLifecycle())
                .subscribe(sysParamInfoModel -> {
                    // Each level is checked for null, so a missing map, parameter or value leaves
                    // isChoseDeduct false.
                    if (sysParamInfoModel != null && sysParamInfoModel.get("PROFIT_PERCENT_RULE") != null && sysParamInfoModel.get("PROFIT_PERCENT_RULE").getParamValue() != null) {
                        String paramValue = sysParamInfoModel.get("PROFIT_PERCENT_RULE").getParamValue();
                        if ("1".equals(paramValue)) {
                            isChoseDeduct = true;
                        }
                    }
                    // An edit without a record falls through to add mode.
                    if (isModify && profitListModel != null) {
                        setTitle("员工业绩");
                        initData(profitListModel);
                    } else {
                        // Add mode needs compactDetailInfoModel, since its deal type is read on
                        // the next line.
                        profitListModel = new DealProfitModel.DealProfitListModel();
                        // For deal types other than "101", the results type is fixed to dictionary
                        // value "4" and the totals are fetched at once. For "101" the fetch waits
                        // until the user picks a results type.
                        if (!"101".equals(compactDetailInfoModel.getDealType())) {
                            mTvResultsType.setEnabled(false);
                            mTvResultsType.setCompoundDrawables(null, null, null, null);
                            mCommonRepository.queryDicDefinitionsByTypes("PERFORMANCE_TYPE").subscribe(dicDefinitionModels -> {
                                for (DicDefinitionModel dicDefinitionModel : dicDefinitionModels) {
                                    if ("4".equals(dicDefinitionModel.getDicValue())) {
                                        mTvResultsType.setText(dicDefinitionModel.getDicCnMsg());
                                        selectedResultTypeItem = dicDefinitionModel.getDicCnMsg();
                                        profitListModel.setPerformanceType(dicDefinitionModel.getDicValue());
                                        getDealFianacByPerformance(profitListModel.getPerformanceType(), false);
                                        break;
                                    }
                                }

                            });
                        }
                        setTitle("新增员工业绩");
                        // Hides delete if the menu was already inflated, because a new record has
                        // nothing to delete.
                        if (menuItem != null) {
                            menuItem.setVisible(false);
                        }
                    }
                });

    }

    /**
     * UI可点击属性设置false
     */
    private void setUIEnableFalse() {
        mTvEmployee.setEnabled(false);
        mTvEmployee.setCompoundDrawables(null, null, null, null);
        mTvResultsType.setEnabled(false);
        mTvResultsType.setCompoundDrawables(null, null, null, null);
        mTvType.setEnabled(false);
        mTvType.setCompoundDrawables(null, null, null, null);
        mTvProportion.setEnabled(false);
        mTvReceivableMoney.setEnabled(false);
        mTvProfitMoney.setEnabled(false);
        mEditRemark.setEnabled(false);
    }


    /**
     * Fetches the deal's receivable and actual totals and the existing shares for one performance
     * type, showing a progress bar while the request runs. With isSetData true, both amounts are
     * re-derived from the current proportion. For example, 30% of receivable 5000 and actual 4000
     * gives 1500 and 1200, or 1350 and 1080 with the deduct rule and a company share of 10.
     */
    private void getDealFianacByPerformance(String performanceId, boolean isSetData) {
        if (compactDetailInfoModel != null) {
            repository.getDealFianacByPerformance(compactDetailInfoModel.getDealId(), performanceId)
                    .compose(this.<DealFianacModel>getLifecycleProvider().bindToLifecycle())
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
                            // Each share is overwritten only when the response carries it, so a
                            // blank value keeps the earlier one.
                            if (!TextUtils.isEmpty(dealFianacModel.getUserProfitProportion())) {
                                userProfitProportion = StringUtil.parseDouble(dealFianacModel.getUserProfitProportion());
                            }
                            if (!TextUtils.isEmpty(dealFianacModel.getCompProfitProportion())) {
                                compProfitProportion = StringUtil.parseDouble(dealFianacModel.getCompProfitProportion());
                            }
                            receivableMoney = StringUtil.parseDouble(dealFianacModel.getReceivableMoney());
                            actualMoney = StringUtil.parseDouble(dealFianacModel.getActualMoney());
                            // Stored before the recomputation, so the watchers these writes
                            // trigger already see the new company proportion.
                            mDealFianacModel = dealFianacModel;
                            if (isSetData) {
                                // The field may still show its % sign, which is removed before
                                // parsing.
                                String trim = mTvProportion.getText().toString().trim().replace("%", "");
                                if (isChoseDeduct) {
                                    setMoney(mTvReceivableMoney, String.valueOf(receivableMoney * (100 - StringUtil.parseDouble(dealFianacModel.getCompProfitProportion())) / 100 * (StringUtil.parseDouble(trim) / 100)));
                                    setMoney(mTvProfitMoney, String.valueOf(actualMoney * (100 - StringUtil.parseDouble(dealFianacModel.getCompProfitProportion())) / 100 * StringUtil.parseDouble(trim) / 100));
                                } else {
                                    setMoney(mTvReceivableMoney, String.valueOf(receivableMoney * (StringUtil.parseDouble(trim) / 100)));
                                    setMoney(mTvProfitMoney, String.valueOf(actualMoney * StringUtil.parseDouble(trim) / 100));
                                }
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
     * Every amount write goes through parseDouble, the ##0.## pattern and rvZeroAndDot. The write
     * also runs the target field's watcher.
     */
    private void setMoney(TextView textView, String money) {
        textView.setText(NumberUtil.rvZeroAndDot(NumberHelper.formatNumber(StringUtil.parseDouble(money), "##0.##")));
    }

    /**
     * Same formatting as setMoney with a % appended. It is used for the proportion field, so its
     * watcher runs and parses the text without the sign.
     */
    private void setTextForProportion(TextView textView, String text) {
        textView.setText(NumberUtil.rvZeroAndDot(NumberHelper.formatNumber(StringUtil.parseDouble(text), "##0.##")) + "%");
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete item exists only when editing a record with permission. In every other case
        // menuItem stays null.
        if (isModify && profitListModel != null && mHasPermission) {
            getMenuInflater().inflate(R.menu.menu_performance_delete, menu);
            menuItem = menu.findItem(R.id.action_delete);
        }
        return super.onCreateOptionsMenu(menu);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b;
        // Delete is handled here. Every other item, such as navigation, goes to the base class.
        switch (item.getItemId()) {
            case R.id.action_delete:
                delete();
                b = true;
                break;
            default:
                b = super.onOptionsItemSelected(item);
                break;
        }

        return b;
    }

    /**
     * Removes the record by deal id and profit id. On success an event lets listeners refresh and
     * the screen closes. On failure only the progress bar is dismissed and the screen stays open.
     */
    private void delete() {
        if (isModify && profitListModel != null) {
            repository.delDealProfitInMobile(profitListModel.getDealId(), profitListModel.getProfitId())
                    .compose(this.<Object>getLifecycleProvider().bindToLifecycle())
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
                            EventBus.getDefault().post(new PerformanceEmployeeEvent());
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

    @OnClick(R.id.cb_save)
    void save() {
        if (isModify && profitListModel != null) {
            profitListModel.setProfitMoney(mTvProfitMoney.getText().toString());
            profitListModel.setReceivableMoney(mTvReceivableMoney.getText().toString());
            profitListModel.setReceivableMoney(mTvReceivableMoney.getText().toString());
            profitListModel.setRemark(mEditRemark.getText().toString().trim());

            String dealId;
            dealId = profitListModel.getDealId();
            ChangeProfitInMobileBody body = new ChangeProfitInMobileBody();
            body.setDealId(dealId);
            profitListModel.setDealId(dealId);

            // Both paths send profit type "0".
            profitListModel.setProfitType("0");

            // The body holds only this record. checkInput then works on the same object, so its
            // DicConverter call also affects what is sent.
            body.setProfitJson(Collections.singleton(profitListModel));

            // True means the summed proportion exceeds 100. The toast has already been shown.
            if (checkInput()) {
                return;
            }
            repository.changeProfitInMobile(body)
                    .compose(this.<Object>getLifecycleProvider().bindToLifecycle())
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
                            // The event lets the list screen refresh before this screen closes.
                            EventBus.getDefault().post(new PerformanceEmployeeEvent());
                            finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissProgressBar();
                        }
                    });

        } else {
            if (TextUtils.isEmpty(mTvEmployee.getText().toString())) {
                toast("请选择员工");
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

            // Uses the parsed profitProportion rather than the field text, which may carry a %
            // sign.
            profitListModel.setProfitProportion(profitProportion + "");
            if (TextUtils.isEmpty(mTvProfitMoney.getText().toString())) {
                toast("请输入应收");
                return;
            }
            profitListModel.setReceivableMoney(mTvReceivableMoney.getText().toString());
            if (TextUtils.isEmpty(mTvReceivableMoney.getText().toString())) {
                toast("请输入实收");
                return;
            }

            profitListModel.setProfitMoney(mTvProfitMoney.getText().toString());
            profitListModel.setRemark(mEditRemark.getText().toString().trim());
            String dealId;
            // Without a contract the deal id is sent as an empty string.
            if (compactDetailInfoModel != null) {
                dealId = compactDetailInfoModel.getDealId();
            } else {
                dealId = "";
            }
            ChangeProfitInMobileBody body = new ChangeProfitInMobileBody();
            body.setDealId(dealId);
            profitListModel.setDealId(dealId);

            profitListModel.setProfitType("0");

            body.setProfitJson(Collections.singleton(profitListModel));

            if (checkInput()) {
                return;
            }
            repository.changeProfitInMobile(body)
                    .compose(this.<Object>getLifecycleProvider().bindToLifecycle())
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
                            EventBus.getDefault().post(new PerformanceEmployeeEvent());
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
     * Returns true to block saving when the proportions would pass 100. It runs
     * DicConverter.convertVoCN on the record first. The record's old share is subtracted only when
     * the performance type is unchanged, because under another type it was never counted. For
     * example, without the deduct rule, an entered 55, a user share of 40, a company share of 20
     * and an old share of 10 give 105, which is blocked. With the rule the company share is left
     * out and the sum is 75, which passes.
     */
    private boolean checkInput() {
        DicConverter.convertVoCN(profitListModel);

        String text;
        double old = 0;
        if (!TextUtils.equals(oldPerfomanceType, profitListModel.getPerformanceType())) {
            old = 0;
        } else {
            old = oldUserProfitProportion;
        }

        if (!TextUtils.isEmpty(profitListModel.getProfitProportion())) {
            Double aDouble = StringUtil.parseDouble(profitListModel.getProfitProportion());
            if (isChoseDeduct) {
                if (aDouble + userProfitProportion - old > 100) {
                    // The toast needs a performance name, but the save is blocked even when no
                    // toast is shown.
                    if (!TextUtils.isEmpty(profitListModel.getPerformanceName())) {
                        text = String.format("%s比例不能大于100", profitListModel.getPerformanceTypeCn());
                        toast(text + "%");
                    }
                    return true;
                }
            } else {
                if (aDouble + userProfitProportion + compProfitProportion - old > 100) {
                    if (!TextUtils.isEmpty(profitListModel.getPerformanceName())) {
                        text = String.format("%s比例不能大于100", profitListModel.getPerformanceTypeCn());
                        toast(text + "%");
                    }
                    return true;
                }

            }

        }


        return false;
    }

    @OnClick(R.id.tv_type)
    void onClickType() {
        if (mPerformanceTypeModel == null || mPerformanceTypeModel.getPerformanceTypeList().isEmpty()) {
            repository.getAppFunPerformanceTypeList()
                    .compose(this.<PerformanceTypeModel>getLifecycleProvider().bindToLifecycle())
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


    /**
     * Shows the performance names in a bottom menu with the current one marked. A pick stores the
     * name and the id at the same index, and indexOf uses the first match when names repeat. The
     * amounts are then derived from the type's default proportion, but only once a results type is
     * set. For example, a proportion of 20 on actual 10000 with the deduct rule and a company
     * share of 10 gives 10000 × 90/100 × 20/100 = 1800.
     */
    private void showResultTypeDialog(PerformanceTypeModel performanceTypeModel) {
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
                        profitListModel.setPerformanceName(selectItem);
                        int index = text.indexOf(selectItem);
                        if (index >= 0 && index <= performanceTypeList.size() - 1) {
                            profitListModel.setPerformanceId(performanceTypeList.get(index).getPerformanceId());
                        }

                        int position = text.indexOf(selectItem);
                        PerformanceTypeModel.PerformanceTypeListModel performanceTypeListModel1 = performanceTypeList.get(position);
                        String proportion = performanceTypeListModel1.getPerformanceProportion();
                        if (!TextUtils.isEmpty(profitListModel.getPerformanceType())) {
                            if (isChoseDeduct && mDealFianacModel != null) {
                                setMoney(mTvProfitMoney, StringUtil.parseDouble(proportion) * (actualMoney * (100 - StringUtil.parseDouble(mDealFianacModel.getCompProfitProportion())) / 100) / 100 + "");
                                setMoney(mTvReceivableMoney, StringUtil.parseDouble(proportion) * (receivableMoney * (100 - StringUtil.parseDouble(mDealFianacModel.getCompProfitProportion())) / 100) / 100 + "");
                            } else {
                                setMoney(mTvProfitMoney, StringUtil.parseDouble(proportion) * (actualMoney) / 100 + "");
                                setMoney(mTvReceivableMoney, StringUtil.parseDouble(proportion) * (receivableMoney) / 100 + "");
                            }
                        }

                        // Set after the amounts, so the proportion watcher sees the value as
                        // already current only when it equals profitProportion. Otherwise it
                        // recomputes the unfocused amounts from the formatted percentage.
                        setTextForProportion(mTvProportion, proportion);

                    })
                    .show();
        }
    }


    @OnClick(R.id.tv_results_type)
    void onClickResultType() {
        if (Lists.isEmpty(mTypeList)) {
            mCommonRepository.queryDicDefinitionsByTypes("PERFORMANCE_TYPE").subscribe(dicDefinitionModels -> {
                if (Lists.notEmpty(dicDefinitionModels)) {
                    List<DicDefinitionModel> definitionChangeModels = new ArrayList<>();
                    if ("101".equals(compactDetailInfoModel.getDealType())) {
                        for (DicDefinitionModel dicDefinitionModel : dicDefinitionModels) {
                            if (!"6".equals(dicDefinitionModel.getDicValue()) && !"7".equals(dicDefinitionModel.getDicValue()) && !"4".equals(dicDefinitionModel.getDicValue())) {
                                definitionChangeModels.add(dicDefinitionModel);
                            }
                        }
                    }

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
                            // The name's position maps to the dictionary entry at the same index.
                            profitListModel.setPerformanceType(mDicDefinitionModels.get(position).getDicValue());
                            // Fetching with isSetData true re-derives both amounts from the totals
                            // of the newly picked type.
                            getDealFianacByPerformance(mDicDefinitionModels.get(position).getDicValue(), true);

                        })
                        .show();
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
                        profitListModel.setPerformanceType(mDicDefinitionModels.get(position).getDicValue());
                        getDealFianacByPerformance(mDicDefinitionModels.get(position).getDicValue(), true);
                    })
                    .show();
        }
    }


    /**
     * 选择联动员工
     */
    @OnClick(R.id.tv_employee)
    public void chooseEmployee() {
        if (commonChooseOrgModel == null) {
            commonChooseOrgModel = new CommonChooseOrgModel();
            commonChooseOrgModel.setAbsoluteNode(null);
            commonChooseOrgModel.setAddHead(false);
            commonChooseOrgModel.setCanCancelCheck(true);
            commonChooseOrgModel.setHideCkBox("userId");
            if (companyParameterUtils.isNewOrganization()) {
                CompactOrgFilter compactOrgFilter = new CompactOrgFilter(mNormalOrgUtils, mNormalOrgUtils.getSelfId());
                if (compactOrgFilter.needScopeFilter()) {
                    commonChooseOrgModel.setMaxPermission(0);
                } else {
                    commonChooseOrgModel.setMaxPermission(-1);
                }
                commonChooseOrgModel.setChooseType(2);
                int companyId = 0;
                if (!mNormalOrgUtils.compactUnifyManagement() || !mNormalOrgUtils.canLoadPlateData(commonChooseOrgModel.getMaxPermission())) {
                    companyId = StringUtil.getIntNumber(compactDetailInfoModel.getCompId());
                }
                commonChooseOrgModel.setCompanyId(companyId);
            } else {
                commonChooseOrgModel.setMaxPermission(0);
            }
            commonChooseOrgModel.setMinPermission(6);
            commonChooseOrgModel.setMultipe(false);
            commonChooseOrgModel.setSelectedList(null);
            commonChooseOrgModel.setSelectedType(7);
            commonChooseOrgModel.setShowBottom(false);
            commonChooseOrgModel.setShowHeadDept(true);
            commonChooseOrgModel.setShowNoGroup(true);
            commonChooseOrgModel.setShowSearch(true);
            commonChooseOrgModel.setTitle("选择员工");
        }
        if ((commonChooseOrgModel.getSelectedList() == null || commonChooseOrgModel.getSelectedList().isEmpty()) &&
                profitListModel != null && !TextUtils.isEmpty(profitListModel.getUserId())) {
            // The record's user id must be numeric text, because Integer.valueOf throws on
            // anything else. A user missing from the map leaves the selection empty.
            UsersListModel usersListModel = mNormalOrgUtils.getUserMap().get(Integer.valueOf(profitListModel.getUserId()));
            if (usersListModel != null) {
                ArrayList<AddressBookListModel> listModels = new ArrayList<>();
                AddressBookListModel userBookModel;
                if (companyParameterUtils.isNewOrganization()) {
                    List<AddressBookListModel> addressBookListModels = mCacheOrganizationRepository.
                            convertUserList(new ArrayList<>(Collections.singleton(usersListModel)));
                    // Only one user goes in, so the first converted entry is that user.
                    userBookModel = addressBookListModels.get(0);
                } else {
                    userBookModel = mNormalOrgUtils.getUserAdressMap().get(usersListModel.getUserId());
                }
                if (userBookModel != null) {
                    userBookModel.setUsersListModel(usersListModel);
                    listModels.add(userBookModel);
                }
                commonChooseOrgModel.setSelectedList(listModels);
            }
        }
        // The result returns to onActivityResult under SELECT_LEADING_REQUEST_CODE.
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(PerformanceEmployeeAddOrEditActivity.this, commonChooseOrgModel, null), SELECT_LEADING_REQUEST_CODE);
    }

    @OnTextChanged(R.id.edit_remark)
    void onTextChanged(CharSequence s) {
        if (TextUtils.isEmpty(s)) {
            mTvIndicator.setText("0/200");
        } else {
            mTvIndicator.setText(s.length() + "/200");
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_LEADING_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                ArrayList<AddressBookListModel> listModels = data.getParcelableArrayListExtra("INTENT_PARAMS_RESULT");
                if (listModels != null && listModels.size() > 0) {
                    mTvEmployee.setText(listModels.get(0).getItemName());
                    AddressBookListModel addressBookListModel = listModels.get(0);
                    if (companyParameterUtils.isNewOrganization()) {
                        NewOrgnizationRequestModel requestParams =
                                mNormalOrgUtils.getNewOrganizationRequestParams(addressBookListModel);
                        profitListModel.setDeptId(String.valueOf(requestParams.getOrganizationId()));
                        profitListModel.setUserId(requestParams.getUserId() == null ? null : String.valueOf(requestParams.getUserId()));
                        profitListModel.setDefId(requestParams.getDefId());
                        profitListModel.setAreaId(requestParams.getAreaId() == null ? "" : String.valueOf(requestParams.getAreaId()));
                        profitListModel.setWarId(requestParams.getWarId() == null ? "" : String.valueOf(requestParams.getWarId()));
                        profitListModel.setRegId(requestParams.getRegId() == null ? "" : String.valueOf(requestParams.getRegId()));
                        profitListModel.setDeptId(requestParams.getDeptId() == null ? "" : String.valueOf(requestParams.getDeptId()));
                        profitListModel.setGrId(requestParams.getGroupId() == null ? "" : String.valueOf(requestParams.getGroupId()));
                    } else {
                        UsersListModel usersListModel = addressBookListModel.getUsersListModel();
                        if (usersListModel != null) {
                            if (usersListModel.getRoleInfo()!=null) {
                                profitListModel.setRoleName(usersListModel.getRoleInfo().getRoleName());
                                profitListModel.setRoleId(usersListModel.getRoleInfo().getRoleId());
                            }
                            profitListModel.setCompId(companyParameterUtils.getCompanyId()+"");
                            profitListModel.setAreaId(usersListModel.getAreaId() + "");
                            profitListModel.setRegId(usersListModel.getRegionId() + "");
                            profitListModel.setDeptId(usersListModel.getDeptId() + "");
                            if (usersListModel.getGroupId() > 0) {
                                profitListModel.setGrId(usersListModel.getGroupId() + "");
                            }
                            profitListModel.setUserId(usersListModel.getUserId() + "");
                        }
                    }

                }
                // Stored so the picker reopens with this choice. When the list is empty, the next
                // click rebuilds the selection from the record's user id.
                commonChooseOrgModel.setSelectedList(listModels);
            }
        }
    }

    /**
     * Resets the list before walking the tree, so repeated calls do not add duplicates.
     */
    private void initKeyBoardListener(NestedScrollView scrollView) {
        this.nestedScrollView = scrollView;
        editTexts = new ArrayList<>();
        findEditText(scrollView);
    }

    /**
     * Recurses depth first through every ViewGroup. Leaf views that are EditTexts are collected,
     * and other leaves are ignored.
     */
    private void findEditText(View view) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View v = viewGroup.getChildAt(i);
                findEditText(v);
            }
        } else if (view instanceof EditText) {
            EditText editText = (EditText) view;
            editTexts.add(editText);
        }
    }

    @Override
    public void keyBoardShow(int height) {

    }

    /**
     * Drops focus from any EditText that holds it when the keyboard closes. For the proportion
     * field, this runs its focus listener, which appends the % sign again.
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

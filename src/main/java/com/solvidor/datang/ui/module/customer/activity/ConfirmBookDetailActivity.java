/*
 * Drives the form for confirming a viewing booking: the customer's name, phone and ID card, and
 * then either houses picked from an in-app list or outside cooperating houses with free-text house
 * info. The presenter fills the screen through the View callbacks and receives user actions such
 * as commit, deleteHouse, navegateHouse and showPhoneList. Most listeners update one of the flags
 * isNameOk, isPhoneOk, isSourceOk, isOutHouseOk or isOutHouseInfoOk and then call setCanCommit.
 * That method enables the ensure button only when the flags that matter for the current look type
 * all hold. Results from the house picker go back to the presenter, while results from the ensure
 * screen decide what this screen returns before it finishes.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ConfimBookBean;
import com.solvidor.datang.model.entity.ConfimBookCommitModel;
import com.solvidor.datang.model.entity.CustCooperateHouseModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.customer.adapter.CooperateHouseTrackSelectAdapter;
import com.solvidor.datang.ui.module.customer.adapter.HouseSelectAdapter;
import com.solvidor.datang.ui.module.customer.presenter.ConfimBookDetailContract;
import com.solvidor.datang.ui.module.customer.presenter.ConfimBookDetailPresenter;
import com.solvidor.datang.ui.module.house.activity.HouseListActivity;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectBottomWindow;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneNumberUtil;
import com.solvidor.datang.utils.SoftKeyBoardListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConfirmBookDetailActivity extends FrameActivity implements ConfimBookDetailContract.View, SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    /**
     * Extra keys for the case id and case type. Both navigation factories write them.
     */
    public static String EXTRA_CASEID = "caseId";
    public static String EXTRA_CASETYPE = "caseType";

    @BindView(R.id.tv_house)
    TextView tvHouse;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Inject
    HouseSelectAdapter mAdapter;

    @Inject
    @Presenter
    ConfimBookDetailPresenter presenter;

    @BindView(R.id.et_name)
    EditText etName;

    @BindView(R.id.et_phone)
    EditText etPhone;

    @BindView(R.id.img_select_phone)
    ImageView imgSelectPhone;

    @BindView(R.id.ll_name)
    LinearLayout llName;

    @BindView(R.id.tv_customer_hint)
    TextView tvCustomerHint;

    @BindView(R.id.tv_id_card)
    EditText etIdCard;

    @BindView(R.id.ll_customer)
    LinearLayout llCustomer;

    @BindView(R.id.img_icon)
    ImageView imgIcon;

    @BindView(R.id.tv_out_cooperate)
    TextView mTvOutCooperate;
    @BindView(R.id.ckb_out_cooperant)
    CheckBox mCkbOutCooperant;
    @Inject
    CooperateHouseTrackSelectAdapter mCooperateHouseTrackSelectAdapter;

    @BindView(R.id.btn_ensure)
    TextView btnEnsure;
    @BindView(R.id.tv_add_house_tips)
    TextView mTvAddHouseTips;
    @BindView(R.id.recycler_cooperation_house)
    RecyclerView mRecycleCooperationHouse;
    @BindView(R.id.layout_cooperation_house_view)
    LinearLayout mLayoutCooperationHouseView;

    @BindView(R.id.edit_house_info)
    EditText mEditHouseInfo;
    //房源信息是否输入并符合要求
    private boolean isOutHouseInfoOk;
    //是否已选择外部合作房源
    private boolean isOutHouseOk;

    private boolean isNameOk;
    private boolean isPhoneOk;
    private boolean isSourceOk;
    private HouseCustomerCommonSelectBottomWindow houseListSelecPhoneWindow;

    /**
     * Puts only the case id and case type in the intent, with no customer or house list extras.
     * Because of that, onActivityResult finds no customer on the jump-to-list path and returns
     * RESULT_OK instead of opening the take-look list.
     */
    public static Intent navageteConfimBookDetailActivity(Context context, int caseId, int casetype) {
        Intent intent = new Intent(context, ConfirmBookDetailActivity.class);
        intent.putExtra(EXTRA_CASEID, caseId);
        intent.putExtra(EXTRA_CASETYPE, casetype);
        return intent;
    }

    public static String EXTRA_CUSTOMER = "extra_customer";
    public static String INTENT_HOUSE_LIST = "intent_house_list";

    /**
     * @param context           上下文
     * @param customerInfoModel 客户
     * @param houseInfoModels   房源列表
     * @return intent
     */
    public static Intent navigateConfimBookDetailActivity(Context context, CustomerInfoModel customerInfoModel, List<HouseInfoModel> houseInfoModels) {
        // The case id and case type come from the customer model. The house list is copied into a
        // new ArrayList because putParcelableArrayListExtra accepts only an ArrayList.
        Intent intent = new Intent(context, ConfirmBookDetailActivity.class);
        intent.putExtra(ConfirmBookDetailActivity.EXTRA_CASEID, customerInfoModel.getCustomerId());
        intent.putExtra(ConfirmBookDetailActivity.EXTRA_CASETYPE, customerInfoModel.getCaseType());
        intent.putExtra(EXTRA_CUSTOMER, customerInfoModel);
        intent.putParcelableArrayListExtra(INTENT_HOUSE_LIST, new ArrayList<>(houseInfoModels));
        return intent;
    }

    /**
     * Extra key read from the ensure screen's result data. A non-empty value makes this screen
     * hand that same data back to its own caller.
     */
    public static String INTENT_RESULT_TAKE_LOOK_ID = "intent_result_take_look_id";

    /**
     * REQUEST_CODE is used for the house picker and REQUEST_CODE_ENSURE for the ensure screen.
     * onActivityResult treats any code other than REQUEST_CODE as the ensure result.
     */
    public final int REQUEST_CODE = 1;
    public final int REQUEST_CODE_ENSURE = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_confimbook_detail);
        // The ID card and phone watchers are attached here, so any later setText on those fields,
        // including the ones in showDetail, also passes through them.
        initEidtTextChange();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);

        // When the adapter emits a house the user removed, the presenter drops it. Once the list
        // is empty, false is passed as the house flag to disable the button, because isSourceOk
        // itself is refreshed only in setHouseDetails.
        mAdapter.getPublishSubject().subscribe(houseInfoModel -> {
            presenter.deleteHouse(houseInfoModel);
            if (mAdapter.getItemCount() == 0) {
                setCanCommit(isNameOk, isPhoneOk, false);
            }
        });

        // The listener calls keyBoardShow and keyBoardHide, which hide the ensure button while the
        // keyboard is up.
        SoftKeyBoardListener.setListener(this, this);

        // Tapping the label acts as a click on the checkbox.
        mTvOutCooperate.setOnClickListener(v -> mCkbOutCooperant.performClick());
        // Checked switches to look type 1: the house row and the house list hide and the
        // cooperation panel shows. Unchecked restores look type 0. setLookType must run before
        // setCanCommit, because setCanCommit reads getLookType to choose which house flags count.
        mCkbOutCooperant.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                buttonView.setChecked(true);
                presenter.setLookType(1);
                tvHouse.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                mLayoutCooperationHouseView.setVisibility(View.VISIBLE);
                mTvOutCooperate.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary));
                setCanCommit(isNameOk, isPhoneOk, isSourceOk);
            } else {
                tvHouse.setVisibility(View.VISIBLE);
                mLayoutCooperationHouseView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                buttonView.setChecked(false);
                presenter.setLookType(0);
                mTvOutCooperate.setTextColor(ContextCompat.getColor(this, R.color.auxiliaryTextColor));
                setCanCommit(isNameOk, isPhoneOk, isSourceOk);
            }
        });

        // isOutHouseOk becomes true as soon as one emitted bean is selected. A null or empty list
        // leaves it false.
        mCooperateHouseTrackSelectAdapter.getPublishSubject().subscribe(houseListBeans -> {
            isOutHouseOk = false;
            if (houseListBeans != null && houseListBeans.size() > 0) {
                for (CustCooperateHouseModel.HouseListBean houseListBean : houseListBeans) {
                    if (houseListBean.isSelected()) {
                        isOutHouseOk = true;
                        break;
                    }
                }
            }
            setCanCommit(isNameOk, isPhoneOk, isSourceOk);
        });

        mEditHouseInfo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text made only of whitespace counts as empty, so "  " gives false while " A "
                // gives true.
                isOutHouseInfoOk = !TextUtils.isEmpty(s.toString().trim());
                setCanCommit(isNameOk, isPhoneOk, isSourceOk);
            }
        });
    }

    /**
     * These hold the count passed to beforeTextChanged, which onTextChanged then compares with its
     * own count to spot a deletion.
     */
    int phoneLengh;
    int cardLengh;

    private void initEidtTextChange() {
        // When a change replaces more characters than it inserts and the text contains an
        // asterisk, the whole field is cleared. For example, deleting one character from a masked
        // value gives 1 before and 0 after, so the field is emptied.
        etIdCard.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Here count is the number of characters about to be replaced.
                cardLengh = count;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (cardLengh > count) {
                    if (String.valueOf(s).contains("*")) {
                        etIdCard.setText(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                phoneLengh = count;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This is the same masked-value clearing as for the ID card. Otherwise, text
                // containing an asterisk is accepted as a valid phone without any check.
                if (phoneLengh > count && String.valueOf(s).contains("*")) {
                    // setText(null) re-enters this watcher with empty text, and that nested pass
                    // also yields false because its length is 0.
                    etPhone.setText(null);
                    isPhoneOk = false;
                } else {
                    if (String.valueOf(s).contains("*")) {
                        isPhoneOk = true;
                    } else {
                        // A number must be exactly 11 characters before checkPhone is consulted.
                        // For example, 10 digits give false without calling it.
                        isPhoneOk = s.length() == 11 && PhoneNumberUtil.checkPhone(String.valueOf(s));
                    }
                }
                setCanCommit(isNameOk, isPhoneOk, isSourceOk);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnTextChanged(R.id.et_name)
    public void nameConfim(CharSequence charSequence) {
        // Any non-empty text, even a single space, sets the flag. Trimming happens only in
        // ensureClick.
        isNameOk = !TextUtils.isEmpty(charSequence);
        setCanCommit(isNameOk, isPhoneOk, isSourceOk);
    }

    @OnClick(R.id.btn_ensure)
    public void ensureClick() {
        // All four fields are trimmed before they go to the presenter. It is left to the presenter
        // which house data to use for the current look type.
        presenter.commit(etPhone.getText().toString().trim(), etIdCard.getText().toString().trim(), etName.getText().toString().trim(), mEditHouseInfo.getText().toString().trim());
    }

    @OnClick(R.id.tv_house)
    public void selecHouse() {
        presenter.navegateHouse();
    }

    @OnClick(R.id.img_select_phone)
    public void selectPhone() {
        presenter.showPhoneList();
    }

    @Override
    public void showPhoneWindow(List<FilterCommonBean> phoneList) {
        // The window is created and filled only on the first call. Later calls reuse it with that
        // first phone list and only reset the listener and show it again.
        if (houseListSelecPhoneWindow == null) {
            houseListSelecPhoneWindow = new HouseCustomerCommonSelectBottomWindow(this);
            houseListSelecPhoneWindow.setData(phoneList);
        }
        houseListSelecPhoneWindow.setOnSelectValueListener(selectBean -> {
            // A choice is applied only when its upload value is non-empty. The field receives the
            // display name, which then runs the phone watcher.
            if (!TextUtils.isEmpty(selectBean.getUploadValue1())) {
                etPhone.setText(selectBean.getName());
            }
        });
        houseListSelecPhoneWindow.showAtLocation(btnEnsure, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void setCooperateHouse(int caseType, List<CustCooperateHouseModel.HouseListBean> houseList) {
        // The layout manager and adapter are set again on every call before the adapter's data is
        // replaced.
        mRecycleCooperationHouse.setLayoutManager(new LinearLayoutManager(this));
        mRecycleCooperationHouse.setAdapter(mCooperateHouseTrackSelectAdapter);
        mCooperateHouseTrackSelectAdapter.refreshData(caseType, houseList);
    }

    @Override
    public void setAddHouseTips(String trackTips) {
        mTvAddHouseTips.setText(trackTips);
    }

    @Override
    public void toHouse(int caseType, List<Integer> houseIds, boolean isAllowClear) {
        // At most 5 houses may be chosen, and the picker is told how many slots remain. For
        // example, with 3 chosen it gets 2. With 5 or more chosen, only a toast is shown.
        if (houseIds.size() < 5) {
            startActivityForResult(HouseListActivity.navigateToHouseList(this, houseIds, true, true, caseType, 2, "选择带看房源", 5 - houseIds.size(), true, isAllowClear), REQUEST_CODE);
        } else {
            toast("最多只能选择5个房源");
        }
    }

    @Override
    public void showDetail(ConfimBookBean confimBookBean) {
        // The phone picker icon appears only when there are at least two phones. A null bean, a
        // null list or a list with one entry hides it.
        if (confimBookBean == null || confimBookBean.getPhoneVOList() == null) {
            imgSelectPhone.setVisibility(View.GONE);
        } else if (confimBookBean.getPhoneVOList().size() < 2) {
            imgSelectPhone.setVisibility(View.GONE);
        } else {
            imgSelectPhone.setVisibility(View.VISIBLE);
        }
        if (confimBookBean != null) {
            String custName = confimBookBean.getCustName();
            // A null or empty name becomes "" and is written back to the bean before display, and
            // the cursor is then placed at its end.
            if (TextUtils.isEmpty(confimBookBean.getCustName())) {
                custName = "";
            }
            confimBookBean.setCustName(custName);
            etName.setText(confimBookBean.getCustName());
            if (confimBookBean.getCustName() != null) {
                etName.setSelection(confimBookBean.getCustName().length());
            }
            etIdCard.setText(confimBookBean.getIdcard());
            // The first phone in the list fills the field. An empty or null list leaves the field
            // empty.
            etPhone.setText(Lists.notEmpty(confimBookBean.getPhoneVOList()) ? confimBookBean.getPhoneVOList().get(0).getPhone() : null);
        }
    }

    @Override
    public void setHouseDetails(int caseType, ArrayList<HouseInfoModel> houseInfoList) {
        mAdapter.refreshData(caseType, houseInfoList);
        // isSourceOk reflects whether the latest house list from the presenter is non-empty.
        isSourceOk = Lists.notEmpty(houseInfoList);
        setCanCommit(isNameOk, isPhoneOk, isSourceOk);
    }

    @Override
    public void navegeteToEnsure(ConfimBookCommitModel confimBookCommitModel, int caseType) {
        startActivityForResult(EnsureConfimBookActivity.navegetToEnsureConfimBookActivity(this, confimBookCommitModel, caseType), REQUEST_CODE_ENSURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than OK are ignored. Any OK result that is not from the house picker comes
        // from the ensure screen and always finishes this screen. A take-look id passes its data
        // back to the caller. A jump-to-list flag opens the take-look list when a customer extra
        // exists, and otherwise returns RESULT_OK. Any other case also returns RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE) {
                presenter.onActivityResult(data);
            } else {
                if (data != null && !TextUtils.isEmpty(data.getStringExtra(INTENT_RESULT_TAKE_LOOK_ID))) {
                    setResult(Activity.RESULT_OK, data);
                } else if (data != null && data.getBooleanExtra(EnsureConfimBookActivity.EXTRA_JUMP_TYPE_TO_LIST, false)) {
                    CustomerInfoModel customerInfoModel = getIntent().getParcelableExtra(EXTRA_CUSTOMER);
                    if (customerInfoModel == null) {
                        setResult(Activity.RESULT_OK);
                    } else {
                        startActivity(TakeConfirmBookActivity.navigateToTakeConfirmBookActivity(this, customerInfoModel, true));
                    }
                } else {
                    setResult(Activity.RESULT_OK);
                }
                finish();
            }
        }
    }

    private void setCanCommit(boolean isNameOk, boolean isPhoneOk, boolean isHouseOk) {
        // Name and phone are always required. Look type 0 also needs isHouseOk, and any other type
        // needs a selected cooperating house or non-empty house info. For example, type 1 with a
        // valid name and phone, nothing selected and info "x" enables the button.
        btnEnsure.setEnabled(isNameOk && isPhoneOk && (presenter.getLookType() == 0 ? isHouseOk : isOutHouseOk || isOutHouseInfoOk));
    }

    @Override
    public void keyBoardShow(int height) {
        // The height argument is not used. Only the button's visibility changes.
        btnEnsure.setVisibility(View.GONE);
    }

    @Override
    public void keyBoardHide(int height) {
        btnEnsure.setVisibility(View.VISIBLE);

    }
}

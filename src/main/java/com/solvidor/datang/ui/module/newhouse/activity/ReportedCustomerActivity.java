/*
 * Activity form used to report a customer to one or more new-build projects or to edit a report.
 * It acts as the View of ReportedCustomerContract. It reads the user's input and passes it to the
 * presenter, and the presenter pushes data back through the overridden show/set/flush methods.
 * State shared between callbacks: isAgree gates submission, custSex follows the radio group, and
 * adaptPosition carries the row whose visit time is being edited to the time picker's callback.
 * Adding buildings is a round trip through AllSelectBuildActivity by startActivityForResult. A
 * successful submit ends in finishActivity, which broadcasts the result and closes the screen.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.data.interceptor.HostSelectionInterceptor;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.PurchaseModel;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.widget.BottomMenuForDicDefinitionFragment;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.customer.widget.RangeSelectView;
import com.solvidor.datang.ui.module.house.listener.EditTextInpuSymboltListener;
import com.solvidor.datang.ui.module.member.widget.VipAuthenticationDialog;
import com.solvidor.datang.ui.module.newhouse.adapter.IntentionHouseAdapter;
import com.solvidor.datang.ui.module.newhouse.adapter.NewBuildReportBuildAdapter;
import com.solvidor.datang.ui.module.newhouse.adapter.PurchaseMotivationAdapter;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustTrackListModel;
import com.solvidor.datang.ui.module.newhouse.presenter.ReportedCustomerContract;
import com.solvidor.datang.ui.module.newhouse.presenter.ReportedCustomerPresenter;
import com.solvidor.datang.ui.widget.CommonSelectCalendarAndTwoTimePopWindow;
import com.solvidor.datang.ui.widget.GridSpacingItemDecoration;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.DateTimeHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * 类名称描述：修改报备客户
 */
public class ReportedCustomerActivity extends FrameActivity implements ReportedCustomerContract.View{
    /**
     * Extra key for the customer-track model put by the editing overload of
     * navigateToReportedCustomer.
     */
    public static final String INTENT_PARAMS_CUST_TRACK_MODEL = "INTENT_PARAMS_CUST_TRACK_MODEL";
    /**
     * Extra key for the list of selected buildings put alongside the track model.
     */
    public static final String INTENT_PARAMS_BUILD_MODEL = "INTENT_PARAMS_BUILD_MODEL";
    @BindView(R.id.edit_customer_name)
    EditText mEditCustomerName;
    @BindView(R.id.edit_id_card_number)
    EditText mEditIdCardNumber;
    @BindView(R.id.edit_other_requirements)
    EditText mEditOtherRequirement;
    @BindView(R.id.tv_max_number_limit)
    TextView mTvMaxNumberLimit;
    @BindView(R.id.nested_scrollview)
    NestedScrollView nestedScrollView;
    @BindView(R.id.radio_sex)
    RadioGroup radioGroup;
    @BindView(R.id.recycle_intention_house)
    RecyclerView mRecycleIntnentionHouse;
    @BindView(R.id.recycle_pay_method)
    RecyclerView mRsvPayMethod;
    @BindView(R.id.rsv_intention_budget)
    RangeSelectView mRsvIntentionBudget;
    @BindView(R.id.img_agree_mark)
    ImageView mImgAgreeMark;
    @BindView(R.id.recycle_new_build_list)
    RecyclerView mRsvNewBuildList;
    @Inject
    IntentionHouseAdapter mIntentionHouseAdapter;
    @Inject
    PurchaseMotivationAdapter mPayMethodAdapter;
    @Inject
    HostSelectionInterceptor mHostSelectionInterceptor;
    @Presenter
    @Inject
    ReportedCustomerPresenter reportedCustomerPresenter;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CommonRepository mCommonRepository;
    /**
     * Not injected. It is created anew in initBuildAdapter every time the presenter flushes the
     * building list.
     */
    NewBuildReportBuildAdapter mBuildReportBuildAdapter;
    /**
     * Must be true before clickSubmitReport forwards anything to the presenter. It is toggled only
     * through isAgreeProtocol.
     */
    private boolean isAgree = false;
    /**
     * Uses "1" for a man and "0" for a woman, the same encoding as the radio listener in onCreate.
     */
    private String custSex = "1";//默认先生
    private CommonSelectCalendarAndTwoTimePopWindow timeSelector;
    /**
     * Row index of the building whose visit-time button was last tapped. initTimeSelector's
     * callback writes the chosen date and times into that row.
     */
    private int adaptPosition;
    /**
     * onActivityResult acts only when this request code arrives together with
     * INTENT_ARGS_SELECT_BUILD_RESULT_CODE (2).
     */
    private static final int INTENT_ARGS_REQUEST_CODE = 1;
    public static final int INTENT_ARGS_SELECT_BUILD_RESULT_CODE = 2;
    private CenterConfirmDialog confirmDialog;

    /**
     * Intent with no extras, for a new report rather than an edit.
     */
    public static Intent navigateToReportedCustomer(@Nullable Context context) {
        return new Intent(context, ReportedCustomerActivity.class);
    }

    /**
     * @param newBuildCustTrackListModel 修改界面处理
     */
    public static Intent navigateToReportedCustomer(@Nullable Context context, NewBuildCustTrackListModel newBuildCustTrackListModel, ArrayList<NewBuildSearchModel> newBuildSearchModels) {
        // The buildings are passed as an ArrayList so the whole list can travel as a single intent
        // extra.
        Intent intent = new Intent(context, ReportedCustomerActivity.class);
        intent.putExtra(INTENT_PARAMS_CUST_TRACK_MODEL, newBuildCustTrackListModel);
        intent.putExtra(INTENT_PARAMS_BUILD_MODEL, newBuildSearchModels);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens, so the scroll view's
        // layout stays fixed while fields are typed in.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setContentView(R.layout.activity_reported_customer);
        // Three-column grid. The spacing decoration below is given the same span count, 3, so its
        // column maths matches the layout.
        mRecycleIntnentionHouse.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        mRecycleIntnentionHouse.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.padding_space), true));
        mRecycleIntnentionHouse.setAdapter(mIntentionHouseAdapter);
        // Attaches the project's input-symbol listener to the ID-card field only.
        mEditIdCardNumber.addTextChangedListener(new EditTextInpuSymboltListener(mEditIdCardNumber));

        mRsvPayMethod.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        mRsvPayMethod.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.padding_space), true));
        mRsvPayMethod.setAdapter(mPayMethodAdapter);

        // The building list gets only a layout manager here. Its adapter is attached later, in
        // flushBuildData through initBuildAdapter.
        mRsvNewBuildList.setLayoutManager(new LinearLayoutManager(this));
        // The presenter is asked to load only after both grids have their adapters, because its
        // callbacks fill those adapters.
        reportedCustomerPresenter.onDataLoaded();

        // Checks of any other id leave custSex unchanged. The radio.check calls in setLoadedData
        // also pass through this listener.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.rbtn_man:
                    custSex = "1";
                    break;
                case R.id.rbtn_woman:
                    custSex = "0";
                    break;
                    default:
                        break;
            }
        });

        // The city level returned by the presenter is handed to the budget range view, which uses
        // it for its scale.
        reportedCustomerPresenter.getCityLevel((cityLevel -> {
            mRsvIntentionBudget.setCityLevel(cityLevel);
        }));
    }

    private void initBuildAdapter() {
        mBuildReportBuildAdapter = new NewBuildReportBuildAdapter();
        // Delete, phone and receiver events from the new adapter are forwarded to the presenter.
        // Subscriptions are made on the freshly created adapter each time.
        mBuildReportBuildAdapter.getOnDeleteClick().subscribe(searchModel -> reportedCustomerPresenter.onDeleteBuildClick(searchModel));
        mBuildReportBuildAdapter.getOnPhoneComplete().subscribe(phone -> reportedCustomerPresenter.onPhoneComplete(phone));
        mBuildReportBuildAdapter.getOnPhoneChange().subscribe(phone -> reportedCustomerPresenter.onPhoneChange(phone));
        // The first tap builds the time selector, and initTimeSelector shows it itself. Later taps
        // only reshow the existing popup at the bottom of the scroll view.
        mBuildReportBuildAdapter.setTimeClickListener(position -> {
            adaptPosition = position;
            if (timeSelector == null) {
                initTimeSelector();
            } else {
                timeSelector.showAtLocation(nestedScrollView, Gravity.BOTTOM, 0, 0);
            }
        });
        mBuildReportBuildAdapter.getOnReceiverClick().subscribe(pair -> {
           reportedCustomerPresenter.getReceptionistList(pair);
        });
        mRsvNewBuildList.setAdapter(mBuildReportBuildAdapter);

    }

    @OnClick(R.id.btn_submit_report)
    void clickSubmitReport(){
        // Without agreement nothing reaches the presenter. Note the budget is passed as the high
        // value first, then the low value.
        if(!isAgree){
            toast("请勾选好房A+分销平台使用协议");
        }else {
            reportedCustomerPresenter.submitReportedInfor(mEditCustomerName.getText().toString(),
                    custSex,mEditOtherRequirement.getText().toString(),
                    mRsvIntentionBudget.getHightNum(),
                    mRsvIntentionBudget.getLowNum(),
                    mEditIdCardNumber.getText().toString());//提交报备信息
        }
    }

    /**
     * 是否同意协议开关
     */
    @OnClick({R.id.img_agree_mark, R.id.text_agree_protocol})
    void clickImgAgreeMark(){
        // Flips the agreement state. Both the tick image and the protocol text toggle it.
        if(isAgree){
            isAgreeProtocol(false);
        }else {
            isAgreeProtocol(true);
        }
    }

    @OnClick(R.id.text_protocol_conte)
    void clickProtocolConten(){
        // Uses the interceptor's host as the base URL for the agreement page. When that host is
        // empty, a fixed default base is substituted before the path is appended.
        startActivity(WebActivity.navigateToWebActivity(this, String.format("%s/houseWeb/statics/html/distribution_agreement.html",
                TextUtils.isEmpty(mHostSelectionInterceptor.host) ? "http://agreement.example/" : mHostSelectionInterceptor.host)));
    }

    @OnTextChanged(value = R.id.edit_other_requirements, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSingnatureEditChanged(Editable s) {
        // Shows the current length against a fixed 50. For example, 12 typed characters display
        // "12/50". This method does not shorten the text.
        mTvMaxNumberLimit.setText(String.format(Locale.getDefault(), "%d/%d",s.toString().length(),50));
    }

    @OnClick(R.id.btn_add_new_build)
    void addNewBuild(){
        reportedCustomerPresenter.onAddBuildClick();
    }

    @Override
    public void isAgreeProtocol(boolean isAgree) {
        if(isAgree){
            this.isAgree = true;
            mImgAgreeMark.setImageResource(R.drawable.icon_select_protocol);
        }else {
            this.isAgree = false;
            mImgAgreeMark.setImageResource(R.drawable.icon_no_select_protocol);
        }
        reportedCustomerPresenter.saveFlag(this.isAgree);
    }

    @Override
    public void showVipDialog(ApiResult.Ext extResult, int money) {
        // The dialog's texts come from the server's ext result, and the price comes from money.
        // Declining only dismisses the dialog.
        final VipAuthenticationDialog dialog = new VipAuthenticationDialog(this,mCompanyParameterUtils);
        dialog.setViewContent(extResult.getAlertDesc(),extResult.getCancelBtnTitle());
        dialog.setOkText(extResult.getSureBtnTitle(), money);
        dialog.setNoOpenVipOfferPriceListener(()->{
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void setLoadedData(NewBuildCustTrackListModel model) {
        // Null or empty values become an empty string. Any sex other than 1 selects the woman
        // button, and the radio listener then updates custSex to match.
        mEditOtherRequirement.setText(!TextUtils.isEmpty(model.getOtherRequirement()) ? model.getOtherRequirement() : "");
        mEditCustomerName.setText(!TextUtils.isEmpty(model.getCustName()) ? model.getCustName() : "");
        if(model.getCustSex()==1){
            radioGroup.check(R.id.rbtn_man);
        }else {
            radioGroup.check(R.id.rbtn_woman);
        }
    }

    @Override
    public void setCustomerInfo(String name) {
        mEditCustomerName.setText(name);
    }

    @Override
    public void showDialog(String text) {
        // Created once and reused. Each call resets the title, button text and message before
        // showing.
        if (confirmDialog == null) {
            confirmDialog = new CenterConfirmDialog(this);
        }
        confirmDialog.setTitle("温馨提示");
        confirmDialog.setConfirmText("我知道了");
        confirmDialog.setMessage(text);
        confirmDialog.show();
    }

    @Override
    public void showPriceRange(int[] scope, int minNum) {
        // Sets the scale and the unit first. The default selection is then computed by the
        // presenter from the same scope and minNum.
        mRsvIntentionBudget.setGraduations(scope);
        mRsvIntentionBudget.setUnit("万");
        mRsvIntentionBudget.setBuiltSelectedNum(reportedCustomerPresenter.showRangeDefualt(scope , minNum));
    }

    @Override
    public void showIntentionHouse(List<PurchaseModel> purchaseRoomType) {
        // Subscribes to the adapter's selection changes before filling it, so later user changes
        // to the room types reach the presenter.
        mIntentionHouseAdapter.getPublishSubject().subscribe(purchaseModels1 -> {
            reportedCustomerPresenter.onHouseRoomChange(purchaseModels1);
        });
        mIntentionHouseAdapter.flushData(purchaseRoomType);
    }

    @Override
    public void showIntentionPayWay(List<PurchaseModel> purchasePayType) {
        // Same pattern as the room types: subscribe first, then fill the adapter with the
        // payment-method options.
        mPayMethodAdapter.getPublishSubject().subscribe(purchaseModels -> {
            reportedCustomerPresenter.onPayWayChange(purchaseModels);
        });
        mPayMethodAdapter.flushData(purchasePayType);
    }

    @Override
    public void navigateToNewHouseSelectBuild(ArrayList<NewBuildSearchModel> selectedBuild) {
        // The current selection is sent along. The result returns through onActivityResult with
        // request code 1.
        startActivityForResult(AllSelectBuildActivity.navigateToNewHouseSelectBuild(this, selectedBuild), INTENT_ARGS_REQUEST_CODE);
    }

    @Override
    public void flushBuildData(List<NewBuildSearchModel> builds) {
        // Replaces the building adapter and its subscriptions before filling it, so each flush
        // starts from a new adapter.
        initBuildAdapter();
        mBuildReportBuildAdapter.flushData(builds);
    }

    @Override
    public void removeBuild(NewBuildSearchModel removeModel) {
        mBuildReportBuildAdapter.removeItem(removeModel);
    }

    @Override
    public void updateItemWhileFail(int buildId) {
        mBuildReportBuildAdapter.updateItemWhileFail(buildId);
    }

    @Override
    public void showReceptionistListDialog(List<DicDefinitionModel> list, String title, String selectedItem, int position) {
        // Cancel is disabled, so the menu closes only through a selection. The chosen entry's text
        // and value are written into the building at position, and only that row is redrawn.
        new BottomMenuForDicDefinitionFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(false)
                .setMenuItem(list)
                .setMenuTitle(title)
                .setSelectedItem(selectedItem)
                .setSelectItem(selectItem -> {
                    List<NewBuildSearchModel> datas = mBuildReportBuildAdapter.getmSearchModels();
                    NewBuildSearchModel model = datas.get(position);
                    model.setReceptionisUserName(selectItem.getDicCnMsg());
                    model.setUserId(selectItem.getDicValue());
                    mBuildReportBuildAdapter.notifyItemChanged(position);
                })
                .show();
    }

    @Override
    public void finishActivity(ArrayList<NewBuildSearchModel> postModels) {
        // Two broadcasts are sent in order: a customer-list refresh, then a success notice
        // carrying the submitted buildings under "new_build_list". The activity closes only after
        // both.
        sendBroadcast(new Intent("cust_list_change"));//发出客户列表刷新通知
        Intent intent = new Intent("reported_cust_scu");//发出报备成功通知
        intent.putExtra("new_build_list", postModels);//带上报备的楼盘信息
        sendBroadcast(intent);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request or result codes, and a null data intent, are ignored.
        if(requestCode == INTENT_ARGS_REQUEST_CODE && resultCode == INTENT_ARGS_SELECT_BUILD_RESULT_CODE){
            if(data != null){
                ArrayList<NewBuildSearchModel> newBuildSearchModels = data.getParcelableArrayListExtra("new_build_list");
                reportedCustomerPresenter.addSelectedBuild(newBuildSearchModels);
            }
        }
    }

    private void initTimeSelector() {
        timeSelector = new CommonSelectCalendarAndTwoTimePopWindow(this, true);
        // The same half-hour list serves as both the start and end choices, and both start at
        // index 0.
        ArrayList<String> timeList = new ArrayList<>(Arrays.asList(this.getResources().getStringArray(R.array.time_from00_24_half)));
        timeSelector.initTime(timeList, timeList, 0, 0);
        timeSelector.ifShowData(true);
        timeSelector.setOnSelectDateListener((selectDate, startTime, endTime) -> {
            // The chosen date in milliseconds is formatted as yyyy-MM-dd. For example, a choice on
            // the fifth day of the third month becomes "…-03-05". That value and both times are
            // written to the row at adaptPosition.
            String Sdate = DateTimeHelper.formatDateTimetoString(new Date(selectDate), "yyyy-MM-dd");
            mBuildReportBuildAdapter.getmSearchModels().get(adaptPosition).setVisitingTime(Sdate);
            mBuildReportBuildAdapter.getmSearchModels().get(adaptPosition).setVisitingTimeStart(startTime);
            mBuildReportBuildAdapter.getmSearchModels().get(adaptPosition).setVisitingTimeEnd(endTime);
            // Redraws the whole list rather than a single row after the visit time changes.
            mBuildReportBuildAdapter.notifyDataSetChanged();
        });
        timeSelector.setRecycleMode(false);
        timeSelector.ifTitleChange(true);
        // Shows the selector on first creation, so the time-click listener needs no separate show
        // call for this case.
        timeSelector.showAtLocation(nestedScrollView, Gravity.BOTTOM, 0, 0);
    }

}

/*
 * Shows the customers that match one house and lets the user choose which house attributes, scope
 * and time window drive the match. The activity acts as a passive view for the injected presenter.
 * The presenter calls the show...Attribute methods to put the house's building, price, area,
 * layout and floor text on the checkboxes. Checkbox toggles, dropdown picks, customer-row taps,
 * retry taps and the org chooser's result are all passed back to the presenter. Each dropdown
 * window is built the first time it is shown and reused after that. While a window is open, its
 * label's arrow icon points up, and it points down again on dismiss.
 */
package com.solvidor.datang.ui.module.house.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.house.adapter.HouseSeekCustomerAdapter;
import com.solvidor.datang.ui.module.house.presenter.HouseSeekCustomerContract;
import com.solvidor.datang.ui.module.house.presenter.HouseSeekCustomerPresenter;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.utils.HouseRuleUtils;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class HouseSeekCustomerActivity extends FrameActivity implements HouseSeekCustomerContract.View {

    /**
     * Request code for the org chooser started in navigateToOrgActivity. onActivityResult acts on
     * it only when the result is RESULT_OK.
     */
    private static final int ORG_REQUEST_DATA = 1;

    /**
     * Keys under which the two navigate helpers put the house and the cooperation flag into the
     * intent.
     */
    public static final String INTENT_PARAMS_HOUSE = "intent_params_house";
    public static final String INTENT_PARAMS_BOOLEAN_IS_FROM_COOPERATION_HOUSE = "intent_params_boolean_is_from_cooperation_house";

    /**
     * Switches the screen between content, empty and no-network states. The presenter drives it
     * through showContentView, showEmptyView and showErrorView.
     */
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    /**
     * getMatchedItem reads this container's direct CheckBox children. Only checked boxes with a
     * non-null tag count toward the matched-item string.
     */
    @BindView(R.id.layout_match_item)
    FlexboxLayout mLayoutMatchItem;
    @BindView(R.id.cb_house_price)
    CheckBox mCbHousePrice;
    @BindView(R.id.cb_house_area)
    CheckBox mCbHouseArea;
    @BindView(R.id.cb_house_floors)
    CheckBox mCbHouseFloors;
    @BindView(R.id.cb_house_unit)
    CheckBox mCbHouseUnit;
    /**
     * Its check changes go to onBuildingMatchChanged as a plain boolean, not through the four-box
     * onMatchItemCheckChanged binding.
     */
    @BindView(R.id.ck_house_building)
    CheckBox mCbHouseBuilding;
    @BindView(R.id.recycler_seek_customer)
    RecyclerView mRecyclerSeekCustomer;
    /**
     * onCreate attaches this adapter to the list and subscribes to its row-click subject, so
     * injection must finish before onCreate runs.
     */
    @Inject
    HouseSeekCustomerAdapter mHouseSeekCustomerAdapter;

    @Presenter
    @Inject
    HouseSeekCustomerPresenter houseSeekCustomerPresenter;

    @BindView(R.id.tv_select_scope)
    TextView mTvSelectScope;

    @BindView(R.id.tv_select_time)
    TextView mTvSelectTime;

    @BindView(R.id.linear_select_scope)
    LinearLayout mLinearSelectScope;

    @BindView(R.id.linear_select_time)
    LinearLayout mLinearSelectTime;

    @BindView(R.id.linear_select_matchType)
    LinearLayout mLinearSelectMatchType;

    @BindView(R.id.tv_select_matchType)
    TextView mTvSelectMatchType;

    /**
     * Each window stays null until its showSelect...Window method first runs. It keeps the list
     * given on that first call, and the lists passed on later calls are not handed to it.
     */
    private HouseCustomerCommonSelectWindow houseCustomerScopeSelectWindow;
    private HouseCustomerCommonSelectWindow houseCustomerTimeSelectWindow;
    private HouseCustomerCommonSelectWindow houseCustomerMatchTypeSelectWindow;

    /**
     * Keeps at most two decimals and drops trailing zeros. For example, 85.50 prints as "85.5",
     * 120.0 as "120" and 89.456 as "89.46".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");

    /**
     * The intent carries only the house. The cooperation-flag extra is not set.
     */
    public static Intent navigateToHouseSeekCustomer(@Nullable Context context, HouseDetailModel houseDetailModel) {

        Intent intent = new Intent(context, HouseSeekCustomerActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE, houseDetailModel);
        return intent;
    }

    /**
     * Same as the two-argument helper, but it also stores the cooperation flag under its own key.
     */
    public static Intent navigateToHouseSeekCustomer(@Nullable Context context, HouseDetailModel houseDetailModel, boolean isFromCooperationHouse) {

        Intent intent = new Intent(context, HouseSeekCustomerActivity.class);
        intent.putExtra(INTENT_PARAMS_HOUSE, houseDetailModel);
        intent.putExtra(INTENT_PARAMS_BOOLEAN_IS_FROM_COOPERATION_HOUSE, isFromCooperationHouse);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_seek_customer);

        getActionBarToolbar().setNavigationIcon(R.drawable.icon_dialog_close_gray);
        mRecyclerSeekCustomer.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerSeekCustomer.setAdapter(mHouseSeekCustomerAdapter);

        // Every tap on a customer row reaches the presenter with that row's model. The presenter
        // decides what follows, for example calling navigateToCustomerDetail.
        mHouseSeekCustomerAdapter.getOnClickCustomerInfoPublishSubject()
                .subscribe(customerInfoModel -> houseSeekCustomerPresenter.onClickCustomerListItem(customerInfoModel));
        mLinearSelectMatchType.setVisibility(View.GONE);
    }

    /**
     * The formatted total price fills the sale price resource's placeholder. For example, a total
     * of 150.0 is passed as "150".
     */
    @Override
    public void showSaleHouseAttribute(HouseInfoModel houseInfoModel, boolean isFromCooperationHouse) {
        showBaseHouseAttribute(houseInfoModel, isFromCooperationHouse);
        mCbHousePrice.setText(getString(R.string.sale_house_total_price_unit, decimalFormat.format(houseInfoModel.getHouseTotalPrice())));
    }

    /**
     * The lease price is the formatted number followed directly by the model's unit text, with no
     * separator, so 3500.0 gives "3500" and then the unit.
     */
    @Override
    public void showLeaseHouseAttribute(HouseInfoModel houseInfoModel, boolean isFromCooperationHouse) {
        showBaseHouseAttribute(houseInfoModel, isFromCooperationHouse);
        mCbHousePrice.setText(decimalFormat.format(houseInfoModel.getHouseTotalPrice()) + houseInfoModel.getHousePriceUnitCn());
    }

    @Override
    public void showCustomerList(List<CustomerInfoModel> customerDetailModels) {
        mHouseSeekCustomerAdapter.setCustomerList(customerDetailModels);
    }

    /**
     * Loops over the container's children and appends each qualifying tag followed by a comma, so
     * the result always ends with a comma. For example, checked boxes tagged t1 and t2 give
     * "t1,t2,". With nothing checked it returns an empty string. Views that are not CheckBoxes, or
     * that have a null tag, are skipped.
     */
    @Override
    public String getMatchedItem() {

        int childCount = mLayoutMatchItem.getChildCount();
        StringBuilder matchItemBuilder = new StringBuilder();
        for (int i = 0; i < childCount; i++) {

            View view = mLayoutMatchItem.getChildAt(i);
            if (view instanceof CheckBox && ((CheckBox) view).isChecked() && view.getTag() != null) {
                matchItemBuilder.append(view.getTag()).append(",");
            }
        }

        return matchItemBuilder.toString();
    }

    @Override
    public void showSelectScopeWindow(List<FilterCommonBean> filterCommonBeanList) {
        // The window is created only on the first call, with the search box shown and its
        // listeners attached. Later calls go straight to reopening it.
        if (houseCustomerScopeSelectWindow == null) {

            houseCustomerScopeSelectWindow = new HouseCustomerCommonSelectWindow(this, filterCommonBeanList);
            houseCustomerScopeSelectWindow.showSearchEdit();
            houseCustomerScopeSelectWindow.setOnSelectValueListener(filterCommonBean -> {
                // A pick with an empty upload value changes neither the label nor the presenter's
                // scope. A valid pick sends the whole bean to onSelectedScope.
                String uploadValue1 = filterCommonBean.getUploadValue1();
                if (!TextUtils.isEmpty(uploadValue1)) {
                    mTvSelectScope.setText(filterCommonBean.getName());
                    houseSeekCustomerPresenter.onSelectedScope(filterCommonBean);
                }
            });

            houseCustomerScopeSelectWindow.setOnDismissListener(() ->
                    mTvSelectScope.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null));
        }

        // The arrow is set to point up before the window opens. The dismiss listener above turns
        // it back down.
        mTvSelectScope.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);
        houseCustomerScopeSelectWindow.showAsDropDown(mLinearSelectScope);
    }

    @Override
    public void showSelectTimeWindow(List<FilterCommonBean> filterCommonBeanList) {
        // Built the same way as the scope window but without a search box. Only the upload value
        // string reaches the presenter, not the bean.
        if (houseCustomerTimeSelectWindow == null) {

            houseCustomerTimeSelectWindow = new HouseCustomerCommonSelectWindow(this, filterCommonBeanList);
            houseCustomerTimeSelectWindow.setOnSelectValueListener(filterCommonBean -> {
                String uploadValue1 = filterCommonBean.getUploadValue1();
                if (!TextUtils.isEmpty(uploadValue1)) {
                    mTvSelectTime.setText(filterCommonBean.getName());
                    houseSeekCustomerPresenter.onMatchTimeChanged(uploadValue1);
                }
            });

            houseCustomerTimeSelectWindow.setOnDismissListener(() ->
                    mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null));
        }

        mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);
        houseCustomerTimeSelectWindow.showAsDropDown(mLinearSelectTime);
    }

    @Override
    public void showSelectMatchTypeWindow(List<FilterCommonBean> filterCommonBeanList) {
        if (houseCustomerMatchTypeSelectWindow == null) {

            // Built once, like the other two windows. Its listener also controls whether the five
            // attribute checkboxes can be tapped.
            houseCustomerMatchTypeSelectWindow = new HouseCustomerCommonSelectWindow(this, filterCommonBeanList);
            houseCustomerMatchTypeSelectWindow.setOnSelectValueListener(filterCommonBean -> {
                String uploadValue1 = filterCommonBean.getUploadValue1();
                if (!TextUtils.isEmpty(uploadValue1)) {
                    mTvSelectMatchType.setText(filterCommonBean.getName());
                    houseSeekCustomerPresenter.onMathTypeChanged(uploadValue1);
                }
                // This check runs even when the upload value was empty and the presenter was
                // skipped. Only "EXACT_MATCH" unlocks the checkboxes. Any other value, including
                // null or empty, locks them.
                if ("EXACT_MATCH".equals(filterCommonBean.getUploadValue1())) {
                    setCheckBoxClickable(true);
                } else {
                    setCheckBoxClickable(false);
                }

            });

            houseCustomerMatchTypeSelectWindow.setOnDismissListener(() ->
                    mTvSelectMatchType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null));
        }

        mTvSelectMatchType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_up), null);
        houseCustomerMatchTypeSelectWindow.showAsDropDown(mLinearSelectMatchType);
    }

    /**
     * Applies the same flag to all five attribute checkboxes. When they are not clickable, taps
     * leave their checked state unchanged, so no check-change callbacks fire from the user.
     */
    private void setCheckBoxClickable(boolean isClickable) {
        mCbHouseBuilding.setClickable(isClickable);
        mCbHouseUnit.setClickable(isClickable);
        mCbHouseFloors.setClickable(isClickable);
        mCbHouseArea.setClickable(isClickable);
        mCbHousePrice.setClickable(isClickable);
    }

    /**
     * Resets the arrow to point down. Passing clickable false stops taps on the scope row from
     * reaching onViewClicked, so the presenter is not asked to open the scope window.
     */
    @Override
    public void setScopeText(String scope, boolean clickable) {

        mTvSelectScope.setText(scope);
        mTvSelectScope.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null);
        mLinearSelectScope.setClickable(clickable);
    }

    /**
     * Sets the time label and resets the arrow to point down. It does not reopen or rebuild the
     * time window.
     */
    @Override
    public void setTimeText(String time) {
        mTvSelectTime.setText(time);
        mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null);
    }

    @Override
    public void setMatchTypeText(String matchType) {
        mTvSelectMatchType.setText(matchType);
        mTvSelectMatchType.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.icon_select_time_down), null);
    }

    @Override
    public void navigateToCustomerDetail(int caseType, int customerId) {
        startActivity(CustomerDetailActivity.navigateToCustomerDetail(this, caseType, customerId));
    }

    /**
     * Switches to the no-network state. A click listener is attached each time this is called,
     * replacing the earlier one, so a tap on the retry frame asks the presenter to load the data
     * again.
     */
    @Override
    public void showErrorView() {

        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.fram_no_net)//绑定网络失败是的点击事件
                .setOnClickListener(view -> houseSeekCustomerPresenter.loadHouseSeekCustomerData());
    }

    // 营销型客户之匹配组织升级提示弹框。
    @Override
    public void upgradeO2ODialog() {

        // A new dialog is built and shown on every call, and no reference to it is kept here.
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(this);
        centerConfirmDialog.setTitle("温馨提示");
        centerConfirmDialog.setMessage(getResources().getString(R.string.marketing_match));//填充内容
        centerConfirmDialog.setCanCancelable(false);//点击对话框以外区域，对话框不消失
        centerConfirmDialog.setConfirmText("我知道了");
        centerConfirmDialog.show();
    }


    /**
     * Opens the org chooser with the given model. The chosen result returns through
     * onActivityResult under ORG_REQUEST_DATA.
     */
    @Override
    public void navigateToOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this, commonChooseOrgModel, null), ORG_REQUEST_DATA);
    }

    /**
     * Used by both show...Attribute methods for the text they share, while each caller sets the
     * price itself. For example, an area of 89.456 shows as "89.46㎡", and 3 rooms with 2 halls
     * shows as "3室2厅".
     */
    private void showBaseHouseAttribute(HouseInfoModel houseInfoModel, boolean isFromCooperationHouse) {
        mCbHouseBuilding.setText(houseInfoModel.getBuildingName());
        mCbHouseArea.setText(String.format(Locale.getDefault(), "%s㎡", decimalFormat.format(houseInfoModel.getHouseAcreage())));
        mCbHouseUnit.setText(String.format(Locale.getDefault(), "%d室%d厅", houseInfoModel.getHouseRoom(), houseInfoModel.getHouseHall()));
        // For cooperation houses, the current floor is replaced by the string from
        // HouseRuleUtils.getDivideFloor, computed from total and current floor. Other houses show
        // both numbers, for example current 5 of 18 gives "5/18层".
        if (isFromCooperationHouse) {
            mCbHouseFloors.setText(String.format(Locale.getDefault(), "%s/%d层",
                    HouseRuleUtils.getDivideFloor(houseInfoModel.getTotalFloors(), houseInfoModel.getCurrentFloor()),
                    houseInfoModel.getTotalFloors()));
        } else {
            mCbHouseFloors.setText(String.format(Locale.getDefault(), "%d/%d层", houseInfoModel.getCurrentFloor(), houseInfoModel.getTotalFloors()));
        }
    }

    /**
     * A change to any of the four boxes rebuilds the full matched-item string and sends it,
     * instead of reporting only the box that changed.
     */
    @OnCheckedChanged({
            R.id.cb_house_price,
            R.id.cb_house_area,
            R.id.cb_house_floors,
            R.id.cb_house_unit})
    void onMatchItemCheckChanged() {
        houseSeekCustomerPresenter.onMatchItemCheckChanged(getMatchedItem());
    }

    /**
     * Building matching goes to the presenter as a separate boolean and is not part of the
     * matched-item string.
     */
    @OnCheckedChanged(R.id.ck_house_building)
    void onBuildingMatchChanged(CompoundButton buttonView, boolean isChecked) {
        houseSeekCustomerPresenter.onBuildingMatchChanged(isChecked);
    }

    /**
     * Row taps only notify the presenter. This method opens no window itself.
     */
    @OnClick({R.id.linear_select_scope, R.id.linear_select_time, R.id.linear_select_matchType})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.linear_select_matchType:
                houseSeekCustomerPresenter.onShowSelectMatchTypeWindow();
                break;
            case R.id.linear_select_scope:
                houseSeekCustomerPresenter.onShowSelectScopeWindow();
                break;
            case R.id.linear_select_time:
                houseSeekCustomerPresenter.onShowSelectTimeWindow();
                break;
        }
    }

    @Override
    public void showEmptyView() {
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    /**
     * Only an OK result for ORG_REQUEST_DATA reaches the presenter, as the unread intent.
     * Cancelled results and other request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case ORG_REQUEST_DATA:
                    houseSeekCustomerPresenter.onIntentScope(data);
                    break;
            }
        }
    }
}

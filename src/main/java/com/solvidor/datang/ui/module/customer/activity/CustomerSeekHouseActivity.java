/*
 * An Android screen that shows houses matching one customer's requirements and acts as the View
 * side of CustomerSeekHouseContract. The presenter drives it: it pushes the customer's ranges,
 * region checkboxes, labels and result lists in through the view methods, and it swaps which of
 * the two adapters fills the single RecyclerView. The screen sends every user action back to the
 * presenter: checkbox toggles, choices from the scope, time and match-type drop-downs, list-item
 * clicks, retry taps and the organisation-picker result. While the presenter reports isMatch() as
 * true (smart-match mode), region toggles are not forwarded and scope and time changes are
 * refused.
 */
package com.solvidor.datang.ui.module.customer.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CommonChooseOrgModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.MatchListModel;
import com.solvidor.datang.model.entity.MatchModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.customer.presenter.CustomerSeekHouseContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerSeekHousePresenter;
import com.solvidor.datang.ui.module.house.activity.CooperationDetailsActivity;
import com.solvidor.datang.ui.module.house.activity.HouseCooperationDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseMatchActivity;
import com.solvidor.datang.ui.module.house.adapter.HouseListIntroAdapter;
import com.solvidor.datang.ui.module.house.adapter.HouseSmartMatchAdapter;
import com.solvidor.datang.ui.module.house.widget.HouseCustomerCommonSelectWindow;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.workbench.activity.CommonChooseOrgActivity;
import com.solvidor.datang.utils.Lists;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

/**
 * function:客户寻房
 */
public class CustomerSeekHouseActivity extends FrameActivity implements CustomerSeekHouseContract.View {

    /**
     * Extra key under which navigateToCustomerSeekHouse stores the CustomerInfoModel, so any code
     * that reads the customer back must use this same key.
     */
    public static final String INTENT_PARAMS_CUSTOMER_DETAIL = "intent_params_customer_detail";
    /**
     * Request code for the organisation picker opened by navigateToOrgActivity; onActivityResult
     * acts only on this code, and only with RESULT_OK.
     */
    private static final int ORG_REQUEST_DATA = 0x01;
    /**
     * Receives every action this screen forwards and decides what to load and which view method to
     * call next.
     */
    @Presenter
    @Inject
    CustomerSeekHousePresenter customerSeekHousePresenter;

    /**
     * Adapter for the ordinary filtered house list; it is placed on the RecyclerView only when
     * showCommonView runs.
     */
    @Inject
    HouseListIntroAdapter houseListIntroAdapter;
    /**
     * Adapter for smart-match results; onCreate installs it first and showMatchTitleView installs
     * it again.
     */
    @Inject
    HouseSmartMatchAdapter matchAdapter;

    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.cb_house_price)
    CheckBox mCbHousePrice;
    @BindView(R.id.cb_house_area)
    CheckBox mCbHouseArea;
    @BindView(R.id.cb_house_room)
    CheckBox mCbHouseRoom;
    @BindView(R.id.cb_house_floors)
    CheckBox mCbHouseFloors;
    /**
     * Container that showLocalList fills with one inflated checkbox per region;
     * getRegionMatchedItem reads these checkboxes back.
     */
    @BindView(R.id.layout_location)
    ViewGroup mLayoutLocation;
    /**
     * getAttrMatchedItem reads the checked, tagged CheckBox children of this layout.
     */
    @BindView(R.id.layout_match_item)
    FlexboxLayout mLayoutMatchItem;
    @BindView(R.id.tv_select_scope)
    TextView mTvSelectScope;
    @BindView(R.id.linear_select_scope)
    LinearLayout mLinearSelectScope;
    @BindView(R.id.tv_select_time)
    TextView mTvSelectTime;
    @BindView(R.id.linear_select_time)
    LinearLayout mLinearSelectTime;
    @BindView(R.id.tv_select_matchType)
    TextView mTvSelectMatchType;
    @BindView(R.id.linear_select_matchType)
    LinearLayout mLinearSelectMatchType;
    @BindView(R.id.recycler_seek_house)
    RecyclerView mRecyclerSeekHouse;

    /**
     * Each drop-down window is built on its first show and then reused, so a filter list passed to
     * later show calls is ignored.
     */
    private HouseCustomerCommonSelectWindow houseCustomerScopeSelectWindow;//选择范围
    private HouseCustomerCommonSelectWindow houseCustomerTimeSelectWindow;//选择时间
    private HouseCustomerCommonSelectWindow houseCustomerMatchTypeSelectWindow;//选择匹配类型


    /**
     * "#.##" keeps at most two decimals and drops trailing zeros: for example 150.0 becomes "150"
     * and 1.256 becomes "1.26".
     */
    private DecimalFormat decimalFormat = new DecimalFormat("#.##");
    /**
     * Used only by navigateChatActivity to open a one-to-one chat session.
     */
    @Inject
    SessionHelper mSessionHelper;

    /**
     * Only builds the Intent; the caller still has to start it.
     */
    public static Intent navigateToCustomerSeekHouse(@Nullable Context context, CustomerInfoModel customerInfoModel) {
        Intent intent = new Intent(context, CustomerSeekHouseActivity.class);
        intent.putExtra(INTENT_PARAMS_CUSTOMER_DETAIL, customerInfoModel);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_seek_house);
        getActionBarToolbar().setNavigationIcon(R.drawable.icon_dialog_close_gray);
        // matchAdapter is the first adapter shown; showCommonView later swaps in
        // houseListIntroAdapter.
        mRecyclerSeekHouse.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerSeekHouse.setAdapter(matchAdapter);
        //订阅房源 item  点击事件
        houseListIntroAdapter.setShowHouseQuality(false);
        houseListIntroAdapter.setHindWorkFlow(true);
        // Item clicks from both adapters go to onClickHouseListItem, so the presenter must handle
        // items coming from either list.
        houseListIntroAdapter.getOnClickSubject().subscribe(v -> customerSeekHousePresenter.onClickHouseListItem(v));
        houseListIntroAdapter.getOnWechatChooseHouse().subscribe(v -> customerSeekHousePresenter.onChatClick(v));
        matchAdapter.getMatchClick().subscribe(v -> customerSeekHousePresenter.toMatchDetail(v));
        matchAdapter.getChatClick().subscribe(v -> customerSeekHousePresenter.onMatchChatClick(v));
        matchAdapter.getItemModel().subscribe(v -> customerSeekHousePresenter.onClickHouseListItem(v));
        matchAdapter.getConsentCooperateDetailClick().subscribe(v -> customerSeekHousePresenter.clickApplyCooperate(v));
        // This is the one adapter event handled here instead of being passed to the presenter: it
        // opens the cooperation details directly.
        matchAdapter.getLookCooperateDetailClick().subscribe(v -> startActivity(CooperationDetailsActivity.navigateCooperationDetailsActivity(this, v)));
        matchAdapter.getSendHouseClick().subscribe(v -> customerSeekHousePresenter.sendHouseMessage(v));
        // The match-type row starts hidden, so its drop-down cannot be opened by a tap unless the
        // row is made visible again.
        mLinearSelectMatchType.setVisibility(View.GONE);
    }

    @Override
    public void showBaseCustomerAttribute(CustomerInfoModel customerInfoModel) {
        // The unit depends on caseType: 3 shows 万 and any other value shows 元. For example, low
        // 100, high 150.5 and caseType 3 give "100-150.5万".
        mCbHousePrice.setText(String.format(Locale.getDefault(), "%s-%s%s", decimalFormat.format(customerInfoModel.getHousePriceLow()), decimalFormat.format(customerInfoModel.getHousePriceHigh()), customerInfoModel.getCaseType() == 3 ? "万" : "元"));
        mCbHouseArea.setText(String.format(Locale.getDefault(), "%s-%s㎡", decimalFormat.format(customerInfoModel.getHouseAreaLow()), decimalFormat.format(customerInfoModel.getHouseAreaHigh())));
        // Rooms run from getHouseRoom to getHouseRoom1; for example 2 and 3 give "2-3室".
        mCbHouseRoom.setText(String.format(Locale.getDefault(), "%d-%d室", customerInfoModel.getHouseRoom(), customerInfoModel.getHouseRoom1()));
        mCbHouseFloors.setText(String.format(Locale.getDefault(), "%d-%d楼", customerInfoModel.getHouseFloorLow(), customerInfoModel.getHouseFloorHigh()));
    }

    @Override
    public void showLocalList(Map<Integer, String> loc) {
        // Adds one checkbox per map entry, with the region id as its tag, in the map's iteration
        // order.
        for (Integer id : loc.keySet()) {
            // attachToRoot is false so the checkbox can be configured before addView adds it.
            CheckBox cbLoc = (CheckBox) getLayoutInflater().inflate(R.layout.view_checkbox_location, mLayoutLocation, false);
            cbLoc.setTag(id);
            cbLoc.setText(loc.get(id));
            // The box is checked before its listener is attached, so this initial state does not
            // notify the presenter.
            cbLoc.setChecked(true);
            cbLoc.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // In smart-match mode the checkbox still toggles visually, but the presenter is
                // not told.
                if (customerSeekHousePresenter.isMatch()) {
                    return;
                }
                int childCount = mLayoutLocation.getChildCount();
                View view;
                boolean hasChecked = false;
                // When a box is unchecked, the loop stops at the first child still checked. If it
                // reaches the last child without finding one (hasChecked is never set), the box is
                // re-checked. For example, with three regions and only the last one left checked,
                // unchecking it restores the check. That setChecked call re-enters this listener
                // with isChecked true, which reports the restored selection.
                if (!isChecked) {
                    for (int i = 0; i < childCount; i++) {
                        view = mLayoutLocation.getChildAt(i);
                        if (view instanceof CheckBox) {
                            if (((CheckBox) view).isChecked()) {
                                break;
                            }
                        }
                        if (i == childCount - 1) {
                            if (!hasChecked) {
                                buttonView.setChecked(true);
                                return;
                            }
                        }
                    }
                }
                // Sends the presenter the comma-joined ids of the regions checked now.
                customerSeekHousePresenter.onRegionItemCheckChanged(getRegionMatchedItem());
            });
            mLayoutLocation.addView(cbLoc);
        }
    }

    /**
     * Joins the tags of the checked CheckBox children, each followed by a comma. For example, with
     * regions 3 and 7 checked it returns "3,7,". It returns an empty string when nothing is
     * checked, and it skips other children and untagged boxes.
     */
    @Override
    public String getRegionMatchedItem() {
        int childCount = mLayoutLocation.getChildCount();
        View view;
        StringBuilder matchItemBuilder = new StringBuilder();
        boolean isChecked;
        for (int i = 0; i < childCount; i++) {
            view = mLayoutLocation.getChildAt(i);
            if (view instanceof CheckBox) {
                isChecked = ((CheckBox) view).isChecked();
            } else {
                continue;
            }
            if (isChecked && view.getTag() != null) {
                matchItemBuilder.append(view.getTag()).append(",");
            }
        }
        return matchItemBuilder.toString();
    }

    @Override
    public void showHouseList(int caseType, List<HouseInfoModel> houseInfoModels, ArchiveModel archiveModel) {
        // Only updates the intro adapter; these results appear on screen only after showCommonView
        // has installed that adapter.
        houseListIntroAdapter.setCaseType(caseType);
        houseListIntroAdapter.setHouseList(houseInfoModels, archiveModel, false);
    }


    @Override
    public void showSelectScopeWindow(List<FilterCommonBean> filterCommonBeanList) {
        // The scope window is the only one with a search box. Picking an entry with an empty
        // upload value changes neither the label nor the presenter state.
        if (houseCustomerScopeSelectWindow == null) {
            houseCustomerScopeSelectWindow = new HouseCustomerCommonSelectWindow(this, filterCommonBeanList);
            houseCustomerScopeSelectWindow.showSearchEdit();
            houseCustomerScopeSelectWindow.setOnSelectValueListener(filterCommonBean -> {
                String uploadValue1 = filterCommonBean.getUploadValue1();
                if (!TextUtils.isEmpty(uploadValue1)) {
                    mTvSelectScope.setText(filterCommonBean.getName());
                    customerSeekHousePresenter.onSelectedScope(filterCommonBean);
                }
            });
            // The arrow on the label points down when the window closes and up while it is open.
            houseCustomerScopeSelectWindow.setOnDismissListener(() ->
                    mTvSelectScope.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(CustomerSeekHouseActivity.this, R.drawable.icon_select_time_down), null));
        }
        mTvSelectScope.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(CustomerSeekHouseActivity.this, R.drawable.icon_select_time_up), null);
        houseCustomerScopeSelectWindow.showAsDropDown(mLinearSelectScope);
    }

    @Override
    public void showSelectTimeWindow(List<FilterCommonBean> filterCommonBeanList) {
        // Same lazy pattern as the scope window, but the presenter receives only the upload value
        // string, not the whole bean.
        if (houseCustomerTimeSelectWindow == null) {
            houseCustomerTimeSelectWindow = new HouseCustomerCommonSelectWindow(this, filterCommonBeanList);
            houseCustomerTimeSelectWindow.setOnSelectValueListener(filterCommonBean -> {
                String uploadValue1 = filterCommonBean.getUploadValue1();
                if (!TextUtils.isEmpty(uploadValue1)) {
                    mTvSelectTime.setText(filterCommonBean.getName());
                    customerSeekHousePresenter.onMatchTimeChanged(uploadValue1);
                }
            });
            houseCustomerTimeSelectWindow.setOnDismissListener(() ->
                    mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(CustomerSeekHouseActivity.this, R.drawable.icon_select_time_down), null));
        }
        mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(CustomerSeekHouseActivity.this, R.drawable.icon_select_time_up), null);
        houseCustomerTimeSelectWindow.showAsDropDown(mLinearSelectTime);
    }


    @Override
    public void showSelectMatchTypeWindow(List<FilterCommonBean> filterCommonBeanList, int caseType) {

        if (houseCustomerMatchTypeSelectWindow == null) {
            houseCustomerMatchTypeSelectWindow = new HouseCustomerCommonSelectWindow(this, filterCommonBeanList);
            // The label changes only for a non-empty upload value. The three match types are
            // compared against that same value, so an empty or null value triggers none of them.
            houseCustomerMatchTypeSelectWindow.setOnSelectValueListener(filterCommonBean -> {
                String uploadValue1 = filterCommonBean.getUploadValue1();
                if (!TextUtils.isEmpty(uploadValue1)) {
                    mTvSelectMatchType.setText(filterCommonBean.getName());
                }
                // Exact matching unlocks the four attribute checkboxes and building matching locks
                // them; both report the new type. Smart match only reloads the match list, and
                // showMatchTitleView locks the checkboxes in that mode.
                if ("EXACT_MATCH".equals(filterCommonBean.getUploadValue1())) {
                    setCheckBoxClickable(true);
                    customerSeekHousePresenter.onMatchTypeChanged(uploadValue1);
                } else if ("BUILD_MATCH".equals(filterCommonBean.getUploadValue1())) {
                    setCheckBoxClickable(false);
                    customerSeekHousePresenter.onMatchTypeChanged(uploadValue1);
                } else if ("smart_match".equals(filterCommonBean.getUploadValue1())) {
                    customerSeekHousePresenter.getMatchList();
                }
            });
            houseCustomerMatchTypeSelectWindow.setOnDismissListener(() ->
                    mTvSelectMatchType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                            ContextCompat.getDrawable(CustomerSeekHouseActivity.this, R.drawable.icon_select_time_down), null));
        }
        mTvSelectMatchType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(CustomerSeekHouseActivity.this, R.drawable.icon_select_time_up), null);
        houseCustomerMatchTypeSelectWindow.showAsDropDown(mLinearSelectMatchType);
    }

    /**
     * function:设置Filter CheckBox 是否可以点击
     *
     * @param isClickable 是否可以点击
     */
    private void setCheckBoxClickable(boolean isClickable) {
        // setClickable(false) stops a tap from toggling the box, but a setChecked call made from
        // code still changes it and still fires onMatchItemCheckChanged.
        mCbHouseRoom.setClickable(isClickable);
        mCbHouseFloors.setClickable(isClickable);
        mCbHouseArea.setClickable(isClickable);
        mCbHousePrice.setClickable(isClickable);
    }


    @Override
    public void setScopeText(String scope, boolean clickble) {
        // Also resets the arrow to down. Passing false makes the whole scope row unclickable, so
        // taps no longer reach onViewClicked.
        mTvSelectScope.setText(scope);
        mTvSelectScope.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(CustomerSeekHouseActivity.this, R.drawable.icon_select_time_down), null);
        mLinearSelectScope.setClickable(clickble);
    }

    @Override
    public void setTimeText(String time) {
        // Sets the time label and resets its arrow to down, the same as the dismiss listener.
        mTvSelectTime.setText(time);
        mTvSelectTime.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(CustomerSeekHouseActivity.this, R.drawable.icon_select_time_down), null);
    }

    @Override
    public void setMatchTypeText(String matchType) {
        mTvSelectMatchType.setText(matchType);
        mTvSelectMatchType.setCompoundDrawablesWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(CustomerSeekHouseActivity.this, R.drawable.icon_select_time_down), null);
    }

    /**
     * ButterKnife binds this to all four attribute checkboxes, so any toggle sends the presenter
     * the full current set of checked tags.
     */
    @OnCheckedChanged({R.id.cb_house_area, R.id.cb_house_floors, R.id.cb_house_price, R.id.cb_house_room})
    void onMatchItemCheckChanged() {
        customerSeekHousePresenter.onAttrMatchItemCheckChanged(getAttrMatchedItem());
    }

    /**
     * Works like getRegionMatchedItem but over the attribute layout. Tags are never set here, so
     * only checkboxes that already carry a tag count.
     */
    @Override
    public String getAttrMatchedItem() {
        int childCount = mLayoutMatchItem.getChildCount();
        View view;
        StringBuilder matchItemBuilder = new StringBuilder();
        boolean isChecked;
        for (int i = 0; i < childCount; i++) {
            view = mLayoutMatchItem.getChildAt(i);
            if (view instanceof CheckBox) {
                isChecked = ((CheckBox) view).isChecked();
            } else {
                continue;
            }
            if (isChecked && view.getTag() != null) {
                matchItemBuilder.append(view.getTag()).append(",");
            }
        }
        return matchItemBuilder.toString();
    }

    /**
     * In smart-match mode, scope and time are refused with a toast, but match type can always be
     * opened.
     */
    @OnClick({R.id.linear_select_scope, R.id.linear_select_time, R.id.linear_select_matchType})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_scope:
                if (customerSeekHousePresenter.isMatch()) {
                    toast("智能匹配无法选择范围");
                    return;
                }
                customerSeekHousePresenter.onShowSelectScopeWindow();
                break;
            case R.id.linear_select_time:
                if (customerSeekHousePresenter.isMatch()) {
                    toast("智能匹配无法选择时间");
                    return;
                }
                customerSeekHousePresenter.onShowSelectTimeWindow();
                break;
            case R.id.linear_select_matchType:
                customerSeekHousePresenter.onShowSelectMatchTypeWindow();
                break;
            default:
                break;
        }
    }

    @Override
    public void showEmptyView() {
        // showEmptyView, showContentView and showErrorView all switch the same MultipleStatusView,
        // so the last call decides what is visible.
        mLayoutStatus.showEmpty();
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void navigateToHouseDetail(int caseType, int houseId) {
        startActivity(HouseDetailActivity.navigateToHouseDetail(this, caseType, houseId));
    }

    @Override
    public void showErrorView() {
        // The retry listener is set again on every error and replaces the previous one. On a tap
        // it reloads whichever mode the presenter is in at that moment.
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.fram_no_net).setOnClickListener(v -> {
            if (customerSeekHousePresenter.isMatch()) {
                customerSeekHousePresenter.getMatchList();
            } else {
                customerSeekHousePresenter.loadCustomerSeekHouseData();
            }
        });
    }

    @Override
    public void upgradeO2ODialog() {
        // A notice the user cannot cancel, with only a confirm button whose label is set here.
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(this);
        centerConfirmDialog.setTitle("温馨提示");
        centerConfirmDialog.setMessage(getResources().getString(R.string.marketing_match));
        centerConfirmDialog.setCanCancelable(false);
        centerConfirmDialog.setConfirmText("我知道了");
        centerConfirmDialog.show();
    }

    @Override
    public void navigateChatActivity(String imId) {
        // imId is passed straight to the session helper.
        mSessionHelper.startP2PSession(this, imId);
    }

    @Override
    public void showMatchContent(int caseType, MatchModel matchModel, ArchiveModel mArchiveModel) {
        // Only the match list inside matchModel is passed to the adapter, with caseType as the
        // last argument.
        matchAdapter.setHouseList(matchModel.getMatchListModel(), mArchiveModel, caseType);
    }

    @Override
    public void navagetToMatchDetail(String id, String type, String customId, String customTpey) {
        startActivity(HouseMatchActivity.navigateHouseMatchActivity(this, id, type, customId, customTpey));
    }

    @Override
    public void showMatchTitleView(int caseType) {
        // Fixed smart-match header labels. The time label depends on caseType: 3 shows half a year
        // and any other value shows one month.
        mTvSelectScope.setText("全城范围");
        mTvSelectMatchType.setText("智能匹配");
        if (3 == caseType) {
            mTvSelectTime.setText("半年内");
        } else {
            mTvSelectTime.setText("一个月内");
        }
        // Also locks the attribute checkboxes; a later exact-match choice is what unlocks them
        // again.
        mRecyclerSeekHouse.setAdapter(matchAdapter);
        setCheckBoxClickable(false);
    }

    @Override
    public void showCommonView() {
        // Does not change checkbox clickability; that stays as the last match-type choice left it.
        mRecyclerSeekHouse.setAdapter(houseListIntroAdapter);

    }

    @Override
    public void navigateToCooperateHouseDetail(int caseType, int houseId) {
        startActivity(HouseCooperationDetailActivity.navigateToHouseDetail(this, caseType, houseId));
    }

    @Override
    public void payMoneyDialog(String content, MatchListModel matchListModel) {
        // Confirm sends the cooperation for this item and then closes the dialog; cancel only
        // closes it.
        ShowDialog showDialog = new ShowDialog(this);
        showDialog.setMessage(content, true);
        showDialog.setTitle("温馨提示");
        showDialog.setPositiveButton("确认合作", v -> {
            customerSeekHousePresenter.sendCooperetion(matchListModel);
            showDialog.dismiss();
        }, false);
        showDialog.setNegativeButton("取消", v -> {
            showDialog.dismiss();
        });
        showDialog.show();
    }

    @Override
    public void navigateToOrgActivity(CommonChooseOrgModel commonChooseOrgModel) {
        //跳转公司选择页面
        startActivityForResult(CommonChooseOrgActivity.navigateToCommonChooseOrgActivity(this, commonChooseOrgModel, null), ORG_REQUEST_DATA);
    }

    @Override
    public void notifyList(MatchListModel matchListModel) {
        // Finds the row with indexOf, which relies on MatchListModel equality, and redraws only
        // that row. Nothing happens when Lists.isEmpty reports the data empty.
        List<MatchListModel> data = matchAdapter.getData();
        if (!Lists.isEmpty(data)) {
            int index = data.indexOf(matchListModel);
            matchAdapter.notifyItemChanged(index);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker leaves the scope as it was; only RESULT_OK passes the returned Intent
        // to the presenter.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ORG_REQUEST_DATA:
                    customerSeekHousePresenter.onIntentScope(data);
                    break;
                default:
                    break;
            }
        }
    }
}

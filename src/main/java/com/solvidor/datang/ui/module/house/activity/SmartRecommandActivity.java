/*
 * Shows one customer's housing demand in a header and up to five matched listings below it. User
 * actions go to the injected presenter, and the presenter answers through the view callbacks. A
 * pull to refresh, or a tap on the empty or no-network placeholder, calls presenter.getList(). The
 * presenter then replies through showContent, showEmpty, showErrorView or showNetWorkError, which
 * switch the MultipleStatusView state and mostly end the refresh animation. Taps in the list
 * arrive as adapter streams subscribed in onCreate, and the presenter's navigation callbacks start
 * the detail, match, cooperation and chat screens.
 */
package com.solvidor.datang.ui.module.house.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.MatchListModel;
import com.solvidor.datang.model.entity.MatchModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerSeekHouseActivity;
import com.solvidor.datang.ui.module.house.adapter.HouseSmartMatchAdapter;
import com.solvidor.datang.ui.module.house.presenter.SmartRecommandContract;
import com.solvidor.datang.ui.module.house.presenter.SmartRecommandPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.utils.Lists;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class SmartRecommandActivity extends FrameActivity implements SmartRecommandContract.View, OnRefreshListener {

    /**
     * These are the intent keys written by navegateToSmartRecommandActivity; the case id is stored
     * under the key "custId", so any reader should use these constants rather than literal
     * strings.
     */
    public static final String EXTRA_CASEID = "custId";
    public static final String EXTRA_TYPE = "custCaseType";

    /**
     * Set by SmartRecommandActivity_MembersInjector.injectPresenter; every click and refresh on
     * this screen is forwarded to it.
     */
    @Presenter
    @Inject
    SmartRecommandPresenter presenter;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_house_detail)
    TextView tvHouseDetail;

    @BindView(R.id.hint_want_area)
    TextView hintWantArea;

    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.tv_house)
    TextView tvHouse;

    @BindView(R.id.cl_detail)
    ConstraintLayout clDetail;

    @BindView(R.id.recycler_house_intro)
    RecyclerView recyclerHouseIntro;

    @BindView(R.id.layout_status)
    MultipleStatusView layoutStatus;

    @BindView(R.id.layout_refresh)
    SmartRefreshLayout layoutRefresh;

    /**
     * Receives at most five items through setHouseList in showContent, and exposes the click
     * streams that onCreate subscribes to.
     */
    @Inject
    HouseSmartMatchAdapter houseListIntroAdapter;

    @BindView(R.id.tv_more_house)
    TextView mTvMoreHouse;

    @Inject
    SessionHelper mSessionHelper;

    /**
     * Prints at most two decimals and drops trailing zeros, so 90.0 becomes "90" and 85.456
     * becomes "85.46".
     */
    private DecimalFormat mDecimalFormat = new DecimalFormat("#.##");

    /**
     * Builds the intent that opens this screen; a null id or type is stored as a null extra.
     */
    public static Intent navegateToSmartRecommandActivity(Context context, String caseId, String caseType) {
        Intent intent = new Intent(context, SmartRecommandActivity.class);
        intent.putExtra(EXTRA_CASEID, caseId);
        intent.putExtra(EXTRA_TYPE, caseType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_recommand);
        getActionBarToolbar().setNavigationIcon(R.drawable.icon_dialog_close_gray);

        // Pull to refresh drives loading: onRefresh asks the presenter for the list.
        layoutRefresh.setOnRefreshListener(this);

        recyclerHouseIntro.setLayoutManager(new LinearLayoutManager(this));
        recyclerHouseIntro.setAdapter(houseListIntroAdapter);

        // Each adapter stream emits the tapped model. Item, chat, match, apply-cooperate and
        // send-house taps go to the presenter, while the cooperation-detail stream opens
        // CooperationDetailsActivity directly with the emitted id.
        houseListIntroAdapter.getItemModel()
                .subscribe(houseInfoModel -> presenter.onClickHouseListItem(houseInfoModel));
        houseListIntroAdapter.getChatClick()
                .subscribe(matchListModel -> presenter.onChatClick(matchListModel));

        houseListIntroAdapter.getMatchClick()
                .subscribe(houseInfoModel -> presenter.toDetail(houseInfoModel));

        houseListIntroAdapter.getConsentCooperateDetailClick()
                .subscribe(matchListModel -> presenter.clickApplyCooperate(matchListModel));

        houseListIntroAdapter.getLookCooperateDetailClick()
                .subscribe(cooperateId -> startActivity(CooperationDetailsActivity.navigateCooperationDetailsActivity(this, cooperateId)));

        houseListIntroAdapter.getSendHouseClick()
                .subscribe(matchListModel -> presenter.sendHouseMessage(matchListModel));
    }

    @Override
    public void setListData(int custType, List<HouseInfoModel> infoModelList) {

    }

    /**
     * Stops the refresh animation, shows the empty state and makes its frame_no_content view start
     * a new refresh on tap. Each call replaces the previous listener, so repeated calls leave one
     * handler.
     */
    @Override
    public void showEmpty() {
        layoutRefresh.finishRefresh();
        layoutStatus.showEmpty();
        (layoutStatus.findViewById(R.id.frame_no_content)).setOnClickListener(v ->
                layoutRefresh.autoRefresh());
    }


    @Override
    public void showErrorView(Throwable e) {
        // The error text comes from analysisExceptionMessage applied to the throwable and is shown
        // in the error layout's tv_error view.
        layoutStatus.showError();
        TextView tvError = layoutStatus.findViewById(R.id.tv_error);
        tvError.setText(analysisExceptionMessage(e));
    }

    @Override
    public void showNetWorkError(Throwable e) {
        // Tapping tv_error in the no-network layout retries through autoRefresh, which ends in
        // onRefresh.
        layoutRefresh.finishRefresh();
        layoutStatus.showNoNetwork();
        layoutStatus.findViewById(R.id.tv_error).setOnClickListener(v -> layoutRefresh.autoRefresh());
    }

    /**
     * The status state depends only on whether the match list is empty. The header and list are
     * filled only when customerInfoModel is non-null; otherwise they keep whatever they showed
     * before.
     */
    @Override
    public void showContent(int custCaseType, MatchModel matchModel, ArchiveModel mArchiveModel) {
        layoutRefresh.finishRefresh();
        //首次查询列表为空，展示空白页状态
        if (Lists.isEmpty(matchModel.getMatchListModel())) {
            showEmpty();
        } else {
            layoutStatus.showContent();
        }
        CustomerInfoModel customerInfoModel = matchModel.getCustomerInfoModel();
        if (customerInfoModel != null) {
            tvName.setText(customerInfoModel.getCustomerName());
            // custCaseType 3 selects one label and background drawable; every other value selects
            // the other pair.
            if (3 == custCaseType) {
                tvType.setText("求购");
                tvType.setBackgroundResource(R.drawable.bg_ffa963_radius_7);
            } else {
                tvType.setBackgroundResource(R.drawable.bg_tv_0ace9d_radius_7);
                tvType.setText("求租");
            }
            tvArea.setText(customerInfoModel.getRegionName());
            tvHouse.setText(customerInfoModel.getBuildingNames());

            //房屋类型
            String StringHouseType = "";
            if (customerInfoModel.getHouseUsageCns() != null) {
                List<String> strings = customerInfoModel.getHouseUsageCns();
                // Joins the usage names with single spaces and no trailing space, so ["A", "B"]
                // gives "A B"; a null or empty list leaves the string empty.
                for (int i = 0; i < strings.size(); i++) {
                    if (i == strings.size() - 1) {
                        StringHouseType = StringHouseType + strings.get(i);
                    } else {
                        StringHouseType = StringHouseType + strings.get(i) + " ";
                    }
                }
            }

            String StringHouseInfo = "";
            //房屋面积、房间
            if (customerInfoModel.getHouseAreaLow() == 0) {
                // With a zero lower bound, a nonzero upper bound gives the "below" form, so rooms
                // 2 to 3 with an upper bound of 90 give " 2-3室 90㎡以下 ". When both bounds are zero,
                // StringHouseInfo stays empty.
                if (customerInfoModel.getHouseAreaHigh() != 0) {
                    // The room suffix "-N" is added only when houseRoom1 exceeds houseRoom: 2 and
                    // 3 give "2-3", while 2 and 2, or 2 and 0, give "2".
                    StringHouseInfo = String.format(Locale.getDefault(), " %s%s室 %s㎡以下 ", customerInfoModel.getHouseRoom(), customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : "-" + customerInfoModel.getHouseRoom1(), mDecimalFormat.format(customerInfoModel.getHouseAreaHigh()));
                }
            } else {
                // Equal nonzero bounds, such as 90 and 90, or a zero upper bound give " 2室 90㎡以上 ".
                // Otherwise both bounds are shown: 80 and 120 give " 2-3室 80-120㎡ ".
                if (customerInfoModel.getHouseAreaLow() == customerInfoModel.getHouseAreaHigh() || customerInfoModel.getHouseAreaHigh() == 0) {
                    StringHouseInfo = String.format(Locale.getDefault(), " %s%s室 %s㎡以上 ", customerInfoModel.getHouseRoom(), customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : "-" + customerInfoModel.getHouseRoom1(), mDecimalFormat.format(customerInfoModel.getHouseAreaLow()));
                } else {
                    StringHouseInfo = String.format(Locale.getDefault(), " %s%s室 %s-%s㎡ ", customerInfoModel.getHouseRoom(), customerInfoModel.getHouseRoom1() <= customerInfoModel.getHouseRoom() ? "" : "-" + customerInfoModel.getHouseRoom1(), mDecimalFormat.format(customerInfoModel.getHouseAreaLow()), mDecimalFormat.format(customerInfoModel.getHouseAreaHigh()));
                }
            }
            // The detail line is the usage names followed by the room and area text, for example
            // "A B" + " 2室 90㎡以上 ".
            StringBuilder StringHousedetail = new StringBuilder();
            StringHousedetail.append(StringHouseType);
            StringHousedetail.append(StringHouseInfo);
            tvHouseDetail.setText(StringHousedetail.toString());

            List<MatchListModel> modelList = matchModel.getMatchListModel();

            // Keeps the first five matches; subList returns a view backed by the model's own list.
            if (Lists.notEmpty(modelList) && modelList.size() >= 5) {
                modelList = modelList.subList(0, 5);
            }

            // The adapter also gets the archive model and case type along with the capped list.
            houseListIntroAdapter.setHouseList(modelList, mArchiveModel, custCaseType);

            // Visible when the original list had five or more entries, since the capped list then
            // has exactly five; hidden for fewer or none.
            mTvMoreHouse.setVisibility(Lists.notEmpty(modelList) && modelList.size() >= 5 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Bound through SmartRecommandActivity_ViewBinding with a debounced listener on cl_detail.
     */
    @OnClick(R.id.cl_detail)
    public void onClickCustomerItem() {
        presenter.onClickCustomerItem();
    }

    @OnClick(R.id.tv_more_house)
    public void moreHouse() {
        presenter.onClickMoreHouse();
    }

    @Override
    public void navagetToCustomerDetail(int type, int id) {
        startActivity(CustomerDetailActivity.navigateToCustomerDetail(this, type, id));
    }

    /**
     * Passes the listing id, type, customer id and customer type unchanged to HouseMatchActivity.
     */
    @Override
    public void navagetToMatchDetail(String id, String type, String customId, String customType) {
        startActivity(HouseMatchActivity.navigateHouseMatchActivity(this, id, type, customId, customType));
    }

    /**
     * layoutRefresh is set to null by the binding's unbind, so this guard skips calls that arrive
     * after the views are released.
     */
    @Override
    public void autoRefreshData() {
        if (layoutRefresh != null) {
            layoutRefresh.autoRefresh();
        }
    }

    @Override
    public void stopRefreshOrLoadMore() {
        // Ends both the load-more and the refresh animations, whichever one is running.
        if (layoutRefresh != null) {
            layoutRefresh.finishLoadmore();
            layoutRefresh.finishRefresh();
        }
    }

    @Override
    public void navigateToCustomerSeekHouse(CustomerInfoModel customerInfoModel) {
        startActivity(CustomerSeekHouseActivity.navigateToCustomerSeekHouse(this, customerInfoModel));
    }

    @Override
    public void navigateToCooperateHouseDetail(int type, int houseId) {
        startActivity(HouseCooperationDetailActivity.navigateToHouseDetail(this, type, houseId));
    }

    @Override
    public void navigateToHouseDetail(int houseCaseType, int houseId) {
        startActivity(HouseDetailActivity.navigateToHouseDetail(this, houseCaseType, houseId));
    }

    @Override
    public void notifyList(MatchListModel matchListModel) {
        // Finds the row by equals() in the adapter's current data and redraws only that row; when
        // the data is empty, nothing happens.
        List<MatchListModel> modelList = houseListIntroAdapter.getData();
        if (!Lists.isEmpty(modelList)) {
            int index = modelList.indexOf(matchListModel);
            houseListIntroAdapter.notifyItemChanged(index);
        }
    }

    @Override
    public void payMoneyDialog(String tips, MatchListModel houseListModel) {
        // Confirming sends the cooperation request through the presenter and then closes the
        // dialog; cancelling only closes it.
        ShowDialog showDialog = new ShowDialog(this);
        showDialog.setMessage(tips, true);
        showDialog.setTitle("温馨提示");
        showDialog.setPositiveButton("确认合作", v -> {
            presenter.sendCooperetion(houseListModel);
            showDialog.dismiss();
        }, false);
        showDialog.setNegativeButton("取消", v -> {
            showDialog.dismiss();
        });
        showDialog.show();
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // A pull gesture, autoRefresh, or a placeholder tap all arrive here.
        presenter.getList();
    }

    @Override
    public void navigateChatActivity(String imId) {
        // Opens a one-to-one chat session with the given IM account id.
        mSessionHelper.startP2PSession(this, imId);
    }
}

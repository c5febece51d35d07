/*
 * Lets the user pick intended regions, layouts, purchase motivations and a budget range for a
 * customer, then saves them through the presenter. The contract's show methods deliver the data.
 * Each list method subscribes to its adapter's publish subject, so the current selection is
 * mirrored into a field of this activity. clickSaveSelectData reads those three fields and the
 * budget slider, joins or reduces them into strings on a new PrepareCustomerBody, and passes it to
 * editCustIntention for an existing customer opened with flag 0. finishActivity closes the screen,
 * first broadcasting a status change on success.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.PrepareCustomerBody;
import com.solvidor.datang.model.entity.PurchaseModel;
import com.solvidor.datang.model.entity.ReportedIntentionModel;
import com.solvidor.datang.ui.module.customer.widget.RangeSelectView;
import com.solvidor.datang.ui.module.newhouse.adapter.IntentionAreaAdapter;
import com.solvidor.datang.ui.module.newhouse.adapter.IntentionHouseAdapter;
import com.solvidor.datang.ui.module.newhouse.adapter.PurchaseMotivationAdapter;
import com.solvidor.datang.ui.module.newhouse.presenter.IntentionPurchaseHouseContract;
import com.solvidor.datang.ui.module.newhouse.presenter.IntentionPurchaseHousePresenter;
import com.solvidor.datang.ui.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class IntentionPurchaseHouseActivity extends FrameActivity implements IntentionPurchaseHouseContract.View {
    /**
     * Intent extra key for the int flag; a missing flag reads as -1, and clickSaveSelectData only
     * calls the presenter when the flag is 0.
     */
    public static final String INTENT_ARGS_FLAG="INTENT_ARGS_FLAG";
    /**
     * Intent extra key for the customer's PrepareCustomerBody, read back with getParcelableExtra;
     * its custId decides whether saving reaches the presenter.
     */
    public static final String INTENT_ARGS_HOUSE_TYPE = "args_model";
    /**
     * Current motivation selection, replaced as a whole on each emission from
     * purchaseMotivationAdapter and joined into one string on save.
     */
    private List<PurchaseModel> motivationList = new ArrayList<>();
    /**
     * Current layout selection from intentionHouseAdapter; on save its motion values are reduced
     * to a layout min and max.
     */
    private List<PurchaseModel> houseLists = new ArrayList<>();

    @Inject
    IntentionAreaAdapter intentionAreaAdapter;
    @BindView(R.id.recycle_intention_area)
    RecyclerView mRecycleIntentionArea;
    @Inject
    PurchaseMotivationAdapter purchaseMotivationAdapter;
    @BindView(R.id.recycle_intention_motivation)
    RecyclerView MRecycleIntentionMotion;
    @Inject
    IntentionHouseAdapter intentionHouseAdapter;
    @BindView(R.id.recycle_intention_house)
    RecyclerView mRecycleIntnentionHouse;

    @BindView(R.id.rsv_intention_budget)
    RangeSelectView mRsvIntentionBudget;

    /**
     * Loading overlay. It is hidden once region names arrive, and while it is visible, taps on
     * save are ignored.
     */
    @BindView(R.id.view_loading)
    View mViewLoading;

    @Presenter
    @Inject
    IntentionPurchaseHousePresenter intentionPurchaseHousePresenter;

    /**
     * Current region selection from intentionAreaAdapter, joined with "、" on save.
     */
    List<ReportedIntentionModel> intentionModels = new ArrayList<>();

    /**
     * prepareCustomerBody may be null, and then saving only closes the screen. Example: flag 0
     * with a body whose custId is set enables the edit call; flag 1 does not.
     */
    public static Intent navigateToIntentionPurchaseHouse(Context context, PrepareCustomerBody prepareCustomerBody, int flag) {
        Intent intent = new Intent(context, IntentionPurchaseHouseActivity.class);
        intent.putExtra(INTENT_ARGS_HOUSE_TYPE,prepareCustomerBody);
        intent.putExtra(INTENT_ARGS_FLAG,flag);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intention_purchse_house);

        // Regions use a 4-column grid, and the spacing decoration gets the same column count so
        // its gaps line up with the spans.
        mRecycleIntentionArea.setLayoutManager(new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false));
        mRecycleIntentionArea.addItemDecoration(new GridSpacingItemDecoration(4, getResources().getDimensionPixelSize(R.dimen.padding_space), true));
        mRecycleIntentionArea.setAdapter(intentionAreaAdapter);

        // Layouts and motivations both use 3 columns, again matched by their spacing decorations.
        mRecycleIntnentionHouse.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mRecycleIntnentionHouse.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.padding_space), true));
        mRecycleIntnentionHouse.setAdapter(intentionHouseAdapter);

        MRecycleIntentionMotion.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        MRecycleIntentionMotion.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.padding_space), true));
        MRecycleIntentionMotion.setAdapter(purchaseMotivationAdapter);
    }

    @Override
    public void showRegionName(List<ReportedIntentionModel> showRegionName) {
        // Region names arriving is the point at which loading counts as finished; hiding the
        // overlay here is what lets clickSaveSelectData proceed.
        if (mViewLoading.getVisibility() == View.VISIBLE) {
            mViewLoading.setVisibility(View.GONE);
        }

        // Each emission carries the adapter's whole selection, so the list is cleared and refilled
        // rather than appended to.
        intentionAreaAdapter
                .getPublishSubject()
                .subscribe(recommendHouseModels -> {
                    intentionModels.clear();
                    intentionModels.addAll(recommendHouseModels);
                });
        intentionAreaAdapter.flushData(showRegionName);
    }

    @Override
    public void showIntentionHouse(List<PurchaseModel> purchaseModels) {
        intentionHouseAdapter
                .getPublishSubject()
                .subscribe(houseList -> {
                    houseLists.clear();
                    houseLists.addAll(houseList);
                });
        intentionHouseAdapter.flushData(purchaseModels);
    }

    @Override
    public void showMotionList(List<PurchaseModel> purchaseModels) {
        purchaseMotivationAdapter
                .getPublishSubject()
                .subscribe(recommendHouseModels -> {
                    motivationList.clear();
                    motivationList.addAll(recommendHouseModels);
                });
        purchaseMotivationAdapter.flushData(purchaseModels);
    }

    @Override
    public void showRangeLocalSelect(PrepareCustomerBody prepareCustomerBody) {
        // First applies the presenter's budget graduations and default range, then overrides that
        // default with the customer's saved budget when one exists.
        showRange("预算", mRsvIntentionBudget, false);
        if(prepareCustomerBody!=null){
            // Only when both bounds are non-empty; each must parse as an int, or Integer.parseInt
            // throws NumberFormatException. Example: min "100" and max "300" give the array {100,
            // 300}, which the presenter turns into the label passed to setBuiltSelectedNum.
            if(!TextUtils.isEmpty(prepareCustomerBody.getPurchaseBudgetMin())&&!TextUtils.isEmpty(prepareCustomerBody.getPurchaseBudgetMax())){
                mRsvIntentionBudget.setBuiltSelectedNum(intentionPurchaseHousePresenter.showRangeDefualt(new int[]{
                        Integer.parseInt(prepareCustomerBody.getPurchaseBudgetMin()),
                        Integer.parseInt(prepareCustomerBody.getPurchaseBudgetMax())
                }));
            }
            if(!TextUtils.isEmpty(prepareCustomerBody.getIntentionAreaMin())&&!TextUtils.isEmpty(prepareCustomerBody.getIntentionAreaMax())){
            }
        }
    }

    @Override
    public void finishActivity(boolean isScu,String custId) {
        // On success, receivers of the "cust_status_change" action get the customer id under
        // "cust_id"; the screen closes either way.
        if(isScu){
            sendBroadcast(new Intent("cust_status_change").putExtra("cust_id",custId));
        }
        finish();
    }

    /**
     * Loads graduations for label from the presenter, applies them, then selects the presenter's
     * default label for the same data. With isChoseHouseType true, the two-argument setGraduations
     * is used and no unit is set. Otherwise "预算" gets the unit "万" and any other label gets "㎡".
     */
    private void showRange(String label, RangeSelectView rangeSelectView, boolean isChoseHouseType) {
        int[] resource_data = intentionPurchaseHousePresenter.getData(label);
        if (isChoseHouseType) {
            rangeSelectView.setGraduations(resource_data, true);
        } else {
            rangeSelectView.setGraduations(resource_data);
            if ("预算".equals(label)) {
                rangeSelectView.setUnit("万");
            } else {
                rangeSelectView.setUnit("㎡");
            }
        }
        String lable = intentionPurchaseHousePresenter.showRangeDefualt(resource_data);
        rangeSelectView.setBuiltSelectedNum(lable);
    }

    @OnClick(R.id.btn_save_select_data)
    void clickSaveSelectData() {
        // The overlay stays up until showRegionName runs, so a tap before the region list loads
        // does nothing.
        if (mViewLoading.getVisibility() == View.VISIBLE) {
            return;
        }
        String regionName = arearListToStr(intentionModels);
        // Budget bounds come straight from the slider's current high and low values, turned into
        // strings.
        String budgetMax = String.valueOf(mRsvIntentionBudget.getHightNum());
        String budgetMin = String.valueOf(mRsvIntentionBudget.getLowNum());
        // Layout bounds are reduced from the selected items' motion values by getHouseMin and
        // getHouseMax.
        String areaMin = getHouseMin(houseLists);
        String areaMax = getHouseMax(houseLists);
        String motivationList = motionListToStr(this.motivationList);

        PrepareCustomerBody prepareCustomerBody = new PrepareCustomerBody();
        prepareCustomerBody.setIntentionRegion(regionName);
        prepareCustomerBody.setPurchaseBudgetMax(budgetMax);
        prepareCustomerBody.setPurchaseBudgetMin(budgetMin);
        prepareCustomerBody.setIntentionLayoutMax(areaMax);
        prepareCustomerBody.setIntentionLayoutMin(areaMin);
        prepareCustomerBody.setPurchaseMotivation(motivationList);
        PrepareCustomerBody oldPrepareCustomer=getIntent().getParcelableExtra(INTENT_ARGS_HOUSE_TYPE);
        int type=getIntent().getIntExtra(INTENT_ARGS_FLAG,-1);
        // Only an existing customer opened with flag 0 is saved; otherwise just close
        if(oldPrepareCustomer==null || TextUtils.isEmpty(oldPrepareCustomer.getCustId()) || type!=0 ){
            finish();
            return;
        }
        // Only the id is taken from the incoming body; every other field comes from the current
        // selections.
        prepareCustomerBody.setCustId(oldPrepareCustomer.getCustId());
        intentionPurchaseHousePresenter.editCustIntention(prepareCustomerBody);
    }

    /**
     * Joins region names with "、" between items and none after the last. Example: A, B, C gives
     * "A、B、C"; one item gives just its name; an empty list gives "".
     */
    private String arearListToStr(List<ReportedIntentionModel> datas) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < datas.size(); i++) {
            if (i == (datas.size() - 1)) {
                stringBuilder.append(datas.get(i).getRegionName());
            } else {
                stringBuilder.append(datas.get(i).getRegionName()).append("、");
            }
        }
        return stringBuilder.toString();
    }

    /**
     * Same joining as arearListToStr, applied to motivation names.
     */
    private String motionListToStr(List<PurchaseModel> datas) {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < datas.size(); i++) {
            if (i == (datas.size() - 1)) {
                stringBuilder.append(datas.get(i).getMotiovationName());
            } else {
                stringBuilder.append(datas.get(i).getMotiovationName()).append("、");
            }
        }
        return stringBuilder.toString();
    }

    // A single selected layout gives no upper bound
    private String getHouseMax(List<PurchaseModel> datas) {
        // Returns the largest motion value as a string for two or more items, and "" for zero or
        // one item. Example: values 2, 5, 3 raise maxMotion from -1 to 2 and then 5, so the result
        // is "5".
        String maxResult = "";
        int maxMotion = -1;
        if (datas.size() == 0) {
            maxResult="";
        } else if (datas.size() == 1) {
            maxResult = "";
        } else {
            for (PurchaseModel purchaseModel :
                    datas) {
                if (maxMotion < purchaseModel.getMotionValue()) {
                    maxMotion = purchaseModel.getMotionValue();
                    maxResult = String.valueOf(purchaseModel.getMotionValue());
                }
            }
        }
        return maxResult;
    }

    /**
     * Returns the smallest motion value as a string. An empty list gives "", and one item gives
     * its own value unless that value is -1, which gives "". Example: values 4, 2, 3 lower
     * maxMotion from the starting 10 to 4 and then 2, giving "2".
     */
    private String getHouseMin(List<PurchaseModel> datas) {
        String minResult = "";
        int maxMotion = 10;
        if (datas.size() == 0) {
            minResult="";
        } else if (datas.size() == 1) {
            if (datas.get(0).getMotionValue()==-1) {
                minResult = "";
            }else{
                minResult = String.valueOf(datas.get(0).getMotionValue());
            }

        } else {
            for (PurchaseModel purchaseModel :
                    datas) {
                if (maxMotion > purchaseModel.getMotionValue()) {
                    maxMotion = purchaseModel.getMotionValue();
                    minResult = String.valueOf(purchaseModel.getMotionValue());
                }
            }
        }
        return minResult;
    }
}

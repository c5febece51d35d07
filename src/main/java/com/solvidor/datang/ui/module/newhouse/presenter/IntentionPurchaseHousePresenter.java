/*
 * Prepares and submits the purchase-intention editor for one customer. On the view's ON_CREATE
 * event, initArguments reads the existing intention from the Intent and starts two independent
 * requests. One loads region, other-city and motive lists, builds selectable models marked from
 * the existing intention, and pushes them to the view. The other loads the city's budget brackets
 * and shows the range pickers, which getData and showRangeDefualt then serve from cached arrays.
 * editCustIntention submits the edited body and finishes the view with the outcome.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.PrepareCustomerBody;
import com.solvidor.datang.model.entity.PrepareCustomerInfoModel;
import com.solvidor.datang.model.entity.PurchaseModel;
import com.solvidor.datang.model.entity.ReportedIntentionModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 购房意向下的传值
 */
@ActivityScope
public class IntentionPurchaseHousePresenter extends BasePresenter<IntentionPurchaseHouseContract.View> implements IntentionPurchaseHouseContract.Presenter {
    private CommonRepository mCommonRepository;
    private NewHouseRepository mNewHouseRepository;
    /**
     * Existing intention from the caller, possibly null; the layout step rewrites its layout
     * fields in place.
     */
    private PrepareCustomerBody buyInclinationData;

    /**
     * These lists are only appended to, so running initArguments twice on one instance adds every
     * entry again.
     */
    private List<ReportedIntentionModel> intentionAreaModels = new ArrayList<>();
    private List<PurchaseModel> purchaseModels = new ArrayList<>();
    private List<PurchaseModel> motionModels = new ArrayList<>();
    /**
     * Budget brackets in units of ten thousand, or the resource fallback; together with areaData
     * it stays null until the city request succeeds.
     */
    int[] priceData;
    int[] areaData;
    @Inject
    public IntentionPurchaseHousePresenter(NewHouseRepository mNewHouseRepository,CommonRepository commonRepository) {
        this.mNewHouseRepository = mNewHouseRepository;
        this.mCommonRepository = commonRepository;
    }

    /**
     * Must run with the view attached, since both requests bind to its lifecycle provider; a
     * missing "args_model" extra leaves buyInclinationData null.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initArguments() {
        buyInclinationData = getIntent().getParcelableExtra("args_model");
        mNewHouseRepository.getPrepareCustomerInfo()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PrepareCustomerInfoModel>() {
                    @Override
                    public void onSuccess(PrepareCustomerInfoModel prepareCustomerInfoModel) {
                        capsulationIntentionAreaData(prepareCustomerInfoModel.getRegList(), prepareCustomerInfoModel.getOtherCityList());
                        getView().showRegionName(intentionAreaModels);
                        capsulationHouseData();
                        capsulationMotionData(prepareCustomerInfoModel.getPurchaseMotivationList());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
        // Starts as soon as the first request is subscribed, not after it returns, so pickers and
        // lists can arrive in either order.
        initIntentionData();
    }

    private void initIntentionData() {
        mCommonRepository.getCityRegSection()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(cityRegSectionModel -> {
                    String price = cityRegSectionModel.getCity().getPriceSaleArray();
                    if (!TextUtils.isEmpty(price)){
                        try {
                            // Example: "500000,1000000" gives {50, 100} through integer division
                            // by 10000. Any non-numeric or empty element makes the whole array
                            // fall back to the budget resource.
                            String[] priceArray = price.split(",");
                            int[] priceList = new int[priceArray.length];
                            for (int i = 0; i < priceArray.length; i++) {
                                priceList[i] = Integer.valueOf(priceArray[i]) / 10000;
                            }
                            priceData = priceList;
                        } catch (NumberFormatException e) {
                            priceData = getApplicationContext().getResources().getIntArray(R.array.customer_detail_edit_budget);
                        }
                    }else {
                        priceData = getApplicationContext().getResources().getIntArray(R.array.customer_detail_edit_budget);
                    }
                    areaData = getApplicationContext().getResources().getIntArray(R.array.customer_detail_edit_area);
                    // Runs only after both arrays are assigned, so the pickers shown here can read
                    // them.
                    getView().showRangeLocalSelect(buyInclinationData);
                }, Throwable::printStackTrace);
    }

    @Override
    public int[] getData(String title) {
        int[] data;
        // The string switch throws NullPointerException on a null title.
        switch (title) {
            case "预算":
                data = priceData;
                break;
            case "面积":
                data = areaData;
                break;
            default:
                data = new int[0];
        }
        return data;
    }

    /*购房意向下的的数据的封装*/
    private void capsulationIntentionAreaData(List<ReportedIntentionModel> regionList, List<ReportedIntentionModel> otherCityList) {
        // A leading entry with region id -1 is always first; it is preselected when there is no
        // intention or its region is empty.
        ReportedIntentionModel regionListModel = new ReportedIntentionModel();
        regionListModel.setRegionId(-1);
        regionListModel.setRegionName("不限");
        //判断是否点击
        if ((buyInclinationData != null && TextUtils.isEmpty(buyInclinationData.getIntentionRegion())) || buyInclinationData == null) {
            regionListModel.setSelect(true);
        }
        intentionAreaModels.add(regionListModel);
        if (regionList != null) {
            intentionAreaModels.addAll(regionList);
        }
        if (otherCityList != null) {
            intentionAreaModels.addAll(otherCityList);
        }
        if (buyInclinationData != null) {
            String area = buyInclinationData.getIntentionRegion();
            if (!TextUtils.isEmpty(area)) {
                // Saved regions are joined by "、". Each part selects every model whose name
                // matches exactly: "A、B" selects both, and an unknown name selects nothing.
                String[] areas = area.split("、");
                for (int i = 0; i < areas.length; i++) {
                    for (ReportedIntentionModel model : intentionAreaModels) {
                        if (model.getRegionName().equals(areas[i])) {
                            model.setSelect(true);
                        }
                    }
                }
            }
        }
    }

    /*户型值封装*/
    private void capsulationHouseData() {
        // Layout options are indexed by room count: index 0 is the catch-all with value 0, and
        // indices 1 to 5 hold values 1 to 5. A saved count therefore doubles as a list index.
        PurchaseModel motivationModel = new PurchaseModel();
        motivationModel.setMotiovationName("不限");
        motivationModel.setMotionValue(0);
        if (buyInclinationData != null) {
            // A stored "0" means no bound, so it is cleared to null before the catch-all check.
            if ("0".equals(buyInclinationData.getIntentionLayoutMin())) {
                buyInclinationData.setIntentionLayoutMin(null);
            }
            if ("0".equals(buyInclinationData.getIntentionLayoutMax())) {
                buyInclinationData.setIntentionLayoutMax(null);
            }
        }
        // Since && binds tighter than ||, this reads as (data present and both bounds empty) or
        // data absent.
        if ((buyInclinationData != null && TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMax())) &&
                TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMin()) || buyInclinationData == null) {
            motivationModel.setSelelct(true);
        }
        purchaseModels.add(motivationModel);
        PurchaseModel motivationModel1 = new PurchaseModel();
        motivationModel1.setMotiovationName("一室");
        motivationModel1.setMotionValue(1);
        motivationModel1.setSelelct(false);
        purchaseModels.add(motivationModel1);
        PurchaseModel motivationModel2 = new PurchaseModel();
        motivationModel2.setMotiovationName("二室");
        motivationModel2.setMotionValue(2);
        motivationModel2.setSelelct(false);
        purchaseModels.add(motivationModel2);
        PurchaseModel motivationModel3 = new PurchaseModel();
        motivationModel3.setMotiovationName("三室");
        motivationModel3.setMotionValue(3);
        motivationModel3.setSelelct(false);
        purchaseModels.add(motivationModel3);
        PurchaseModel motivationModel4 = new PurchaseModel();
        motivationModel4.setMotiovationName("四室");
        motivationModel4.setMotionValue(4);
        motivationModel4.setSelelct(false);
        purchaseModels.add(motivationModel4);
        PurchaseModel motivationModel5 = new PurchaseModel();
        motivationModel5.setMotiovationName("五室以上");
        motivationModel5.setMotionValue(5);
        motivationModel5.setSelelct(false);
        purchaseModels.add(motivationModel5);
        if (buyInclinationData != null) {
            if (!TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMin()) && !TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMax())) {
                // Example: min "2" and max "4" select indices 2 and 4 only, not 3 between them.
                // Values above 5 throw IndexOutOfBoundsException, and non-numbers throw
                // NumberFormatException.
                int min = Integer.parseInt(buyInclinationData.getIntentionLayoutMin());
                int max = Integer.parseInt(buyInclinationData.getIntentionLayoutMax());
                if (min > 0) {
                    purchaseModels.get(min).setSelelct(true);
                }
                if (max > 0) {
                    purchaseModels.get(max).setSelelct(true);
                }
            } else if (!TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMin()) && TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMax())) {
                int min = Integer.parseInt(buyInclinationData.getIntentionLayoutMin());
                if (min > 0) {
                    purchaseModels.get(min).setSelelct(true);
                }
            } else if (TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMin()) && !TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMax())){
                int max = Integer.parseInt(buyInclinationData.getIntentionLayoutMax());
                if (max > 0) {
                    purchaseModels.get(max).setSelelct(true);
                }
            }
            // Empty bounds are written back as "0", undoing the clearing above, so the shared
            // object again holds "0" for an unset bound.
            if (TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMin())) {
                buyInclinationData.setIntentionLayoutMin("0");
            }
            if (TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMax())) {
                buyInclinationData.setIntentionLayoutMax("0");
            }
        }
        getView().showIntentionHouse(purchaseModels);
    }

    /*购房用途*/
    private void capsulationMotionData(List<String> motionLists) {
        //购房动机值封装
        for (String motionStr : motionLists) {
            // A null motive list throws NullPointerException in the loop. Each motive becomes a
            // model that is selected only if it exactly matches one of the "、"-separated saved
            // motives.
            PurchaseModel motivationModel = new PurchaseModel();
            motivationModel.setMotiovationName(motionStr);
            //判断是否点击
            motivationModel.setSelelct(false);
            if(buyInclinationData != null){
                String motivation = buyInclinationData.getPurchaseMotivation();
                if(!TextUtils.isEmpty(motivation)){
                    String[] motivations = motivation.split("、");
                    for (int i = 0; i < motivations.length; i++) {
                        if (motivationModel.getMotiovationName().equals(motivations[i])) {
                            motivationModel.setSelelct(true);
                        }
                    }
                }
            }
            motionModels.add(motivationModel);
        }
        getView().showMotionList(motionModels);
    }

    /*
    *
    * 数据默认选择值
    * */
    @Override
    public String showRangeDefualt(int[] resourceData) {
        // Example: {50, 100} gives "50" and an empty array gives "". A null array is not caught
        // and throws NullPointerException.
        String s;
        try {
            s = String.valueOf(resourceData[0]);
        }catch (IndexOutOfBoundsException e){
            e.printStackTrace();
            s = "";
        }
        return s;
    }
    //编辑购房意向
    @Override
    public void editCustIntention(PrepareCustomerBody body) {
        // Both outcomes end the screen through finishActivity, passing the body's customer id and
        // true only on success.
        getView().showProgressBar("修改中...");
        mNewHouseRepository.editCustIntention(body)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().toast("修改成功！");
                        getView().finishActivity(true,body.getCustId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base error handling runs first, then the view finishes with false,
                        // so a failed edit also closes the editor.
                        super.onError(e);
                        getView().finishActivity(false,body.getCustId());
                    }
                });
    }
}

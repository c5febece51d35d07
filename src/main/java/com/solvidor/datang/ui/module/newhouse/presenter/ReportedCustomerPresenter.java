/*
 * Drives a form that reports one customer to one or more new-build projects. onDataLoaded reads
 * the chosen builds and an optional earlier intention record from the launching intent. It builds
 * the layout and pay-way option lists and fetches the price range for the view. After that, the
 * view reports selection changes and build edits back here, and those update the shared fields.
 * submitReportedInfor validates every build, merges those fields into the intention data, copies
 * them into the request body and sends it. It then routes the response code or error to the view.
 * onDataLoaded must run first, since submit and saveFlag depend on the build list and preferences
 * helper it creates.
 */
package com.solvidor.datang.ui.module.newhouse.presenter;

import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.exception.BusinessException;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.NewHouseRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.body.PrepareCustomerBody;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.DicDefinitionModel;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.PrepareCustomerModel;
import com.solvidor.datang.model.entity.PurchaseModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustTrackListModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildInfoBody;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.Lists;
import com.solvidor.datang.utils.PhoneNumberUtil;
import com.solvidor.datang.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：报备客户页面
 */
@ActivityScope
public class ReportedCustomerPresenter extends BasePresenter<ReportedCustomerContract.View> implements ReportedCustomerContract.Presenter {
    private NewHouseRepository mNewHouseRepository;
    /**
     * Used to copy between model types whose JSON field names match, by serializing one and
     * parsing the result as the other.
     */
    private Gson mGson;
    private CommonRepository mCommonRepository;

    /**
     * One request body reused for every submission; its fields are overwritten by getReportedData
     * and the name fields just before each send.
     */
    private PrepareCustomerBody prepareSubmit = new PrepareCustomerBody();
    /**
     * Filled asynchronously by initIntentionData, so it stays null until the city data arrives.
     */
    private int[] priceData;//数组形式的客户预算
    /**
     * The view's current layout selection, read by getHouseMin and getHouseMax at submit time.
     */
    private List<PurchaseModel> houseLists = new ArrayList<>();
    /**
     * Layout options whose list index equals their value (0 to 5), which capsulationHouseData
     * relies on when preselecting.
     */
    private List<PurchaseModel> purchaseModels = new ArrayList<>();
    /**
     * Selected pay methods; it may hold the preselected mortgage option before the user touches
     * the control.
     */
    private List<PurchaseModel> payMethodList = new ArrayList<>();
    private List<PurchaseModel> payMethodModels = new ArrayList<>();
    /**
     * Earlier intention copied from the track model, or created empty at the first submit if none
     * was passed; submit mutates it in place.
     */
    private PrepareCustomerBody buyInclinationData;  //意向数据
    private NewBuildCustTrackListModel mNewBuildCustTrackListModel;
    /**
     * Created in onDataLoaded, so submitReportedInfor and saveFlag must not run before it.
     */
    private SharedPreferencesUtils mSharedPreferencesUtils;
    /**
     * Never null once onDataLoaded has run, because a missing extra is replaced by an empty list.
     */
    private ArrayList<NewBuildSearchModel> mNewBuildSearchModels;  //已经选择的楼盘

    @Inject
    public ReportedCustomerPresenter(NewHouseRepository newHouseRepository, Gson gson, CommonRepository commonRepository) {
        this.mNewHouseRepository = newHouseRepository;
        this.mGson = gson;
        this.mCommonRepository = commonRepository;
    }

    /**
     * Read only when the server answers with the VIP error, to supply the marketing amount for
     * that dialog.
     */
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Override
    public void onDataLoaded() {
        mNewBuildSearchModels = getIntent().getParcelableArrayListExtra("INTENT_PARAMS_BUILD_MODEL");
        if (mNewBuildSearchModels == null) {
            mNewBuildSearchModels = new ArrayList<>();
        }
        NewBuildCustTrackListModel custTrackListModel = getIntent().getParcelableExtra("INTENT_PARAMS_CUST_TRACK_MODEL");
        if (null != custTrackListModel) {
            // The JSON round trip carries every field whose name matches PrepareCustomerBody;
            // fields without a match keep their defaults.
            String jsonString = mGson.toJson(custTrackListModel);
            buyInclinationData = mGson.fromJson(jsonString, PrepareCustomerBody.class);
            getView().setLoadedData(custTrackListModel);
        }
        // Returns before the city data arrives, so the price range reaches the view after the
        // build and option lists.
        initIntentionData();
        getView().flushBuildData(mNewBuildSearchModels);
        // Both option builders read buyInclinationData to preselect, so they must run after it is
        // set above.
        capsulationHouseData();
        capsulationPayMethodData();
        // Protocol agreement is read from stored preferences each time, so a value saved by
        // saveFlag survives a restart of the screen.
        mSharedPreferencesUtils = new SharedPreferencesUtils();
        getView().isAgreeProtocol(mSharedPreferencesUtils.getValueBoolean("is_see_protocol"));
    }

    @Override
    public String showRangeDefualt(int[] resourceData, int priceIndex) {
        // With no stored minimum, the default comes from the range array, e.g. {0, 50, 100} with
        // index 1 gives "50". An index past the end is caught and gives an empty string.
        if (buyInclinationData == null || TextUtils.isEmpty(buyInclinationData.getPurchaseBudgetMin())) {
            String defaultText = "";
            try {
                defaultText = String.valueOf(resourceData[priceIndex]);
            } catch (IndexOutOfBoundsException e) {
            }
            return defaultText;
        }

        // A minimum is known to be non-empty past the first check, so the stored minimum is
        // returned whether or not a maximum exists.
        if (!TextUtils.isEmpty(buyInclinationData.getPurchaseBudgetMin())
                && TextUtils.isEmpty(buyInclinationData.getPurchaseBudgetMax())) {
            return buyInclinationData.getPurchaseBudgetMin();

        }
        if (!TextUtils.isEmpty(buyInclinationData.getPurchaseBudgetMax())
                && TextUtils.isEmpty(buyInclinationData.getPurchaseBudgetMin())) {
            return buyInclinationData.getPurchaseBudgetMax();
        }
        if (!TextUtils.isEmpty(buyInclinationData.getPurchaseBudgetMax())
                && !TextUtils.isEmpty(buyInclinationData.getPurchaseBudgetMin())) {
            return buyInclinationData.getPurchaseBudgetMin();
        }
        return buyInclinationData.getPurchaseBudgetMin();
    }

    /**
     * 户型变化
     */
    @Override
    public void onHouseRoomChange(List<PurchaseModel> selectedHouses) {
        // Replacing rather than appending keeps the list equal to exactly what the view has
        // selected now.
        houseLists.clear();
        houseLists.addAll(selectedHouses);
    }

    @Override
    public void onPayWayChange(List<PurchaseModel> selectedPayMethod) {
        // Replacing also drops the mortgage option preselected by capsulationPayMethodData once
        // the user picks anything.
        payMethodList.clear();
        payMethodList.addAll(selectedPayMethod);
    }

    @Override
    public void onAddBuildClick() {
        getView().navigateToNewHouseSelectBuild(mNewBuildSearchModels);
    }

    @Override
    public void addSelectedBuild(List<NewBuildSearchModel> selectedBuild) {
        // Contents are swapped while the field keeps the same list object that the other methods
        // iterate.
        mNewBuildSearchModels.clear();
        mNewBuildSearchModels.addAll(selectedBuild);
        getView().flushBuildData(selectedBuild);
    }

    @Override
    public void onDeleteBuildClick(NewBuildSearchModel mDatasBean) {
        // Removal matches by equals; an unknown build leaves the list as is, but the view is still
        // told to remove it.
        mNewBuildSearchModels.remove(mDatasBean);
        getView().removeBuild(mDatasBean);
    }

    @Override
    public void onPhoneComplete(NewBuildSearchModel mDatasBean) {
        boolean isNeedChange = false;
        for (NewBuildSearchModel newBuildSearchModel : mNewBuildSearchModels) {
            // Copies a finished phone number to every other build with the same restriction value.
            // For example, with A (id 1, restricted 1), B (id 2, restricted 1) and C (id 3,
            // restricted 0), finishing A's number copies it to B only.
            if (newBuildSearchModel.getBuildId() != mDatasBean.getBuildId() && newBuildSearchModel.getReportPhoneRestricted() == mDatasBean.getReportPhoneRestricted()) {
                newBuildSearchModel.setCustMobile(mDatasBean.getCustMobile());
                isNeedChange = true;
            }
        }
        // The view is refreshed only if at least one other build received the number.
        if (isNeedChange) {
            getView().flushBuildData(mNewBuildSearchModels);
        }
    }

    @Override
    public void onPhoneChange(NewBuildSearchModel newBuildSearchModel) {
        // indexOf matches by equals, so an equal but separate object still updates the stored
        // build, while a build not in the list is ignored.
        int index = mNewBuildSearchModels.indexOf(newBuildSearchModel);
        if (index >= 0) {
            mNewBuildSearchModels.get(index).setCustMobile(newBuildSearchModel.getCustMobile());
        }
    }

    @Override
    public void getReceptionistList(Pair<String, Pair<String, Integer>> params) {
        // params.first is the only value sent to the server; params.second is passed unchanged to
        // the dialog so the view gets its own context back.
        mNewHouseRepository.receptionistList(params.first)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<List<UsersListModel>>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        // Shown when the request starts and dismissed in both onSuccess and
                        // onError.
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(List<UsersListModel> usersModels) {
                        super.onSuccess(usersModels);
                        getView().dismissProgressBar();

                        // With no receptionists, the user gets a toast and no dialog opens.
                        if (Lists.isEmpty(usersModels)) {
                            getView().toast("暂无接待人");
                            return;
                        }
                        List<DicDefinitionModel> users = new ArrayList<>();
                        for (UsersListModel usersListModel : usersModels) {
                            // Each user becomes a dictionary entry whose display text is the user
                            // name and whose value is the user id as a string.
                            DicDefinitionModel dicDefinitionModel = new DicDefinitionModel();
                            dicDefinitionModel.setDicCnMsg(usersListModel.getUserName());
                            dicDefinitionModel.setDicValue(String.valueOf(usersListModel.getUserId()));
                            users.add(dicDefinitionModel);
                        }
                        getView().showReceptionistListDialog(users, "请选择接待人", params.second.first, params.second.second);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Override
    public void submitReportedInfor(String customerName, String custSex, String otherRequiredMent, int heightNum, int lowNum, String idCardNumber) {
        // Checks run in this order: name, at least one build, then each build's phone and
        // receptionist, then protocol agreement; the first failure shows a toast and stops the
        // submit.
        if (TextUtils.isEmpty(customerName)) {
            getView().toast("请输入客户姓名");
        } else {
            if (mNewBuildSearchModels.size() > 0) {
                List<NewBuildInfoBody> newBuildInfoBodies = new ArrayList<>();
                for (NewBuildSearchModel newBuildSearchModel : mNewBuildSearchModels) {
                    // Any number shorter than 11 characters is rejected before the format check.
                    if (TextUtils.isEmpty(newBuildSearchModel.getCustMobile()) || newBuildSearchModel.getCustMobile().length() < 11) {
                        getView().toast(newBuildSearchModel.getBuildName() + "楼盘的客户电话不正确");
                        return;
                    }
                    // A number containing an asterisk skips checkPhone, so a masked number of 11
                    // or more characters is accepted as it is.
                    if (!newBuildSearchModel.getCustMobile().contains("*")) {
                        if (!PhoneNumberUtil.checkPhone(newBuildSearchModel.getCustMobile())) {
                            getView().toast(newBuildSearchModel.getBuildName() + "楼盘的客户电话不正确");
                            return;
                        }
                    }
                    //1表示选择接待人
                    if ("1".equals(newBuildSearchModel.getReceptionFlag())) {
                        // A receptionist id is required only for builds whose flag is "1".
                        if (TextUtils.isEmpty(newBuildSearchModel.getUserId())) {
                            getView().toast("请选择接待人");
                            return;
                        }
                    }
                    // Converted by the same JSON round trip, so only fields whose names match
                    // NewBuildInfoBody are carried over.
                    NewBuildInfoBody newBuildInfoBody = mGson.fromJson(mGson.toJson(newBuildSearchModel), NewBuildInfoBody.class);
                    newBuildInfoBodies.add(newBuildInfoBody);
                }
                // Checked only after every build passes, so a build error is always reported
                // before the protocol message.
                if (!mSharedPreferencesUtils.getValueBoolean("is_see_protocol")) {
                    getView().toast("您还没有同意平台使用协议");
                    return;
                }
                // Without an intention record from the intent, the remaining intention fields
                // start empty.
                if (buyInclinationData == null) {
                    buyInclinationData = new PrepareCustomerBody();
                }

                buyInclinationData.setBuildInfoList(newBuildInfoBodies);
                // Zero or negative keeps the stored budget from the track model instead of
                // overwriting it; e.g. lowNum 0 and heightNum 200 changes only the maximum.
                if (lowNum > 0) {
                    buyInclinationData.setPurchaseBudgetMin(String.valueOf(lowNum));
                }
                if (heightNum > 0) {
                    buyInclinationData.setPurchaseBudgetMax(String.valueOf(heightNum));
                }

                // Selections 1, 3 and 2 give minimum "1" and maximum "3". A single selection 2
                // gives minimum "2" and an empty maximum, and no selection clears both.
                buyInclinationData.setIntentionLayoutMin(getHouseMin(houseLists));
                buyInclinationData.setIntentionLayoutMax(getHouseMax(houseLists));
                // Only the first selected pay method's value is sent.
                // Without any selection, the stored or preselected pay way is kept.
                if (!payMethodList.isEmpty()) {
                    buyInclinationData.setPayWay(payMethodList.get(0).getMotionValue());
                }

                //设置意向信息
                getReportedData();

                //设置客户姓名，身份证号，性别，备注
                prepareSubmit.setCustName(customerName);
                // Identity fields go into prepareSubmit after getReportedData, which touches only
                // intention fields, so the two steps do not overwrite each other.
                prepareSubmit.setCustCcid(idCardNumber);
                prepareSubmit.setCustSex(custSex);
                prepareSubmit.setOtherRequirement(otherRequiredMent);
                // Dismissed in both callbacks, so every outcome ends the progress display.
                getView().showProgressBar("提交中...");
                mNewHouseRepository.prepareCustomer(prepareSubmit)
                        .compose(getView().<PrepareCustomerModel>getLifecycleProvider().<PrepareCustomerModel>bindToLifecycle())
                        .subscribe(new DefaultDisposableSingleObserver<PrepareCustomerModel>() {
                            @Override
                            public void onSuccess(PrepareCustomerModel prepareCustomerModel) {
                                getView().dismissProgressBar();
                                // A null response only dismisses the progress and shows nothing
                                // else.
                                if (prepareCustomerModel != null) {
                                    showDialog(prepareCustomerModel);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                getView().dismissProgressBar();
                                if (e instanceof BusinessException) {
                                    // Error -4019 opens the VIP dialog with the error's extra data
                                    // and the company's marketing amount; every other error,
                                    // business or not, goes to the default handling.
                                    if (((BusinessException) e).getErrorCode() == -4019) {
                                        ApiResult.Ext ext = ((BusinessException) e).getExt();
                                        getView().showVipDialog(ext, mCompanyParameterUtils.getMarketingMoney());
                                    } else {
                                        super.onError(e);
                                    }
                                } else {
                                    super.onError(e);
                                }
                            }
                        });
            } else {
                getView().toast("请选择楼盘");
            }
        }
    }

    private void showDialog(PrepareCustomerModel prepareCustomerModel) {
        // "0" means success and closes the screen, passing the builds back. "1" marks the build
        // with the returned id as failed. Any other result is shown as text in a dialog.
        if (prepareCustomerModel.getResult().equals("0")) {
            getView().toast("报备成功！");
            getView().finishActivity(mNewBuildSearchModels);
        } else if (prepareCustomerModel.getResult().equals("1")) {
            getView().updateItemWhileFail(prepareCustomerModel.getBuildId());
        } else {
            getView().showDialog(prepareCustomerModel.getResult());
        }
    }

    @Override
    public void saveFlag(boolean isSeeProtocl) {
        // Submit reads this stored value rather than a field, so the agreement takes effect as
        // soon as it is saved.
        mSharedPreferencesUtils.saveBoolSharedPreferences("is_see_protocol", isSeeProtocl);
    }

    /**
     * 设置意向信息
     */
    private void getReportedData() {
        // Requires buyInclinationData to be non-null, which submitReportedInfor ensures just
        // before calling this.
        prepareSubmit.setIntentionRegion(buyInclinationData.getIntentionRegion());
        // A budget or area of "0" is sent as null, so a zero bound is left out of the request,
        // whereas layout values are copied as they are.
        prepareSubmit.setPurchaseBudgetMin("0".equals(buyInclinationData.getPurchaseBudgetMin()) ? null : buyInclinationData
                .getPurchaseBudgetMin());
        prepareSubmit.setPurchaseBudgetMax("0".equals(buyInclinationData.getPurchaseBudgetMax()) ? null : buyInclinationData
                .getPurchaseBudgetMax());
        prepareSubmit.setIntentionAreaMin("0".equals(buyInclinationData.getIntentionAreaMin()) ? null : buyInclinationData
                .getIntentionAreaMin());
        prepareSubmit.setIntentionAreaMax("0".equals(buyInclinationData.getIntentionAreaMax()) ? null : buyInclinationData
                .getIntentionAreaMax());
        prepareSubmit.setIntentionLayoutMin(buyInclinationData.getIntentionLayoutMin());
        prepareSubmit.setIntentionLayoutMax(buyInclinationData.getIntentionLayoutMax());
        prepareSubmit.setPurchaseMotivation(buyInclinationData.getPurchaseMotivation());
        prepareSubmit.setPayWay(buyInclinationData.getPayWay());
        // The build list set just before in submitReportedInfor reaches the request only through
        // this copy.
        prepareSubmit.setBuildInfoList(buyInclinationData.getBuildInfoList());

    }

    /**
     * 初始化客户意向数据
     */
    private void initIntentionData() {
        // Runs asynchronously and bound to the view's lifecycle; the view receives the range only
        // when the city data arrives.
        mCommonRepository.getCityRegSection()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(cityRegSectionModel -> {
                    // Stays 0 unless the city has a dynamic range that supplies its own index.
                    int priceIndex = 0;
                    String price = cityRegSectionModel.getCity().getPriceSaleArray();
                    if (cityRegSectionModel.getCity().getDynamicRange() != null) {
                        if (!TextUtils.isEmpty(price)) {
                            try {
                                // Comma-separated values are divided by 10000 with integer
                                // division, e.g. "500000,1500000" gives {50, 150}.
                                String[] priceArray = price.split(",");
                                int[] priceList = new int[priceArray.length];
                                for (int i = 0; i < priceArray.length; i++) {
                                    priceList[i] = Integer.valueOf(priceArray[i]) / 10000;
                                }
                                priceData = priceList;
                            } catch (ClassCastException ex) {
                            }
                        } else {
                            // With a dynamic range but no price string, the built-in budget array
                            // is used with the city's index.
                            priceData = getApplicationContext().getResources()
                                    .getIntArray(R.array.customer_detail_edit_budget);
                        }

                        priceIndex = cityRegSectionModel.getCity().getDynamicRange().getPriceIndex();
                    } else {
                        // Without a dynamic range, the built-in array is used with index 0.
                        priceData = getApplicationContext().getResources()
                                .getIntArray(R.array.customer_detail_edit_budget);
                    }
                    getView().showPriceRange(priceData, priceIndex);
                });
    }

    /**
     * 返回被选中元素中序号最大的
     */
    private String getHouseMax(List<PurchaseModel> datas) {
        // Scans from -1, so any value of 0 or more can become the maximum; e.g. values 1, 3 and 2
        // give "3".
        String maxStr = "";
        int medianValue = -1;
        // Fewer than two selections give no maximum; a single selection is carried by the minimum
        // alone.
        if (datas.size() == 0) {
            maxStr = "";
        } else if (datas.size() == 1) {
            maxStr = "";
        } else {
            for (PurchaseModel purchaseModel : datas) {
                if (medianValue < purchaseModel.getMotionValue()) {
                    medianValue = purchaseModel.getMotionValue();
                    maxStr = String.valueOf(purchaseModel.getMotionValue());
                }
            }
        }
        return maxStr;
    }

    /**
     * 返回被选中元素中序号最小的
     */
    private String getHouseMin(List<PurchaseModel> datas) {
        String minStr = "";
        // Scans from 10, so only values below 10 can win; e.g. values 3, 1 and 2 give "1".
        int medianValue = 10;
        if (datas.size() == 0) {
            minStr = "";
        } else if (datas.size() == 1) {
            // A lone value of -1 counts as no selection and gives an empty minimum.
            if (datas.get(0).getMotionValue() == -1) {
                minStr = "";
            } else {
                minStr = String.valueOf(datas.get(0).getMotionValue());
            }
        } else {
            for (PurchaseModel purchaseModel : datas) {
                if (medianValue > purchaseModel.getMotionValue()) {
                    medianValue = purchaseModel.getMotionValue();
                    minStr = String.valueOf(purchaseModel.getMotionValue());
                }
            }
        }
        return minStr;
    }

    /**
     * 处理户型数据
     */
    private void capsulationHouseData() {
        // The options are added in value order 0 to 5, so a stored layout number doubles as its
        // list index below.
        PurchaseModel purchaseModel = new PurchaseModel();
        purchaseModel.setMotiovationName("不限");
        purchaseModel.setMotionValue(0);
        if (null != buyInclinationData) {
            // A stored "0" is turned into null first, so "no limit" is preselected both for a zero
            // layout and for no stored layout.
            if ("0".equals(buyInclinationData.getIntentionLayoutMin())) {
                buyInclinationData.setIntentionLayoutMin(null);
            }
            if ("0".equals(buyInclinationData.getIntentionLayoutMax())) {
                buyInclinationData.setIntentionLayoutMax(null);
            }
        }
        if ((null != buyInclinationData && TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMax()) && TextUtils.isEmpty(buyInclinationData
                .getIntentionLayoutMin())) || null == buyInclinationData) {
            purchaseModel.setSelelct(true);
        }
        purchaseModels.add(purchaseModel);

        PurchaseModel purchaseModel1 = new PurchaseModel();
        purchaseModel1.setMotiovationName("一室");
        purchaseModel1.setMotionValue(1);
        purchaseModel1.setSelelct(false);
        purchaseModels.add(purchaseModel1);

        PurchaseModel purchaseModel2 = new PurchaseModel();
        purchaseModel2.setMotiovationName("二室");
        purchaseModel2.setMotionValue(2);
        purchaseModel2.setSelelct(false);
        purchaseModels.add(purchaseModel2);

        PurchaseModel purchaseModel3 = new PurchaseModel();
        purchaseModel3.setMotiovationName("三室");
        purchaseModel3.setMotionValue(3);
        purchaseModel3.setSelelct(false);
        purchaseModels.add(purchaseModel3);

        PurchaseModel purchaseModel4 = new PurchaseModel();
        purchaseModel4.setMotiovationName("四室");
        purchaseModel4.setMotionValue(4);
        purchaseModel4.setSelelct(false);
        purchaseModels.add(purchaseModel4);

        PurchaseModel purchaseModel5 = new PurchaseModel();
        purchaseModel5.setMotiovationName("五室以上");
        purchaseModel5.setMotionValue(5);
        purchaseModel5.setSelelct(false);
        purchaseModels.add(purchaseModel5);

        if (null != buyInclinationData) {
            if (!TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMin()) && !TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMax())) {
                // Both bounds are marked, e.g. "1" and "3" select the one-room and three-room
                // options; the stored values must lie within 0 to 5 to index the list.
                int min = Integer.parseInt(buyInclinationData.getIntentionLayoutMin());
                int max = Integer.parseInt(buyInclinationData.getIntentionLayoutMax());
                // Zero is skipped because the "no limit" option was already handled above.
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
            } else if (TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMin()) && !TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMax())) {
                int max = Integer.parseInt(buyInclinationData.getIntentionLayoutMax());
                if (max > 0) {
                    purchaseModels.get(max).setSelelct(true);
                }
            }

            // Empty bounds are reset to "0" after preselection, so getReportedData copies "0"
            // rather than an empty value unless submit overwrites them.
            if (TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMin())) {
                buyInclinationData.setIntentionLayoutMin("0");
            }
            if (TextUtils.isEmpty(buyInclinationData.getIntentionLayoutMax())) {
                buyInclinationData.setIntentionLayoutMax("0");
            }

        }

        getView().showIntentionHouse(purchaseModels);
    }

    private void capsulationPayMethodData() {
        // Values (one-time 2, mortgage 3, either 1) do not follow list order, so the stored pay
        // way is matched by value, not index.
        PurchaseModel payMethodModel1 = new PurchaseModel();
        payMethodModel1.setMotiovationName("一次性");
        payMethodModel1.setMotionValue(2);
        payMethodModel1.setSelelct(false);
        payMethodModels.add(payMethodModel1);

        PurchaseModel payMethodModel2 = new PurchaseModel();
        payMethodModel2.setMotiovationName("按揭");
        payMethodModel2.setMotionValue(3);
        // With no stored pay way, mortgage is preselected and also put in payMethodList, so an
        // untouched form submits 3.
        if (null != buyInclinationData && buyInclinationData.getPayWay() > 0) {
            payMethodModel2.setSelelct(false);
        } else {
            payMethodModel2.setSelelct(true);
            payMethodList.add(payMethodModel2);
        }
        payMethodModels.add(payMethodModel2);

        PurchaseModel payMethodModel3 = new PurchaseModel();
        payMethodModel3.setMotiovationName("均可");
        payMethodModel3.setMotionValue(1);
        payMethodModel3.setSelelct(false);
        payMethodModels.add(payMethodModel3);

        // Only the first option whose value equals the stored pay way is marked.
        if (null != buyInclinationData && buyInclinationData.getPayWay() > 0) {
            for (PurchaseModel model : payMethodModels) {
                if (model.getMotionValue() == buyInclinationData.getPayWay()) {
                    model.setSelelct(true);
                    break;
                }
            }
        }

        getView().showIntentionPayWay(payMethodModels);
    }

    /**
     * Fetches the city data again, with no progress display and no lifecycle binding, and hands
     * only the city level grade to the callback.
     */
    public void getCityLevel(CityLevelCallback callback) {
        mCommonRepository.getCityRegSection()
                .subscribe(cityRegSectionModel -> {
                    callback.call(cityRegSectionModel.getCity().getCityLevelGrade());
                });
    }

    /**
     * Receives the city level grade from getCityLevel once the city data has been fetched.
     */
    public interface CityLevelCallback {
        void call(int cityLevel);
    }
}

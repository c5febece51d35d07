/*
 * Shows a pull-to-refresh, paged list of customers for one case type and acts as the view half of
 * CustomerListPresenter. The presenter loads data and calls back into the overridden methods, and
 * this fragment turns taps, sort choices, scope choices and filter results into presenter calls.
 * The factory methods' arguments pick the mode: plain browsing, picking customers singly or in
 * bulk, choosing a customer to cooperate on a house, or handing data over to another user. Most
 * changes to the request end in autoRefresh, which reloads only while the fragment is visible and
 * isInit is set. Screens started for a result report back through onActivityResult, keyed by
 * request code.
 */
package com.solvidor.datang.ui.module.customer.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.classic.common.MultipleStatusView;
import com.solvidor.datang.R;
import com.solvidor.datang.data.organization.NormalOrgUtils;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.HouseRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameFragment;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.body.CustomerRequestBody;
import com.solvidor.datang.model.body.HouseListRequestBody;
import com.solvidor.datang.model.entity.BeanModel;
import com.solvidor.datang.model.entity.BuyorRendCustExtendModel;
import com.solvidor.datang.model.entity.CustomerInfoModel;
import com.solvidor.datang.model.entity.FilterCommonBean;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.HouseInfoModel;
import com.solvidor.datang.model.entity.MakeLookHouseVOListItemModel;
import com.solvidor.datang.model.entity.NewBuildSearchModel;
import com.solvidor.datang.model.entity.TrackTypeEnum;
import com.solvidor.datang.ui.module.common.activity.TrackActivity;
import com.solvidor.datang.ui.module.common.activity.WriteTrackActivity;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.customer.activity.CustomerDetailActivity;
import com.solvidor.datang.ui.module.customer.activity.CustomerListActivity;
import com.solvidor.datang.ui.module.customer.activity.TrackTakeLookActivity;
import com.solvidor.datang.ui.module.customer.adapter.CustomerIntroAdapter;
import com.solvidor.datang.ui.module.customer.presenter.CustomerListContract;
import com.solvidor.datang.ui.module.customer.presenter.CustomerListPresenter;
import com.solvidor.datang.ui.module.customer.widget.CustomerListMineNewVersionDialog;
import com.solvidor.datang.ui.module.customer.widget.CustomerListSelectMoreDialog;
import com.solvidor.datang.ui.module.house.activity.AboutTheRecordActivity;
import com.solvidor.datang.ui.module.house.widget.HouseListSelectTimeSortWindow;
import com.solvidor.datang.ui.module.member.model.DataTranslateBody;
import com.solvidor.datang.ui.module.newhouse.activity.AllSelectBuildActivity;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Each overridden method is called by the presenter through the contract, so the presenter decides
 * when lists, dialogs and navigation appear.
 */
public class CustomerListFragment extends FrameFragment implements CustomerListContract.View {

    public static final String ARGS_CASE_TYPE = "args_case_type";
    public static final String ARGS_COOPERATION_DETAIL = "args_cooperation_detail";
    public static final String ARGS_CHOOSE_MULTI="ARGS_CHOOSE_MULTI";
    public static final String ARGS_FROM_DATA_TRANSE="ARGS_FROM_DATA_TRANSE";//是否客源移交 的初始化进入
    public static final String ARGS_SELECTED_LIST="ARGS_SELECTED_LIST";//选中列表
    public static final String ARGS_SHOW_MINE ="args_show_mine";
    /**
     * Read in onViewCreated and passed to the adapter's setIsChooseCustomer; the data-transfer and
     * cooperation factories always set it to true.
     */
    private static final String ARGS_IS_CHOOSE_CUSTOMER_CUSTOMER = "args_is_choose_customer_customer";
    /**
     * Request code for the customer detail screen; an OK result with data is handed to the
     * presenter's onActivityResult.
     */
    public static final int ARGS_CUSTOMER_DETAIL = 1;
    /**
     * Shared request code for the write-track, take-look-track and track screens; an OK result
     * from any of them only calls trackModify.
     */
    private final int REQUSCODE_CUSTOMSURVEY = 4;
    /**
     * Request code for the about-the-record screen; its OK result is copied into this activity's
     * own result, and the activity then finishes.
     */
    private final int REQUSCODE_TAKE_LOOK = 5;
    @BindView(R.id.recycler_customer_intro)
    RecyclerView mRecyclerCustomerIntro;
    @BindView(R.id.layout_status)
    MultipleStatusView mLayoutStatus;
    @BindView(R.id.layout_refresh)
    SmartRefreshLayout mLayoutRefresh;
    @BindView(R.id.linear_select_more)
    LinearLayout mLinearSelectMore;
    @BindView(R.id.tv_select_more)
    TextView mTvSelectMore;
    @BindView(R.id.linear_select_time_sort)
    LinearLayout mLinearSelectTimeSort;
    @BindView(R.id.tv_select_time_sort)
    TextView mTvSelectTimeSort;
    @BindView(R.id.linear_select_price_sort)
    LinearLayout mLinearSelectPriceSort;
    @BindView(R.id.tv_select_price_sort)
    TextView mTvSelectPriceSort;
    @BindView(R.id.linear_select_area_sort)
    LinearLayout mLinearSelectAreaSort;
    @BindView(R.id.tv_select_area_sort)
    TextView mTvSelectAreaSort;
    @BindView(R.id.linear_search_build)
    RelativeLayout mLinearSearchBuild;
    @BindView(R.id.ibtn_customer_mine)
    ImageButton mImgBtn;
    @BindView(R.id.tv_search_text)
    TextView mTvSearchText;
    @BindView(R.id.img_delete)
    ImageView mImgDelete;
    @BindView(R.id.ll_cooperation_tip)
    LinearLayout mLlCooperationTip;
    @BindView(R.id.ll_data_transfer)
    LinearLayout mLlDataTransfer;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    CustomerIntroAdapter mCustomerIntroAdapter;

    @Presenter
    @Inject
    CustomerListPresenter customerListPresenter;
    /**
     * Buildings picked on the search screen, read from "new_build_list". They are passed back to
     * that screen on the next open and cleared by the delete icon.
     */
    private ArrayList<NewBuildSearchModel> mSelectedSearchModels;
    // 排序
    private int SELECT_PRICE_SORT = 0;
    /**
     * Same three-state cycle as SELECT_PRICE_SORT, for the area sort button; the two reset each
     * other.
     */
    private int SELECT_AREA_SORT = 0;
    /**
     * Gate for autoRefresh. It is set at the start of onViewCreated and cleared in
     * setUserVisibleHint once the view is gone.
     */
    private boolean isInit;
    private int caseType;
    /**
     * Last phone number or keyword returned by the search screen. It is sent back to that screen
     * as the phone in toSearchBuild and cleared by the delete icon.
     */
    private String number;
    private HouseListSelectTimeSortWindow houseListSelectTimeSortWindow;
    /**
     * Customers to show as already chosen. Any non-null list, even an empty one, turns on the
     * adapter's check mode.
     */
    private ArrayList<CustomerInfoModel> mSelectedList;
    private CustomerListMineNewVersionDialog customerListMineNewVersionDialog;
    private CustomerListSelectMoreDialog selectMoreDialog;
    /**
     * Icon currently on the scope button; each scope change and filter result rewrites it before
     * applying it to mImgBtn.
     */
    private int ibtnMineBgResource = R.drawable.incon_company_h;
    /**
     * Scope handed to the filter dialog; it is applied when that dialog is built and again each
     * time it is shown. The mine, company and favourites callbacks keep this field in step with
     * the scope they set.
     */
    private int scopeCode=0;
    /**
     * Set to 2 by the mine paths and to 1 by the company and favourites paths.
     */
    private int dialogScopeCode=1;
    /**
     * Non-null only in cooperation mode. It shows the tip bar, hides the scope button, turns on
     * check mode, blocks take-look selection, limits the filter dialog to the user's own scope and
     * is sent with commitCooperate.
     */
    private HouseDetailModel mHouseDetailModel;


    /**
     * Plain browsing mode: only the case type is stored, so every boolean argument reads as false
     * and the list arguments read as null.
     */
    public static CustomerListFragment newInstance(int caseType) {
        CustomerListFragment customerListFragment = new CustomerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        customerListFragment.setArguments(bundle);
        return customerListFragment;
    }

    /**
     * Picker mode. selectedList pre-checks rows, and isMulti is passed with it to the adapter's
     * setDefualtSelectedList.
     */
    public static CustomerListFragment newInstance(int caseType,boolean isChooseCustomer, boolean isShowMine, ArrayList<CustomerInfoModel> selectedList, boolean isMulti) {
        CustomerListFragment customerListFragment = new CustomerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        bundle.putBoolean(ARGS_IS_CHOOSE_CUSTOMER_CUSTOMER,isChooseCustomer);
        bundle.putBoolean(ARGS_SHOW_MINE,isShowMine);
        bundle.putParcelableArrayList(ARGS_SELECTED_LIST,selectedList);
        bundle.putBoolean(ARGS_CHOOSE_MULTI,isMulti);
        customerListFragment.setArguments(bundle);
        return customerListFragment;
    }
    /**
     * Data-transfer mode. The choose and multi flags are forced on, and the body is stored under
     * the key "DATATRANSE_BODY".
     */
    public static CustomerListFragment newInstanceDataTranse(int caseType, DataTranslateBody dataTranslateBody) {
        CustomerListFragment customerListFragment = new CustomerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        bundle.putBoolean(ARGS_IS_CHOOSE_CUSTOMER_CUSTOMER,true);
        bundle.putBoolean(ARGS_CHOOSE_MULTI,true);
        bundle.putBoolean(ARGS_FROM_DATA_TRANSE,true);
        bundle.putSerializable("DATATRANSE_BODY",dataTranslateBody);
        customerListFragment.setArguments(bundle);
        return customerListFragment;
    }

    /**
     * Cooperation mode. The house is stored under ARGS_COOPERATION_DETAIL, which switches on the
     * cooperation behaviour in onViewCreated.
     */
    public static CustomerListFragment newInstance(int caseType, HouseDetailModel mHouseDetailModel) {
        CustomerListFragment customerListFragment = new CustomerListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARGS_CASE_TYPE, caseType);
        bundle.putBoolean(ARGS_IS_CHOOSE_CUSTOMER_CUSTOMER,true);
        bundle.putBoolean(ARGS_SHOW_MINE,true);
        bundle.putParcelable(ARGS_COOPERATION_DETAIL,mHouseDetailModel);
        customerListFragment.setArguments(bundle);
        return customerListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_customer_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before anything else so that any autoRefresh triggered during setup, including by
        // initArguments, is not blocked.
        isInit = true;
        Bundle bundle = getArguments();
        // Both reads give null when the key is absent, which is how the plain and picker factories
        // leave the cooperation and selection features off.
        mHouseDetailModel= bundle.getParcelable(ARGS_COOPERATION_DETAIL);
        mSelectedList= bundle.getParcelableArrayList(ARGS_SELECTED_LIST);
        // Any of the four checks below switches the adapter into check mode: cooperation house,
        // preselected list, the host intent's INTENT_PARAMS_SHOW_CHECK extra, or data-transfer
        // mode.
        if (mHouseDetailModel!=null){
            mLlCooperationTip.setVisibility(View.VISIBLE);
            hideSwitchBtn();
            mCustomerIntroAdapter.setCheckModel();
        }
        if (mSelectedList!=null){
            mCustomerIntroAdapter.setCheckModel();
        }
        // Reads the host activity's launch intent, so the host can turn on check mode without
        // going through the factory arguments.
        if (getActivity().getIntent().getBooleanExtra("INTENT_PARAMS_SHOW_CHECK",false)){
            mCustomerIntroAdapter.setCheckModel();
        }
        if (getArguments().getBoolean(ARGS_FROM_DATA_TRANSE)){
            mCustomerIntroAdapter.setCheckModel();
        }
        mCustomerIntroAdapter.bindActivity(getActivity());
        // With ARGS_CHOOSE_MULTI absent, getBoolean gives false, so a picker built without it
        // allows a single choice.
        mCustomerIntroAdapter.setDefualtSelectedList(mSelectedList,bundle.getBoolean(ARGS_CHOOSE_MULTI));
        caseType = bundle.getInt(ARGS_CASE_TYPE);
        boolean isChooseCustomer= bundle.getBoolean(ARGS_IS_CHOOSE_CUSTOMER_CUSTOMER);
        mCustomerIntroAdapter.setIsChooseCustomer(isChooseCustomer);
        // The presenter needs the case type before initArguments runs at the end of this method.
        customerListPresenter.setCaseType(caseType);
        mRecyclerCustomerIntro.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerCustomerIntro.setAdapter(mCustomerIntroAdapter);
        // 设置排序字段
        mTvSelectTimeSort.setText("最近登记");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.colorPrimary));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);

        // Pull-down calls refreshHouseList and pull-up calls loadMoreHouseList; the presenter ends
        // both through stopRefreshOrLoadMore or showErrorView.
        mLayoutRefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                customerListPresenter.loadMoreHouseList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                customerListPresenter.refreshHouseList();
            }
        });
        // Row taps pass through PhoneCompat.isFastDoubleClick with a 500 ms window; a tap that
        // counts as a fast repeat is dropped before reaching the presenter.
        mCustomerIntroAdapter.getOnPublishSubject().subscribe(customerdata -> {
            if (!PhoneCompat.isFastDoubleClick(500)) {
                customerListPresenter.onClickCustomerItem(customerdata);
            }
        });
        // throttleFirst lets the first click through and drops the rest for one second. For taps
        // at 0 ms, 400 ms and 1200 ms, the ones at 0 ms and 1200 ms reach workFlowItemClick.
        Observable<Pair<BeanModel, CustomerInfoModel>> observable = mCustomerIntroAdapter.getWorkFlowClick().throttleFirst(1, TimeUnit.SECONDS);
        observable.subscribe(customerListPresenter::workFlowItemClick);
        // In cooperation mode a chosen customer is only marked in the adapter; otherwise it starts
        // the take-look house selection.
        mCustomerIntroAdapter.getOnChoseCustomerPublishSubject().subscribe(customerInfoModel -> {
            if(mHouseDetailModel==null) {
                customerListPresenter.onTakeLookSelectHouse(customerInfoModel);
            }
        });

        //初始化数据
        customerListPresenter.initArguments();
    }

    @Override
    public void hideSwitchBtn() {
        // Hides the scope button that opens the mine/company/favourites dialog.
        mImgBtn.setVisibility(View.GONE);
    }

    @Override
    public void showImageBtnSrc(int icon_all_house) {
        mImgBtn.setImageResource(icon_all_house);
    }

    /**
     * Confirming opens the customer's detail screen with plain startActivity, so no result comes
     * back here.
     */
    @Override
    public void hintCooperTakeLookDialog(CustomerInfoModel customerInfoModel) {
        CenterConfirmDialog dialog=new CenterConfirmDialog(getActivity());
        dialog.setTitle("温馨提示");
        dialog.setMessage("为保证合作真实性，请完善客户信息！(客户信息不会展示给对方经纪人)");
        dialog.setConfirmText("完善信息");
        dialog.show();
        dialog.getPublishSubject().subscribe(centerConfirmDialog -> {
            startActivity(CustomerDetailActivity.navigateToCustomerDetail(getActivity(),customerInfoModel.getCaseType(),customerInfoModel.getCustomerId()));
        });
    }

    /**
     * Starting scope is 1 when the list is opened for selection or the company option is hidden,
     * and 2 otherwise. The dialog receives three callbacks: the first clears the presenter's
     * own-data flag, the second sets it, and the third switches to favourites.
     */
    @Override
    public void initDialog(boolean isFromSelect,boolean hideCompany) {
        if(isFromSelect) scopeCode =1;
        else if (hideCompany) scopeCode =1;
        else scopeCode =2;
        customerListMineNewVersionDialog = new CustomerListMineNewVersionDialog(getActivity(),
                mCompanyParameterUtils,isFromSelect,hideCompany);
        // Runs after the presenter has switched off its own-data flag. If the filter dialog
        // exists, its conditions are reset and scope 2 is set. The presenter's area, organization,
        // war, region, department, group and user ids are copied into the dialog's request, which
        // is handed back, so the reset does not wipe the presenter's organization choice.
        customerListMineNewVersionDialog.setClickCompany(() -> {
            customerListPresenter.setIsMySelfHouse(false, () -> {
                if (selectMoreDialog != null) {
                    selectMoreDialog.resetCondition(true);
                    selectMoreDialog.setScopeCode(2);
                    scopeCode = 2;
                    CustomerRequestBody requestModel = selectMoreDialog.getmRequestModel();
                    requestModel.setFavor(false);
                    requestModel.setAreaId(customerListPresenter.getmRequestModel().getAreaId());
                    requestModel.setOrganizationId(customerListPresenter.getmRequestModel().getOrganizationId());
                    requestModel.setWarId(customerListPresenter.getmRequestModel().getWarId());
                    requestModel.setRegId(customerListPresenter.getmRequestModel().getRegId());
                    requestModel.setDeptId(customerListPresenter.getmRequestModel().getDeptId());
                    requestModel.setGrId(customerListPresenter.getmRequestModel().getGrId());
                    requestModel.setUserId(customerListPresenter.getmRequestModel().getUserId());
                    customerListPresenter.modifyRequestModel(requestModel);
                } else {
                    scopeCode = 2;
                }
                // The icon is set and the list reloaded in both branches. Without a filter dialog
                // only scopeCode changes, and the dialog picks it up when first built.
                dialogScopeCode = 1;
                ibtnMineBgResource = R.drawable.incon_company_h;
                mImgBtn.setImageResource(ibtnMineBgResource);
                autoRefresh();

            });
        }, () -> {
            // Same steps as the company path, but with the own-data flag on, resetConditionForMine
            // and scope 1.
            customerListPresenter.setIsMySelfHouse(true, () -> {
                if (selectMoreDialog != null) {
                    selectMoreDialog.resetConditionForMine();
                    selectMoreDialog.setScopeCode(1);
                    scopeCode = 1;
                    CustomerRequestBody requestModel = selectMoreDialog.getmRequestModel();
                    requestModel.setFavor(false);
                    requestModel.setAreaId(customerListPresenter.getmRequestModel().getAreaId());
                    requestModel.setOrganizationId(customerListPresenter.getmRequestModel().getOrganizationId());
                    requestModel.setWarId(customerListPresenter.getmRequestModel().getWarId());
                    requestModel.setRegId(customerListPresenter.getmRequestModel().getRegId());
                    requestModel.setDeptId(customerListPresenter.getmRequestModel().getDeptId());
                    requestModel.setGrId(customerListPresenter.getmRequestModel().getGrId());
                    requestModel.setUserId(customerListPresenter.getmRequestModel().getUserId());
                    customerListPresenter.modifyRequestModel(requestModel);
                } else {
                    scopeCode = 1;
                }
                dialogScopeCode = 2;
                ibtnMineBgResource = R.drawable.icon_customer_new_version;
                mImgBtn.setImageResource(ibtnMineBgResource);
                autoRefresh();

            });
        }, () -> {
            // Favourites does not wait for a presenter callback. It marks the dialog's request as
            // favour, sets scope 2, restores the default time and clears ids through the presenter
            // before reloading. Unlike the other two paths, it copies no organization ids.
            customerListPresenter.setIsCollect(true);
            if (selectMoreDialog != null) {
                selectMoreDialog.resetCondition(true);
                CustomerRequestBody requestModel = selectMoreDialog.getmRequestModel();
                requestModel.setFavor(true);
                selectMoreDialog.setScopeCode(2);
                scopeCode =2;
                customerListPresenter.modifyRequestModel(requestModel);
            } else {
                scopeCode =2;
            }
            customerListPresenter.setDefualtTime();
            dialogScopeCode = 1;
            ibtnMineBgResource = R.drawable.icon_collection_h;
            mImgBtn.setImageResource(ibtnMineBgResource);
            customerListPresenter.clearIds();
            autoRefresh();

        });
    }

    @Override
    public void getMinData() {
        customerListPresenter.setIsMySelfHouse(true, () -> {
            if (selectMoreDialog != null) {
                selectMoreDialog.resetConditionForMine();
                selectMoreDialog.setScopeCode(1);
                scopeCode =1;
                CustomerRequestBody requestModel = selectMoreDialog.getmRequestModel();
                requestModel.setFavor(false);
                requestModel.setAreaId(customerListPresenter.getmRequestModel().getAreaId());
                requestModel.setOrganizationId(customerListPresenter.getmRequestModel().getOrganizationId());
                requestModel.setWarId(customerListPresenter.getmRequestModel().getWarId());
                requestModel.setRegId(customerListPresenter.getmRequestModel().getRegId());
                requestModel.setDeptId(customerListPresenter.getmRequestModel().getDeptId());
                requestModel.setGrId(customerListPresenter.getmRequestModel().getGrId());
                requestModel.setUserId(customerListPresenter.getmRequestModel().getUserId());
                customerListPresenter.modifyRequestModel(requestModel);
            } else {
                scopeCode =1;
            }
            dialogScopeCode = 2;
            ibtnMineBgResource = R.drawable.icon_customer_new_version;
            mImgBtn.setImageResource(ibtnMineBgResource);
            customerListMineNewVersionDialog.setSeletedMine();
            autoRefresh();
        });
    }

    @Override
    public void finishSelectCustForLook(CustomerInfoModel customerInfo) {
        Intent intent=new Intent();
        if (customerInfo!=null) {
            intent.putExtra("intent_params_customer_info", customerInfo);
        }
        getActivity().setResult(Activity.RESULT_OK,intent);
        getActivity().finish();
    }

    /**
     * Called by the host. If the adapter has no chosen item it toasts and returns; otherwise the
     * chosen customer and the cooperation house go to commitCooperate, whose success comes back
     * through cooperateId.
     */
    public void doCooperation() {
        if(mCustomerIntroAdapter.getChoseItem()==null){
            toast("请选择客源");
            return;
        }
        customerListPresenter.commitCooperate(mCustomerIntroAdapter.getChoseItem(), mHouseDetailModel);
    }

    @Override
    public void cooperateId(int cooperateId) {
            Intent intent = new Intent();
            intent.putExtra("intent_params_cooperateId", cooperateId);
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
    }

    @Override
    public void adapterNotifyDataSetChanged() {
        mCustomerIntroAdapter.notifyDataSetChanged();
    }

    @Override
    public void navigateWithTrack(CustomerInfoModel infoModel, TrackTypeEnum trackTypeEnum) {
        // Uses the shared track request code, so returning OK makes the presenter run trackModify.
        startActivityForResult(WriteTrackActivity.navigateToCustTrack(getContext(), infoModel, trackTypeEnum), REQUSCODE_CUSTOMSURVEY);

    }

    @Override
    public void navigateToLookTrack(CustomerInfoModel infoModel, TrackTypeEnum trackTypeEnum) {
        // Opens the take-look track screen with the customer only, under the same shared track
        // request code.
        startActivityForResult(TrackTakeLookActivity.navigateToTrackTakeLook(getContext(), infoModel), REQUSCODE_CUSTOMSURVEY);
    }

    @Override
    public void showHintDialog() {
        // Information dialog; its click subject is subscribed without a handler, so this fragment
        // runs no code for either button.
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getContext());
        confirmAndCancelDialog.setTitle("温馨提示");
        confirmAndCancelDialog.setSubTitle("淘宝池客源不可操作预订");
        confirmAndCancelDialog.setCancelText("我知道了");
        confirmAndCancelDialog.setConfirmText("转私盘");
        confirmAndCancelDialog.getClickSubject().subscribe();
        confirmAndCancelDialog.show();
    }

    @Override
    public void navigateToTrack(CustomerInfoModel customerInfo, int workType) {
        // The false flag and the work type go to TrackActivity's navigateToTrack; the OK result
        // again leads to trackModify.
        startActivityForResult(TrackActivity.navigateToTrack(getActivity(), false, customerInfo, workType), REQUSCODE_CUSTOMSURVEY);
    }

    @Override
    public void navigateToHouseList(CustomerInfoModel customerInfoModel, int caseType, int custId, boolean notCanShift, boolean isShowMine) {
        // Opens the about-the-record screen with two empty starting lists and the customer. Its OK
        // result is handled under REQUSCODE_TAKE_LOOK.
        startActivityForResult(AboutTheRecordActivity.navigationToAboutTheRecordActivity(getActivity(),caseType,custId,notCanShift,true, true,isShowMine,new ArrayList<>(),new ArrayList<>(),customerInfoModel), REQUSCODE_TAKE_LOOK);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case ARGS_CUSTOMER_DETAIL:
                    if (data != null) {
                        customerListPresenter.onActivityResult(data);
                    }
                    break;
                // Result of the search screen started by toSearchBuild with request code 3. A
                // non-empty phone starts a phone search; otherwise the keyword is used as a
                // building search. Either value is shown in the search box.
                case 3:
                    if (data != null) {
                        String phone = data.getStringExtra("args_phone");
                        if (!TextUtils.isEmpty(phone)) {
                            number = data.getStringExtra("args_phone");
                            //电话号码
                            customerListPresenter.setPhoneOrHouseNo(false, null, number);
                            mTvSearchText.setText(number);
                        } else {
                            //楼盘
                            number = data.getStringExtra("keyword");
                            customerListPresenter.setPhoneOrHouseNo(true, null, number);
                            mTvSearchText.setText(number);
                        }
                        // The picked buildings are kept even when a phone or keyword was returned,
                        // so the search screen can show them next time.
                        mSelectedSearchModels = data.getParcelableArrayListExtra("new_build_list");
                        // Only with neither phone nor keyword are the buildings joined into comma
                        // lists; this branch relies on "new_build_list" being present. index runs
                        // from 1 to size so no comma follows the last item. For ids 12 and 34,
                        // named A and B, the ids give "12,34" and the names give "A,B".
                        if (TextUtils.isEmpty(data.getStringExtra("args_phone")) && TextUtils.isEmpty(data.getStringExtra("keyword"))) {
                            StringBuilder stringIds = new StringBuilder();
                            StringBuilder stringNames = new StringBuilder();
                            int index = 1;
                            for (NewBuildSearchModel model : mSelectedSearchModels) {
                                stringIds.append(model.getBuildId());
                                stringNames.append(model.getBuildName());
                                if (index != mSelectedSearchModels.size()) {
                                    stringIds.append(",");
                                    stringNames.append(",");
                                }
                                index++;
                            }
                            // The delete icon is also shown by setHint once the text is set, so
                            // either path leaves it visible.
                            if (!TextUtils.isEmpty(stringNames)) {
                                mTvSearchText.setText(stringNames);
                                mImgDelete.setVisibility(View.VISIBLE);
                            }
                            if (!TextUtils.isEmpty(stringIds)) {
                                // Building ids go in the second argument with the first false,
                                // unlike the keyword search above.
                                customerListPresenter.setPhoneOrHouseNo(false, stringIds.toString(), null);
                            }

                        }
                    }
                    break;
                // Any track screen started with the shared code lands here, regardless of data.
                case REQUSCODE_CUSTOMSURVEY:
                    customerListPresenter.trackModify();
                    break;
                // Copies the customer, the picked houses and the record items into a fresh intent,
                // leaving out empty lists, and finishes. The screen that opened this list receives
                // them as if chosen here.
                case REQUSCODE_TAKE_LOOK:{
                    Intent intent=new Intent();
                    CustomerInfoModel customerInfoModel= data.getParcelableExtra("intent_params_customer_info");
                    ArrayList<HouseInfoModel>  houseInfoModels=data.getParcelableArrayListExtra("intent_result_params_house_selected_list");
                    if (houseInfoModels!=null&&houseInfoModels.size()>0){
                        intent.putParcelableArrayListExtra("intent_result_params_house_selected_list",houseInfoModels);
                    }
                    ArrayList<MakeLookHouseVOListItemModel> selectedDatas=data.getParcelableArrayListExtra("intent_result_params_about_record_list");
                    if (selectedDatas!=null&&selectedDatas.size()>0){
                        intent.putParcelableArrayListExtra("intent_result_params_about_record_list",selectedDatas);
                    }
                    if (customerInfoModel!=null)
                        intent.putExtra("intent_params_customer_info",customerInfoModel);

                    getActivity().setResult(Activity.RESULT_OK,intent);
                    getActivity().finish();
                   break;
            }
            }
        }
    }

    @Override
    public void showCustomerList(boolean isShowQualityScore, List<CustomerInfoModel> customerList, HashMap<Integer, BuyorRendCustExtendModel> hashMap) {
        mCustomerIntroAdapter.setCustomerList(isShowQualityScore, customerList, hashMap);
    }

    @Override
    public void stopRefreshOrLoadMore() {
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
    }

    @Override
    public void navigateToCustomerDetail(int caseType, int customerId) {
        // Uses ARGS_CUSTOMER_DETAIL as the request code so the detail screen's OK result reaches
        // the presenter.
        startActivityForResult(CustomerDetailActivity.navigateToCustomerDetail(getContext(), caseType, customerId), ARGS_CUSTOMER_DETAIL);
    }

    @OnClick(R.id.ibtn_customer_mine)
    void clickIbtmCustomerMine() {
        // The presenter decides whether to open the scope dialog; it does so through
        // showMineOptionalDialog.
        customerListPresenter.showMineOptionalDialog();
    }

    @OnClick({R.id.linear_select_more, R.id.linear_select_time_sort, R.id.linear_select_price_sort, R.id.linear_select_area_sort, R.id.img_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.linear_select_area_sort:
                setSelectAreaSort();
                break;
            case R.id.linear_select_more:
                customerListPresenter.showSelectMoreDialog();
                break;
            case R.id.linear_select_price_sort:
                setSelectPriceSort();
                break;
            case R.id.linear_select_time_sort:
                showSelectTimeSortWindow();
                break;
            case R.id.img_delete:
                // Clearing the text also fires setHint, which hides the delete icon. Passing nulls
                // to setPhoneOrHouseNo drops the phone, keyword and building search at once.
                mTvSearchText.setText(null);
                number = null;
                if (mSelectedSearchModels != null) {
                    mSelectedSearchModels.clear();
                }
                customerListPresenter.setPhoneOrHouseNo(false, null, null);
                break;

            default:
                break;
        }
    }

    /**
     * Public entry for the host; the null check lets it be called before the presenter is
     * injected.
     */
    public void refreshList() {
        if (customerListPresenter != null)
            customerListPresenter.refreshHouseList();
    }

    /**
     * 设置价格排序
     */
    private void setSelectPriceSort() {
        mTvSelectTimeSort.setText("时间");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        if (houseListSelectTimeSortWindow != null)
            houseListSelectTimeSortWindow.setDefaultValue();
        mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        SELECT_AREA_SORT = 0;
        switch (SELECT_PRICE_SORT) {
            case 0:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_up), null);
                SELECT_PRICE_SORT = 1;
                customerListPresenter.setOrderBy("4");
                break;
            case 1:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_down), null);
                SELECT_PRICE_SORT = 2;
                customerListPresenter.setOrderBy("5");
                break;
            case 2:
                mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
                SELECT_PRICE_SORT = 0;
                customerListPresenter.setOrderBy("0");
                break;
            default:
                break;
        }
        autoRefresh();
    }

    /**
     * 设置面积排序
     */
    private void setSelectAreaSort() {
        mTvSelectTimeSort.setText("时间");
        mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
        if (houseListSelectTimeSortWindow != null)
            houseListSelectTimeSortWindow.setDefaultValue();
        mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        SELECT_PRICE_SORT = 0;
        switch (SELECT_AREA_SORT) {
            case 0:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_up), null);
                SELECT_AREA_SORT = 1;
                customerListPresenter.setOrderBy("6");
                break;
            case 1:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_down), null);
                SELECT_AREA_SORT = 2;
                customerListPresenter.setOrderBy("7");
                break;
            case 2:
                mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
                mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
                SELECT_AREA_SORT = 0;
                customerListPresenter.setOrderBy("0");
                break;
            default:
                break;
        }
        autoRefresh();
    }

    /**
     * 显示选择时间排序窗口
     */
    private void showSelectTimeSortWindow() {
        String orderBy = customerListPresenter.getOrderBy();
        mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_up), null);
        if (houseListSelectTimeSortWindow == null) {
            houseListSelectTimeSortWindow = new HouseListSelectTimeSortWindow(getActivity());
            List<FilterCommonBean> selectMoreBeanList = new ArrayList<>();
            selectMoreBeanList.add(new FilterCommonBean("最近登记", "1", "1".equals(orderBy)));
            selectMoreBeanList.add(new FilterCommonBean("最近跟进", "2"));
            selectMoreBeanList.add(new FilterCommonBean("最近带看", "3"));
            houseListSelectTimeSortWindow.setTimeData(selectMoreBeanList);
            houseListSelectTimeSortWindow.setOnCheckValueListener(this::setSelectTimeSortValue);
            houseListSelectTimeSortWindow.setOnDismissListener(() -> mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null));
        }
        houseListSelectTimeSortWindow.showAsDropDown(mLinearSelectTimeSort);
    }

    /**
     * A null choice means the time sort was deselected: the label returns to 时间 and order "0" is
     * sent. Otherwise the entry's name is shown and its upload value becomes the order. In both
     * cases the price and area cycles restart at 0.
     */
    private void setSelectTimeSortValue(FilterCommonBean selectMoreBean) {
        if (selectMoreBean == null) {
            mTvSelectTimeSort.setText("时间");
            mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.titleTextColor));
            mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            customerListPresenter.setOrderBy("0");
        } else {
            mTvSelectTimeSort.setText(selectMoreBean.getName());
            mTvSelectTimeSort.setTextColor(getResources().getColor(R.color.colorPrimary));
            mTvSelectTimeSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_time_down), null);
            customerListPresenter.setOrderBy(selectMoreBean.getUploadValue1());
        }
        mTvSelectPriceSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectPriceSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        mTvSelectAreaSort.setTextColor(getResources().getColor(R.color.titleTextColor));
        mTvSelectAreaSort.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.icon_select_default), null);
        SELECT_PRICE_SORT = 0;
        SELECT_AREA_SORT = 0;
        autoRefresh();
    }

    @Override
    public void showSelectMoreDialog(int caseType, CustomerRequestBody mRequestModel, HouseRepository mHouseRepository, CommonRepository mCommonRepository, MemberRepository mMemberRepository, CompanyParameterUtils mCompanyParameterUtils, boolean isShowMine, NormalOrgUtils normalOrgUtils) {
        if(selectMoreDialog==null) {
            selectMoreDialog = new CustomerListSelectMoreDialog(getActivity(), caseType,
                    mRequestModel, mHouseRepository, mCommonRepository, mMemberRepository,
                    mCompanyParameterUtils,
                    mHouseDetailModel==null,normalOrgUtils);
            selectMoreDialog.setScopeCode(scopeCode);
            if(mHouseDetailModel!=null) selectMoreDialog.setScopeOnlySelf();
            if (customerListPresenter.isIfFromDataTranse()){
                selectMoreDialog.setHideScope(true);
                selectMoreDialog.setHideEmployee(true);
                selectMoreDialog.setIfHidePlate(true);
            }
            selectMoreDialog.setFromType(1);
            selectMoreDialog.setHidePalte(customerListPresenter.hidePlate());
            // A confirmed filter replaces the presenter's request, recomputes the scope button,
            // reloads, and only then calls reSetModify on the presenter's request.
            selectMoreDialog.setOnChooseListener(houseListRequestBody -> {
                                customerListPresenter.modifyRequestModel(houseListRequestBody);
                                setBtnBgNew(customerListPresenter.getModel());
                                autoRefresh();
                customerListPresenter.getmRequestModel().reSetModify();
            });
        }
        selectMoreDialog.setScopeCode(scopeCode);
        selectMoreDialog.show();
        }

    /**
     * Runs only when the scope dialog exists. A favour request shows the favourites icon; a user
     * id equal to the logged-in user shows the mine icon; anything else shows the all icon. For
     * non-favour requests, checkIsCompany may later replace that with the company icon in its
     * callback.
     */
    private void setBtnBgNew(CustomerRequestBody houseListRequestBody) {
        if(customerListMineNewVersionDialog!=null){
        if (houseListRequestBody.isFavor()){
            ibtnMineBgResource = R.drawable.icon_collection_h;
            customerListMineNewVersionDialog.reSetStatu();
            customerListMineNewVersionDialog.setSeletedCollection();
        }
         else if (houseListRequestBody.getUserId() != null && houseListRequestBody.getUserId().intValue() == mCompanyParameterUtils.getUserCorrelationModel().getUserId())  {
            ibtnMineBgResource = R.drawable.icon_customer_new_version;
            customerListMineNewVersionDialog.reSetStatu();
            customerListMineNewVersionDialog.setSeletedMine();
        }else {
            ibtnMineBgResource = R.drawable.icon_label_all;
            customerListMineNewVersionDialog.reSetStatu();

        }
        mImgBtn.setImageResource(ibtnMineBgResource);
        if(!houseListRequestBody.isFavor()){
        customerListPresenter.checkIsCompany(houseListRequestBody, (isCompany) -> {
            if (isCompany){
                ibtnMineBgResource=R.drawable.incon_company_h;
                customerListMineNewVersionDialog.reSetStatu();
                customerListMineNewVersionDialog.setSeletedCompany();
                mImgBtn.setImageResource(ibtnMineBgResource);
            }
        });}
        }

    }

    @Deprecated
    private void setBtnBg(CustomerRequestBody houseListRequestBody, MemberRepository mMemberRepository) {
        mMemberRepository.getLoginArchive()
                .subscribe(archiveModel -> {
                    if (archiveModel.getUserEdition() != 2) {
                        if (houseListRequestBody.getUserId() == null && !houseListRequestBody.isCanShift()) {
                            // 请求参数为空 则为所有的
                            if (houseListRequestBody.getRegId() == null && houseListRequestBody.getAreaId() == null && houseListRequestBody.getDeptId() == null && houseListRequestBody.getGrId() == null) {
                                dialogScopeCode = 1;
                                ibtnMineBgResource = R.drawable.icon_all_house;
                                mImgBtn.setImageResource(ibtnMineBgResource);
                            } else {
                                dialogScopeCode = 1;
                                ibtnMineBgResource = R.drawable.icon_label_all;
                                mImgBtn.setImageResource(ibtnMineBgResource);
                            }
                            // 与可转私盘状态相同  或者请求参数为我的  则为我的
                        } else if (houseListRequestBody.isCanShift() || houseListRequestBody.getUserId().intValue() == mCompanyParameterUtils.getUserCorrelationModel().getUserId()) {
                            dialogScopeCode = 2;
                            ibtnMineBgResource = R.drawable.icon_my_house;
                            mImgBtn.setImageResource(ibtnMineBgResource);
                        } else {
                            // 其他情况，全网下设置为全网房源
                            dialogScopeCode = 1;
                            ibtnMineBgResource = R.drawable.icon_all_house;
                            mImgBtn.setImageResource(ibtnMineBgResource);
                        }
                    }
                });
    }

    @Override
    public void showEmptyView(boolean isFiltrate) {
        mLayoutStatus.showEmpty();
        TextView mTvNoContent = mLayoutStatus.findViewById(R.id.tv_no_content);
        Button mBtnRegister = mLayoutStatus.findViewById(R.id.btn_register);
        ifShowDataTranseBtn(false);
        if(customerListPresenter.isIfFromDataTranse()){
            mTvNoContent.setText("暂无客源，请重新选择移交人");
            mBtnRegister.setVisibility(View.GONE);
        }else {
            mTvNoContent.setText("暂无客源信息，快去登记一个吧");
            mBtnRegister.setText("登记客源");
            mBtnRegister.setVisibility(View.VISIBLE);
        }

        mBtnRegister.setOnClickListener(view -> {
            if (getActivity() instanceof CustomerListActivity) {
                ((CustomerListActivity) getActivity()).navigateCustomerRegister();
            }
        });
    }

    /**
     * Both transfer buttons go to dataTranse; the all-transfer button sends ALL instead of the
     * chosen rows.
     */
    @OnClick({R.id.tv_transfer, R.id.tv_all_transfer})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_all_transfer:
                dataTranse(true);
                break;
            case R.id.tv_transfer:
                dataTranse(false);
                break;
            }
    }
    /**
     * For the all case the message names the type: the first label when the presenter's case type
     * is 3, the second otherwise. The dialog cannot be dismissed by tapping outside, and only a
     * click through its click subject sends the transfer request.
     */
    public void sureTranse(boolean ifAll){
        String s="";
        if (ifAll) {
            s = String.format("您确定要移交该用户所有的%s吗？",
                    customerListPresenter.getCaseType() == 3?"求购客源":"求租客源");
        } else {
            s="您确定要移交选中的数据吗？";
        }
        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(getActivity());

        confirmAndCancelDialog.setTitle("温馨提示");
        confirmAndCancelDialog.setSubTitle(s);
        confirmAndCancelDialog.setCanCancelable(false);
        confirmAndCancelDialog.setConfirmText("确定");
        confirmAndCancelDialog.setCancelText("取消", true);
        confirmAndCancelDialog.getClickSubject().subscribe(view -> {
            customerListPresenter.goNetFordataTranse();
        });
        confirmAndCancelDialog.show();


    }
    /**
     * Does nothing unless the presenter holds a transfer body. For the chosen rows it joins
     * customer ids into both the id and number fields. For ids 7 and 9 both become "7,9", since
     * only the first id is written without a leading comma. The case type is then stored as a
     * string before confirmation.
     */
    public void dataTranse(boolean ifAll){
        if (customerListPresenter.getDataTranslateBody()!=null){
            if (ifAll){
                customerListPresenter.getDataTranslateBody().setCaseNos("ALL");
                customerListPresenter.getDataTranslateBody().setCaseIds("ALL");
            }else {
                List<CustomerInfoModel> infoModels=getChooseList();
                if (infoModels.isEmpty()){
                    toast("请选择要移交的数据");
                    return;
                }
                StringBuilder stringBuilderCaseIds=new StringBuilder();
                StringBuilder stringBuilderCasenos=new StringBuilder();
                for(CustomerInfoModel infoModel:infoModels){
                    if (TextUtils.isEmpty(stringBuilderCaseIds.toString())){
                        stringBuilderCaseIds.append(infoModel.getCustomerId());
                        stringBuilderCasenos.append(infoModel.getCustomerId());
                    }else {
                        stringBuilderCaseIds.append( ","+infoModel.getCustomerId());
                        stringBuilderCasenos.append( ","+infoModel.getCustomerId());
                    }
                }

                customerListPresenter.getDataTranslateBody().setCaseIds(stringBuilderCaseIds.toString());
                customerListPresenter.getDataTranslateBody().setCaseNos(stringBuilderCasenos.toString());
            }
            customerListPresenter.getDataTranslateBody().setCaseType(""+caseType);
            sureTranse(ifAll);
        }

    }

    @Override
    public void ifShowDataTranseBtn(boolean show) {
        showDataTranseConfig(show);
    }

    @Override
    public void showErrorView(boolean show) {
        mLayoutRefresh.finishRefresh();
        mLayoutRefresh.finishLoadmore();
        mLayoutStatus.showNoNetwork();
        mLayoutStatus.findViewById(R.id.tv_error).setOnClickListener(view -> customerListPresenter.refreshHouseList());
    }

    @Override
    public void removeItem(CustomerInfoModel customerInfoModel) {
        mCustomerIntroAdapter.removeItem(customerInfoModel);
    }

    @Override
    public void showContentView() {
        mLayoutStatus.showContent();
    }

    @Override
    public void showMineOptionalDialog() {
        customerListMineNewVersionDialog.show();
    }

    @OnClick(R.id.linear_search_build)
    public void toSearchBuild() {
        HouseListRequestBody requestBody=new HouseListRequestBody(1);
        requestBody.setPhone(number);
        startActivityForResult(AllSelectBuildActivity.navegationSelectActivity(mSelectedSearchModels, getActivity(), requestBody, getArguments().getInt(ARGS_CASE_TYPE)), 3);
    }

    @Override
    public void autoRefreshData() {
        if (getUserVisibleHint()) {
            autoRefresh();
        }
    }
    /**
     * SmartRefreshLayout's autoRefresh plays the pull animation and fires the onRefresh listener
     * set in onViewCreated, so the actual load always goes through refreshHouseList.
     */
    private void autoRefresh() {
        if (mLayoutRefresh != null && getUserVisibleHint() && isInit)
            mLayoutRefresh.autoRefresh();
    }

    @OnTextChanged(value = R.id.tv_search_text, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void setHint(CharSequence s) {
        if (s.length() <= 0) {
            mTvSearchText.setHint("搜索业主电话或楼盘");
            mImgDelete.setVisibility(View.GONE);
        } else {
            mTvSearchText.setHint(null);
            mImgDelete.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Returns an empty new list when the adapter is not injected yet, so callers such as
     * dataTranse can check isEmpty without a null check.
     */
    public List<CustomerInfoModel> getChooseList(){
        return mCustomerIntroAdapter==null?new ArrayList<>():mCustomerIntroAdapter.getChooseList();
    }

    public  void showDataTranseConfig(Boolean show) {
        mLlDataTransfer.setVisibility(show ? View.VISIBLE : View.GONE);
    }
    /**
     * Passes ifCheck straight to the adapter's clearAllCheck.
     */
    public void seIftClearCheck(boolean ifCheck){
        mCustomerIntroAdapter.clearAllCheck(ifCheck);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible with isInit still set, the list reloads. Becoming
        // invisible after the view is gone clears isInit, and only onViewCreated sets it again.
        // From then on autoRefresh does nothing until the view is created again.
        if (getUserVisibleHint() && isInit) {
            autoRefresh();
        } else if (getView() == null) {
            isInit = false;
        }
    }
}

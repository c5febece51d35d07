/*
 * Shows a paged list of the user's rent instalment deals and sends each deal to the screen for its
 * next step. request() loads page `pages` at 20 rows a page. onResume and pull-to-refresh reset
 * `pages` to 1, and the load-more footer raises it by one. Row taps come back from the adapter
 * through OnClickView, which opens a follow-up screen or a confirm dialog that revokes the deal
 * and removes its row. The create buttons run a chain of async checks before the scan-code screen
 * opens: system params, the AuthUtil checks, an optional first-time notice and face scan, and the
 * renter limit.
 */
package com.solvidor.datang.ui.module.rent.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.exception.BusinessException;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.UserInfoDataModel;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.member.widget.VipAuthenticationDialog;
import com.solvidor.datang.ui.module.rent.adapter.InstalmentStatusAdapter;
import com.solvidor.datang.ui.module.rent.model.InstalmentListByIdModel;
import com.solvidor.datang.ui.module.rent.model.RenterDealLimitModel;
import com.solvidor.datang.ui.module.rent.model.RenterScanCodeResponse;
import com.solvidor.datang.ui.module.rent.model.delRentDealModel;
import com.solvidor.datang.ui.module.rent.widget.AuthUtil;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.ui.widget.loadmore.LoadMoreListViewContainer;
import com.solvidor.datang.utils.CompanyParameterUtils;
import com.solvidor.datang.utils.FaceDiscernHelper;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.PrefUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.header.MaterialHeader;

import javax.inject.Inject;

/**
 * The activity registers itself as the adapter's InstalmentListener, so row taps arrive in
 * OnClickView. Views are bound through ButterKnife annotations, and repositories and helpers are
 * field-injected.
 */
public class IndentListActivity extends FrameActivity implements InstalmentStatusAdapter.InstalmentListener {
    @BindView(R.id.ptr_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer mLoadMoreContainer;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.lin_data_empty)
    LinearLayout mLinDataEmpty;
    @BindView(R.id.rela_err)
    RelativeLayout mRelaErr;
    @Inject
    PrefManager mPrefManager;
    @Inject
    MemberRepository mMemberRepository;

    /**
     * Created in initListView during onCreate. Both request callbacks and OnClickView's revoke
     * path use it, so it must exist before the first request in onResume.
     */
    private InstalmentStatusAdapter adapter;

    /**
     * Sent as a string because getRentDealInfoListByArchiveId takes both the page number and the
     * page size as strings.
     */
    private static final String PAGES_SIZE = "20";
    /**
     * Overwritten from the intent extra in onCreate. onCreateOptionsMenu reads it to decide
     * whether to inflate the introduce menu.
     */
    private boolean showButton = true;
    /**
     * Intent extra key that startIndentActivity writes and onCreate reads.
     */
    private static final String SHOW_BURRON = "show_button";
    /**
     * 1-based page number sent with each request. From a fresh list, two load-more triggers make
     * the requests ask for pages 2 and then 3. A later onResume or pull-to-refresh sets it back to
     * 1.
     */
    private int pages = 1;
    /**
     * Revoke-confirmation dialog. It is created on the first revoke tap and reused for later taps,
     * and onDestroy dismisses it if it is still showing.
     */
    private CenterTipsDialog dialog;
    @Inject
    RentInstalmentRepository mRentInstalmentRepository;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;
    @Inject
    FaceDiscernHelper faceDiscernHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_indent_list);
        setTitle("我的租单");
        // When the extra is absent the default is true, so a caller that does not go through
        // startIndentActivity still gets the introduce menu.
        showButton = getIntent().getBooleanExtra(SHOW_BURRON, true);
        // Sets up the adapter, pull-to-refresh header and load-more footer before onResume issues
        // the first request.
        initListView();
    }

    @Override
    protected void onResume() {
        // Every return to the foreground reloads from the first page, so changes made on screens
        // opened from this list appear once the user comes back.
        pages = 1;
        request();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing before the activity is destroyed avoids
        // leaking its window.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * @param context      上下文 Activity
     * @param showButton   是否显示分期租房流程说明
     */
    public static void startIndentActivity(Activity context, boolean showButton) {
        Intent intent = new Intent(context, IndentListActivity.class);
        intent.putExtra(SHOW_BURRON, showButton);
        context.startActivity(intent);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The introduce menu, whose item opens GuideActivity, appears only when the showButton
        // extra was true.
        if (showButton) {
            getMenuInflater().inflate(R.menu.menu_rent_introduce, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_rent_introduce:
                GuideActivity.startGuideActivity(this, 2);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick(R.id.rela_err)
    public void back(View v) {
        // Retry handler for the error view. It reuses the current `pages` value rather than
        // resetting it, so after a failed load of page 2 a tap asks for page 2 again.
        switch (v.getId()) {
            case R.id.rela_err: //网络请求失败
                request();
                break;
        }
    }

    /**
     * Entry point for creating a deal from either bound button. Nothing happens when
     * PhoneCompat.isFastDoubleClick(1000) returns true; otherwise the system params are fetched
     * and the checks below run in sequence.
     */
    @OnClick({R.id.ll_module_rent_common_btn_group, R.id.tv_module_rent_identity_install})
    void createOrder() {
        if (!PhoneCompat.isFastDoubleClick(1000)) {
            mCommonRepository.getAdminSysParams()
                    .subscribe(stringSysParamInfoModelMap -> {
                        // The value of RENT_STAGE_LIMIT picks which AuthUtil checks must pass
                        // before creation may continue.
                        String paramValue = stringSysParamInfoModelMap.get("RENT_STAGE_LIMIT").getParamValue();
                        mMemberRepository.getUserInfoData()
                                .subscribe(new DefaultDisposableSingleObserver<UserInfoDataModel>() {
                                    @Override
                                    public void onSuccess(UserInfoDataModel userInfoData) {
                                        super.onSuccess(userInfoData);
                                        AuthUtil authUtil = new AuthUtil(IndentListActivity.this, userInfoData, mCompanyParameterUtils,mMemberRepository);
                                        // Mapping: "1" and "5" need only isRealNameAuth, and "2"
                                        // and "6" need only isQualificationAuth. "3", "7" and any
                                        // other value, such as "4" or "0", need both. With &&,
                                        // isQualificationAuth runs only after isRealNameAuth
                                        // returns true.
                                        boolean isC;
                                        if ("1".equals(paramValue)) {
                                            isC = authUtil.isRealNameAuth();
                                        } else if ("2".equals(paramValue)) {
                                            isC = authUtil.isQualificationAuth();
                                        } else if ("3".equals(paramValue)) {
                                            isC = authUtil.isRealNameAuth() && authUtil.isQualificationAuth();
                                        } else if ("5".equals(paramValue)) {
                                            isC = authUtil.isRealNameAuth();
                                        } else if ("6".equals(paramValue)) {
                                            isC = authUtil.isQualificationAuth();
                                        } else if ("7".equals(paramValue)) {
                                            isC = authUtil.isRealNameAuth() && authUtil.isQualificationAuth();
                                        } else {
                                            isC = authUtil.isRealNameAuth() && authUtil.isQualificationAuth();
                                        }
                                        // When isC is false this chain stops here. Otherwise the
                                        // system params are fetched again to read the face-auth
                                        // flag.
                                        if(isC){
                                            mCommonRepository
                                                    .getAdminSysParams()
                                                    .subscribe((sysParamInfoModelMap, throwable) -> {
                                                        // The face-auth path is taken only when the key is
                                                        // present and its value is exactly "1". Any other
                                                        // value goes straight to checkRenterLimit.
                                                        if(sysParamInfoModelMap.containsKey("BROKER_NEED_FACEAUTH")
                                                                && "1".equals(sysParamInfoModelMap.get("BROKER_NEED_FACEAUTH").getParamValue())){
                                                            // The notice is non-cancelable, so the user can go
                                                            // on only through its confirm button. Confirming
                                                            // clears the first-time flag with
                                                            // setFirstCreatRentGuide(false), so later taps skip
                                                            // the notice and call checkRenterLimit directly.
                                                            if (mPrefManager.isFirstCreatRent()) { //首次去扫脸认证
                                                                CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(IndentListActivity.this);
                                                                centerConfirmDialog.setTitle("温馨提示")
                                                                        .setCanCancelable(false)
                                                                        .setMessage("为保证租房分期业务的合法性，创建租单需经纪人完成扫脸认证。")
                                                                        .setConfirmText("我知道了");
                                                                centerConfirmDialog.getPublishSubject()
                                                                        .subscribe(centerConfirmDialog1 -> {
                                                                            mPrefManager.setFirstCreatRentGuide(false);
                                                                            checkRenterLimit();
                                                                        });
                                                                // Shows the new dialog only if it is not already
                                                                // displayed.
                                                                if(!centerConfirmDialog.isShowing()){
                                                                    centerConfirmDialog.show();
                                                                }
                                                            } else {
                                                                checkRenterLimit();
                                                            }
                                                        }else{
                                                            checkRenterLimit();
                                                        }
                                                    });
                                        }
                                    }

                                    // Failures loading user info go only to the default observer
                                    // handling, so the chain ends without further action here.
                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                    }
                                });
                    });
        }
    }

    /**
     * 检测租客信息是否已满，如果未满可以进入扫码页面创建订单
     */
    private void checkRenterLimit() {
        // The progress bar shown here is dismissed in both onError and onSuccess below.
        showProgressBar("加载中...");
        mRentInstalmentRepository.checkRenterDealLimit()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<RenterDealLimitModel>() {
                    @SuppressLint("StringFormatMatches")
                    @Override
                    public void onError(Throwable e) {
                        dismissProgressBar();
                        if (e instanceof BusinessException) {
                            // Error code -4019 opens a VipAuthenticationDialog whose texts come
                            // from the exception's ext, and its decline listener only dismisses
                            // it. Every other BusinessException code, and any other throwable,
                            // goes to the default handling.
                            if (((BusinessException) e).getErrorCode() == -4019) {
                                ApiResult.Ext ext = ((BusinessException) e).getExt();
                                VipAuthenticationDialog dialog1 = new VipAuthenticationDialog(IndentListActivity.this, mCompanyParameterUtils);
                                dialog1.setViewContent(ext.getAlertDesc(), ext.getCancelBtnTitle());
                                dialog1.setOkText(ext.getSureBtnTitle(), mCompanyParameterUtils.getMarketingMoney());
                                dialog1.setNoOpenVipOfferPriceListener(() -> dialog1.dismiss());
                                dialog1.show();
                            } else {
                                super.onError(e);
                            }
                        } else {
                            super.onError(e);
                        }
                    }

                    @Override
                    public void onSuccess(RenterDealLimitModel data) {
                        super.onSuccess(data);
                        dismissProgressBar();
                        // When orderIsMax is "1", the toast shows the server's limit description
                        // and creation stops.
                        if ("1".equals(data.getOrderIsMax())) { //租客数量已满，不允许新建订单
                            Toast.makeText(IndentListActivity.this, data.getLimitDesc(), Toast.LENGTH_LONG).show();
                        }else{
                            // The face-auth flag is read again at this point, which decides
                            // whether a face scan must pass before the scan-code screen opens.
                            mCommonRepository
                                    .getAdminSysParams()
                                    .subscribe((sysParamInfoModelMap, throwable) -> {
                                        if(sysParamInfoModelMap.containsKey("BROKER_NEED_FACEAUTH")
                                                && "1".equals(sysParamInfoModelMap.get("BROKER_NEED_FACEAUTH").getParamValue())){
                                            // The login archive supplies the user name and ID card
                                            // for getRPBioOnly. The callback is set before the
                                            // scan starts, and only a true aBoolean opens
                                            // ScanCodeAuthActivity with mode 2. A false result
                                            // leaves the user on this list.
                                            mMemberRepository.getLoginArchive().subscribe(archiveModel -> {
                                                faceDiscernHelper.setCallBck((s, enums, aBoolean) -> {
                                                    if(aBoolean ){ //扫脸成功则允许创建租单
                                                        startActivity(ScanCodeAuthActivity.goCallToScanCodeAuth(IndentListActivity.this,2));
                                                    }
                                                });
                                                faceDiscernHelper.getRPBioOnly(IndentListActivity.this, getLifecycleProvider(),
                                                        archiveModel.getUserName(), archiveModel.getIdCard(), "1",true);
                                            });
                                        }else{
                                            // Without required face auth, the scan-code screen
                                            // opens directly with the same mode 2 used after a
                                            // successful scan.
                                            startActivity(ScanCodeAuthActivity.goCallToScanCodeAuth(IndentListActivity.this,2));
                                        }
                                    });
                        }
                    }
                });

    }

    @OnClick(R.id.tv_module_rent_list_footer)
    void onCustomerClick() {
        // Shows the call prompt only when RENT_STAGES_BIZ_PHONE exists in the params. Errors are
        // only printed.
        mCommonRepository.getAdminSysParams()
                .subscribe(stringSysParamInfoModelMap -> {
                    if (stringSysParamInfoModelMap.get("RENT_STAGES_BIZ_PHONE") != null) {
                        showCancelOrderDialog(stringSysParamInfoModelMap.get("RENT_STAGES_BIZ_PHONE").getParamValue());
                    }
                }, Throwable::printStackTrace);

    }

    /**
     * Shows a call prompt for the given number; despite the method's name, no order is involved.
     */
    private void showCancelOrderDialog(String phone) {
        CenterTipsDialog tipsDialog = new CenterTipsDialog(this);
        tipsDialog.show();
        // Commas are replaced only in the displayed text, while the dial intent uses the raw
        // value. Given "1234,56", the dialog shows "1234转56" and the call uses "tel:1234,56".
        if(phone.contains(",")){
            tipsDialog.setContents(phone.replace(",","转"));
        } else {
            tipsDialog.setContents(phone);
        }
        tipsDialog.setNegative("取消")
                .setPositive("呼叫", false);
        tipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                tipsDialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                tipsDialog.dismiss();

                // ACTION_CALL places the call directly and needs the CALL_PHONE permission. A
                // SecurityException shows a permission toast, and any other exception is only
                // printed.
                try {
                    Intent phoneIntent = new Intent("android.intent.action.CALL",
                            Uri.parse("tel:" + phone));
                    startActivity(phoneIntent);
                } catch (Exception e) {
                    if (e instanceof SecurityException){
                        Toast.makeText(IndentListActivity.this, "请检查权限是否开启！", Toast.LENGTH_SHORT).show();
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Loads page `pages` of the user's deals. Paging state lives in the `pages` field, which
     * callers set before calling this method.
     */
    public void request() {
        mRentInstalmentRepository.getRentDealInfoListByArchiveId(String.valueOf(pages) , PAGES_SIZE)
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<InstalmentListByIdModel>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Both the pull-to-refresh indicator and the load-more footer are
                        // completed on every outcome, so neither spinner is left running.
                        mPtrFrame.refreshComplete();
                        mLoadMoreContainer.loadMoreError(0,  "加载失败,请点击重试");
                        // On failure the adapter is cleared and the error view becomes the empty
                        // view, and tapping that view calls request again.
                        adapter.setData(null, false);
                        mListview.setEmptyView(mRelaErr);
                    }

                    @Override
                    public void onSuccess(InstalmentListByIdModel data) {
                        super.onSuccess(data);
                        mPtrFrame.refreshComplete();
                        mLoadMoreContainer.loadMoreFinish(false, false);
                        // A non-empty list goes to the adapter with a flag that is false for page
                        // 1 and true for later pages; for example, pages = 3 passes true. A null
                        // or empty result only sets the empty view. ListView shows an empty view
                        // only while the adapter has no rows, so an empty page after earlier pages
                        // leaves those rows visible.
                        if (data != null) {
                            if (data.getRentStageList() != null && data.getRentStageList().size() > 0) {
                                adapter.setData(data, pages == 1 ? false : true);
                            } else {
                                mListview.setEmptyView(mLinDataEmpty);
                            }
                        } else {

                            mListview.setEmptyView(mLinDataEmpty);
                        }
                    }
                });
    }

    /**
     * 租单点击事件
     */
    @Override
    public void OnClickView(InstalmentListByIdModel.RentStageListBean bean, int id) {
        //已撤销、已替租、已作废的租单不处理点击
        if ("-1".equals(bean.getContractInfo().getOrderStatus()) || "-2".equals(bean.getContractInfo().getOrderStatus())
                || "-3".equals(bean.getContractInfo().getOrderStatus())) {
            return;
        }
        // id is the clicked child view inside the row and selects continue, view details or
        // revoke.
        switch (id) {
            case R.id.linear_continue: //继续上传
                // Continuing needs a non-empty rentStageId. codeResponse carries that id to the
                // next screen, and contractStatus chooses which screen opens; any other status
                // does nothing.
                if (!TextUtils.isEmpty(bean.getRentStageId())) {
                    InstalmentListByIdModel.RentStageListBean.ContractInfoBean contractInfoBean = bean.getContractInfo();
                    RenterScanCodeResponse codeResponse = new RenterScanCodeResponse();
                    codeResponse.setRentStageId(bean.getRentStageId());
                    if (contractInfoBean != null) {
                        switch (contractInfoBean.getContractStatus()) {
                            case "1":  //租单扫码认证（1）
                                // The renter's signature takes priority. The owner scan opens only
                                // when the renter has signed and the owner has not. When both have
                                // signed, or when renter info is null for an unsigned renter,
                                // nothing opens.
                                if ("0".equals(contractInfoBean.getRenterIsSign())) {  //租客未签约
                                    InstalmentListByIdModel.RentStageListBean.RenterInfoBean renterInfoBean = bean.getRenterInfo();
                                    if(renterInfoBean != null){
                                        codeResponse.setRentStageId(bean.getRentStageId());
                                        codeResponse.setCustName(renterInfoBean.getName());
                                        codeResponse.setCustIdCard(renterInfoBean.getIdentityCard());
                                        startActivity(ScanCodeAuthActivity.goCallToScanCodeAuth(this,1,null, "RENTER_SCAN_CODE",codeResponse));
                                    }
                                }else if("0".equals(contractInfoBean.getOwnerIsSign())){
                                    startActivity(ScanCodeAuthActivity.goCallToScanCodeAuth(this,1,null,
                                            "OWNER_SCAN_CODE",codeResponse));
                                }
                                break;
                            case "2":    //识别扫描件（2）
                                // A validateStatus of "-1" reopens CreateContractActivity in mode
                                // 4 with the failure message. Any other status opens it in mode 2
                                // with no message.
                                if("-1".equals(contractInfoBean.getValidateStatus())){
                                    startActivity(CreateContractActivity.goCallToCreateContract(this,bean.getRentStageId(),4,contractInfoBean.getValidateFailMessage()));
                                }else{
                                    startActivity(CreateContractActivity.goCallToCreateContract(this,bean.getRentStageId(),null,2));
                                }
                                break;
                            case "3":   //上传租客身份证（3）
                                // The identity step receives both the validation status and the
                                // failure message, so that screen can reflect an earlier
                                // rejection.
                                RentIdentityVerificationActivity.startRentIdentityVerificationActivity(this, bean.getRentStageId(),contractInfoBean.getValidateStatus(),contractInfoBean.getValidateFailMessage());
                                break;
                            case "4": //分期订单支付定金（4）
                                startActivity(ScanCodePayActivity.gocallToScanCodePay(this, codeResponse.getRentStageId()));
                                break;
                            case "5": //已完成（5）
                                startActivity(RentHandleFinishActivity.call2RentHandleFinishActivity(this,bean.getRentStageId()));
                                break;
                            default:
                                break;
                        }
                    }
                }
                break;
            case R.id.linear_look_info: //查看详情
                startActivity(RentHandleFinishActivity.call2RentHandleFinishActivity(this,bean.getRentStageId()));
                break;
            case R.id.linear_delete://撤销租单
                // The dialog is reused, but the listener is replaced on every tap. onSelectedOk
                // therefore revokes the bean from the most recent tap, not an earlier one.
                if (dialog == null) {
                    dialog = new CenterTipsDialog(this);
                }
                dialog.show();
                dialog.setContents("确定撤销分期订单吗？", R.color.gray_4);
                dialog.setNegative("取消");
                dialog.setPositive("确定", 1);
                dialog.setContentCenter();
                //点击监听
                dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                    @Override
                    public void onSelectedCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSelectedOk() {
                        dialog.dismiss();
                        mRentInstalmentRepository.deleteOrder(bean.getRentStageId())
                                .compose(getLifecycleProvider().bindToLifecycle())
                                .subscribe(new DefaultDisposableSingleObserver<delRentDealModel>() {
                                    @Override
                                    public void onSuccess(delRentDealModel data) {
                                        super.onSuccess(data);
                                        // Only a resultStatus of "1" counts as success. The cached
                                        // auth info keyed by house id and the contract info keyed
                                        // by rentStageId are removed, and the row is dropped
                                        // locally without reloading the list. Any other status, or
                                        // a request error, shows a failure toast.
                                        if ("1".equals(data.getResultStatus())) {
                                            if(bean.getHouseInfo() != null && !TextUtils.isEmpty(bean.getHouseInfo().getHouseId())){
                                                PrefUtils.removeAuthenticationCacheInfo(IndentListActivity.this, bean.getHouseInfo().getHouseId());
                                            }
                                            if(!TextUtils.isEmpty(bean.getRentStageId())){
                                                PrefUtils.removeContractinformationCacheInfo(IndentListActivity.this,bean.getRentStageId());
                                            }
                                            adapter.deleteItem(bean);
                                        } else {
                                            Toast.makeText(IndentListActivity.this, "撤销失败", Toast.LENGTH_SHORT).show();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        Toast.makeText(IndentListActivity.this, "撤销失败", Toast.LENGTH_SHORT).show();
                                    }
                                });
                    }
                });
                break;
            default:
                break;
        }
    }


    public void getData() {
        // Triggers a refresh after a 100 ms post. The refresh runs through onRefreshBegin, which
        // resets `pages` to 1 before requesting.
        mPtrFrame.postDelayed(() -> mPtrFrame.autoRefresh(true), 100L);
    }

    private void initListView() {
        // The listener is this activity, which links the adapter's row taps to OnClickView.
        adapter = new InstalmentStatusAdapter(this);
        adapter.setOnClickListener(this);
        mListview.setAdapter(adapter);
        // header
        final MaterialHeader header = new MaterialHeader(this);
        // The header's progress colors come from the google_colors array resource.
        int[] colors = getResources().getIntArray(R.array.google_colors);
        header.setColorSchemeColors(colors);
        // The header spans the width and is as tall as its content plus the 15 dp top and bottom
        // padding.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        header.setPadding(0, PhoneCompat.dp2px(this, 15), 0, PhoneCompat.dp2px(this, 15));
        mPtrFrame.setHeaderView(header);
        mPtrFrame.addPtrUIHandler(header);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Passing mListview instead of the content view means a pull starts a refresh only
                // when the list itself cannot scroll further up.
                return checkContentCanBePulledDown(frame, mListview, header);
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Posting the reset and request defers them to the next message-loop turn, after
                // the refresh start has been handled.
                frame.postDelayed(() -> {
                    pages = 1;
                    request();
                }, 0);
            }
        });
        // footer
        mLoadMoreContainer.useDefaultFooter();
        // The load-more container's background comes from the instament_position_button color
        // resource.
        mLoadMoreContainer.setBackgroundColor(getResources().getColor(R.color.instament_position_button));
        // Each load-more trigger advances to the next page before requesting. Because pages is
        // then greater than 1, a successful result reaches the adapter with its flag set to true.
        mLoadMoreContainer.setLoadMoreHandler((loadMoreContainer) -> {
            pages++;
            request();
        });
    }

}

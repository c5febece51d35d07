/*
 * Shows the detail of a house found through soso search. The presenter loads the data and calls
 * back into this view to fill the detail fragments, show or withhold the owner's phone, offer
 * dialing, and open registration or recharge screens. Callers build the launch intent with one of
 * the navigateToHouseDetail overloads, which put the case type, house id, search time,
 * show-other-house flag and two practical-config strings into extras. A static callback field
 * links the caller to the new instance: the overload taking a ChangeStatusFun stores it, the
 * instance copies it when constructed, and onDestroy reports the final soso status flag through
 * that copy. Taps are forwarded to the presenter, and a registration screen started for result
 * reports back through onActivityResult.
 */
package com.solvidor.datang.ui.module.soso.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.AdminCompDeptModel;
import com.solvidor.datang.model.entity.AdminSellerModel;
import com.solvidor.datang.model.entity.ApiResult;
import com.solvidor.datang.model.entity.HouseDetailModel;
import com.solvidor.datang.model.entity.SosoMobilePhone;
import com.solvidor.datang.ui.module.common.WebActivity;
import com.solvidor.datang.ui.module.common.widget.CenterConfirmDialog;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.UpgradeGlobalDialog;
import com.solvidor.datang.ui.module.house.activity.BaseHouseDetailActivity;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationActivity;
import com.solvidor.datang.ui.module.house.activity.OnHouseDetailLoadedListener;
import com.solvidor.datang.ui.module.house.fragment.HouseDetailAlbumFragment;
import com.solvidor.datang.ui.module.house.fragment.HouseDetailIntroFragment;
import com.solvidor.datang.ui.module.member.activity.CoinRechargeActivity;
import com.solvidor.datang.ui.module.soso.presenter.HouseSoSoDetailContract;
import com.solvidor.datang.ui.module.soso.presenter.HouseSoSoDetailPresenter;
import com.solvidor.datang.ui.module.soso.presenter.OnLoadOtherHouseListener;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.NewHouseProjectUtils;
import com.solvidor.datang.utils.PhoneCompat;
import com.solvidor.datang.utils.PhoneUtils;

import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class HouseSoSoDetailActivity extends BaseHouseDetailActivity implements HouseSoSoDetailContract.View {

    /**
     * Extra keys written by navigateToHouseDetail; any reader of the launch intent must use these
     * same constants.
     */
    public static final String INTENT_PARAMS_CASE_TYPE = "intent_params_case_type";
    public static final String INTENT_PARAMS_HOUSE_ID = "intent_params_house_id";
    public static final String INTENT_PARAMS_SEARCH_TIME = "intent_params_search_time";
    public static final String INTENT_PARANS_IS_SHOW_OTHER_HOUSE = "intent_parans_is_show_other_house";

    /**
     * Request code for the registration screen; onActivityResult matches it to tell the presenter
     * the house was brought into the system.
     */
    public static final int REQUEST_CODE_HOUSE_REGISTER = 1;
    @BindView(R.id.layout_app_bar)
    AppBarLayout mLayoutAppBar;
    @BindView(R.id.tv_soso_surplus_times)
    TextView mTvSosoSurplusTimes;
    @BindView(R.id.layout_soso_tips)
    View mLayoutSosoTips;
    @BindView(R.id.layout_soso_core_info)
    View mLayoutSosoCoreInfo;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_contact)
    TextView mTvContact;
    @BindView(R.id.tv_reason)
    TextView mTvReason;
    @BindView(R.id.tv_call)
    TextView mTvCall;
    @BindView(R.id.tv_repeat_time)
    TextView mTvRepeatTime;
    @BindView(R.id.linear_phone_info)
    LinearLayout mLinearInfo;
    @BindView(R.id.linear_no_phone)
    LinearLayout mLinearNoPhone;
    @BindView(R.id.btn_intro_system)
    Button mBtnIntroSystem;
    @BindView(R.id.img_loading_bg)
    ImageView mImgLoadingBg;

    @Inject
    @Presenter
    HouseSoSoDetailPresenter houseSoSoDetailPresenter;
    @Inject
    CallUtils mCallUtils;
    @Inject
    NewHouseProjectUtils mHouseProjectUtils;
    @Inject
    CommonRepository mCommonRepository;
    @Inject
    MemberRepository mMemberRepository;

    /**
     * Callback receiving the house's soso status flag, invoked at most once per instance from
     * onDestroy.
     */
    public interface ChangeStatusFun {
        void fun(int sosoStatusFlag);
    }

    /**
     * Stores the callback in the static field after building the intent. The field is shared by
     * every instance, so the most recent caller's callback is the one reported to on destroy.
     */
    public static Intent navigateToHouseDetail(@Nonnull Context context, int caseType, int houseId, int searchTime, boolean isShowOtherHouse, ChangeStatusFun changeStatusFun,String practicalConfigId,String practicalConfigType) {
        // Delegates first because the other overload sets the static field to null; assigning
        // after the call keeps this callback instead of losing it.
        Intent intent = navigateToHouseDetail(context, caseType, houseId, searchTime, isShowOtherHouse, practicalConfigId, practicalConfigType);
        fun = changeStatusFun;
        return intent;
    }
    /**
     * The overload with a callback stores it. Calling the other overload clears any earlier
     * callback. Each screen keeps the callback it was opened with.
     */
    private static ChangeStatusFun fun;
    /**
     * Copied from the static field when the instance is constructed, so it holds the callback
     * stored most recently before Android created this activity; later navigate calls do not
     * change it.
     */
    private final ChangeStatusFun mChangeStatusFun = fun;

    public static Intent navigateToHouseDetail(@Nonnull Context context, int caseType, int houseId, int searchTime, boolean isShowOtherHouse, String practicalConfigId,String practicalConfigType) {
        // Clearing here stops a screen opened without a callback from reporting to one left behind
        // by an earlier caller.
        fun = null;
        Intent intent = new Intent(context, HouseSoSoDetailActivity.class);
        intent.putExtra(INTENT_PARAMS_CASE_TYPE, caseType);
        intent.putExtra(INTENT_PARAMS_HOUSE_ID, houseId);
        intent.putExtra(INTENT_PARAMS_SEARCH_TIME, searchTime);
        intent.putExtra(INTENT_PARANS_IS_SHOW_OTHER_HOUSE, isShowOtherHouse);
        // These two extras use literal keys rather than the constants above, so readers must
        // repeat the exact same strings.
        intent.putExtra("practicalConfigId",practicalConfigId);
        intent.putExtra("practicalConfigType",practicalConfigType);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_soso_detail);
    }

    @Override
    public void showHouseDetail(HouseDetailModel houseDetailModel) {
        // Pushes the loaded model to every fragment currently held by the fragment manager, so
        // each section renders from the same data.
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (Fragment fragment : fragments) {
            // Only fragments that implement the listener and are attached receive the model;
            // others are skipped without error.
            if (OnHouseDetailLoadedListener.class.isAssignableFrom(fragment.getClass()) && fragment.isAdded()) {
                ((OnHouseDetailLoadedListener) fragment).onHouseDetailLoaded(houseDetailModel);
            }
            // The intro fragment is handled even when not attached; its callback raises the
            // presenter's complaint flag.
            if (fragment instanceof HouseDetailIntroFragment) {
                ((HouseDetailIntroFragment) fragment).setIsHint(true);
                ((HouseDetailIntroFragment) fragment).setCallBack(() -> houseSoSoDetailPresenter.setComplaintFlag(true));
            }
        }

        // 没有图片时隐藏相册
        if (houseDetailModel != null && houseDetailModel.getMediaList() != null && houseDetailModel.getMediaList()
                .getPhotoList() != null && houseDetailModel.getMediaList()
                .getPhotoList()
                .size() != 0) {
            // Photos exist, so the album stays visible and the base class is told no hiding is
            // needed.
            this.needHindAlbum = false;
        } else {
            // The album fragment is looked up by its layout id and hidden; commitAllowingStateLoss
            // lets the hide go through even if state was already saved.
            HouseDetailAlbumFragment houseDetailAlbumFragment = (HouseDetailAlbumFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_house_detail_album);
            getSupportFragmentManager().beginTransaction().hide(houseDetailAlbumFragment).commitAllowingStateLoss();
            this.needHindAlbum = true;
            // Runs only on this branch, after needHindAlbum becomes true, so the toolbar color is
            // applied for the hidden-album case.
            setToolBarColor();
        }
    }

    @Override
    public void showSoSoCoreInfo(String mobilePhone, String ownerName, int recordNum, int transferNum, String reason, boolean isIntro) {
        // Swaps the tips panel for the core-info panel; showSoSoTips does the reverse.
        mLayoutSosoCoreInfo.setVisibility(View.VISIBLE);
        mLayoutSosoTips.setVisibility(View.GONE);
        mTvName.setText(ownerName);
        mTvContact.setText(mobilePhone);
        // The repeat-count line is filled asynchronously from the login archive and is bound to
        // this screen's lifecycle, so the subscription ends when the screen does.
        mMemberRepository.getLoginArchive()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    // For user edition 2 the count line is hidden; otherwise a positive transfer
                    // count takes priority over the record count, e.g. transferNum 3 shows the
                    // transfer message with 3, while transferNum 0 and recordNum 5 shows the
                    // record message with 5.
                    if (archiveModel.getUserEdition() == 2) {
                        mTvRepeatTime.setVisibility(View.GONE);
                    } else {
                        if (transferNum > 0) {
                            mTvRepeatTime.setText(String.format(Locale.getDefault(), "该房源已被转入系统%d次", transferNum));
                        } else {
                            mTvRepeatTime.setText(String.format(Locale.getDefault(), "该电话已在公司登记%d次", recordNum));
                        }
                    }
                }, Throwable::printStackTrace);
        // Once the house has been brought in, the button is disabled and relabeled so it cannot be
        // pressed again.
        mBtnIntroSystem.setEnabled(!isIntro);
        mBtnIntroSystem.setText(isIntro ? "已转入" : "转入系统");

        // With no phone, the no-phone panel and the reason replace the contact info and the call
        // action; a null or empty reason leaves the reason text unchanged.
        if (TextUtils.isEmpty(mobilePhone)) {
            mLinearNoPhone.setVisibility(View.VISIBLE);
            mLinearInfo.setVisibility(View.GONE);
            mTvCall.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(reason)) {
                mTvReason.setText(reason);
            }
        }
    }

    @Override
    public void hintGotoViP(SosoMobilePhone sosoMobilePhone, AdminCompDeptModel adminComDeptModel, String imId, int recordNum, int transferNum, String reason, boolean isIntro) {
        // Data older than the allowed window is flagged by hisDataLimit equal to "1"; any other
        // value, including null, shows the core info directly.
        String mobilePhone = sosoMobilePhone.getMobilePhone();
        String ownerName = sosoMobilePhone.getOwner();
        String hisDataLimit = sosoMobilePhone.getHisDataLimit();
        // Falls back to an empty seller when there is no department model, so the phone lookup
        // below is given a non-null seller.
        AdminSellerModel seller = new AdminSellerModel();
        if (adminComDeptModel != null) {
            seller = adminComDeptModel.getSeller();
        }

        if (!"1".equals(hisDataLimit)) {
            showSoSoCoreInfo(mobilePhone, ownerName, recordNum, transferNum, reason, isIntro);
        } else {
            ConfirmAndCancelDialog dialog = new ConfirmAndCancelDialog(this);
            String hint = "查看半年以外数据需开通O2O会员历史房源库，如需开通请联系";
            //给一个默认的标题
            Pair<String, String> pair = new PhoneUtils().getCustomerOrNightPhone(seller, "客服", "产品顾问");
            hint += pair.first + "：" + new PhoneUtils().getCustomerPhoneFormat(pair.second);
            String phone = pair.second;
            dialog.setSubTitle(hint)
                    .setCancelText("我知道了")
                    .setConfirmText("联系开通");
            // A phone containing a comma is dialed with type "4" instead of "2", matching the
            // handling in showCancelOrderDialog.
            String phoneType = "2";
            if (phone.contains(",")) {
                phoneType = "4";
            }
            // Effectively final copies so the click lambda can capture them.
            String finalPhone = phone;
            String finalPhoneType = phoneType;
            // Each confirm click dismisses the dialog and dials; a SecurityException from the dial
            // attempt shows a permission toast, and every failure is printed instead of crashing
            // the screen.
            dialog.getClickSubject()
                    .subscribe(aBoolean -> {
                        dialog.dismiss();
                        try {
                            mCallUtils.callNromal(this, finalPhone, imId, finalPhoneType);
                        } catch (Exception e) {
                            if (e instanceof SecurityException) {
                                Toast.makeText(this, "请检查权限是否开启！", Toast.LENGTH_SHORT).show();
                            }
                            e.printStackTrace();
                        }

                    });
            dialog.show();
        }
    }

    @Override
    public void showGuide58Dialog(String webUrl, String appUrl) {
        // With no app link, opens the web page directly.
        if (TextUtils.isEmpty(appUrl)) {
            startActivity(WebActivity.navigateToWebActivity(this, webUrl));
            return;
        }
        final PackageManager packageManager = this.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
        // Queries for activities that can handle the app link; an empty result means no installed
        // app can open it, so the web page is used instead.
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        boolean isInstall = !activities.isEmpty();
        if (isInstall) {
            startActivity(intent);
        } else {
            startActivity(WebActivity.navigateToWebActivity(this, webUrl));
        }
    }

    @Override
    public void showSoSoTips(int surplusTimes) {
        mLayoutSosoCoreInfo.setVisibility(View.GONE);
        mLayoutSosoTips.setVisibility(View.VISIBLE);

        // Colors the characters starting at index 8 for as many characters as the count has
        // decimal digits; for surplusTimes 12 the span covers indices 8 to 10.
        SpannableString spannableString = new SpannableString(getString(R.string.soso_surplus_times, surplusTimes));
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.soso_surplus_times)),
                8, String.valueOf(surplusTimes).length() + 8, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        mTvSosoSurplusTimes.setText(spannableString);
    }

    @OnClick(R.id.tv_call)
    void onClickCall() {
        houseSoSoDetailPresenter.onClickCallPhone();
    }

    @OnClick(R.id.tv_navigate_app)
    void onClickNavigateApp() {
        houseSoSoDetailPresenter.onClickNavigateApp();
    }


    @Override
    public void navigateToSystemCall(String phone) {
        // ACTION_DIAL opens the dialer with the number filled in and does not place the call, so
        // no call permission is needed here.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.btn_intro_system)
    void onClickIntroSystem() {
        // Ignores the tap when PhoneCompat.isFastDoubleClick(1000L) reports true, so rapid
        // repeated taps do not send duplicate requests to the presenter.
        if (!PhoneCompat.isFastDoubleClick(1000L)) {
            houseSoSoDetailPresenter.onClickIntroSystem();
        }
    }

    @Override
    public void hideLoading() {
        mImgLoadingBg.setVisibility(View.GONE);
    }

    @Override
    public void navigateToHouseRegister(int businessType, HouseDetailModel houseDetailModel) {
        // The registration screen is opened with mode 3 and the loaded model; its result returns
        // through onActivityResult under REQUEST_CODE_HOUSE_REGISTER.
        startActivityForResult(HouseRegistrationActivity.navigateToHouseRegistrationForSoso(this, 3, businessType, houseDetailModel), REQUEST_CODE_HOUSE_REGISTER);
    }

    @Override
    public void loadOtherHouseFragment(int businessType, int houseId, int searchTime, String repeatId, boolean isShowOtherHouse) {
        // Forwards the other-house query only to attached fragments that implement the listener;
        // with none present, nothing happens.
        final List<Fragment> fragments = getSupportFragmentManager().getFragments();

        for (Fragment fragment : fragments) {
            if (OnLoadOtherHouseListener.class.isAssignableFrom(fragment.getClass()) && fragment.isAdded()) {
                ((OnLoadOtherHouseListener) fragment).onLoadOtherHouse(businessType, houseId, searchTime, repeatId, isShowOtherHouse);
            }
        }
    }

    @Override
    public void showCancelOrderDialog(String phone, String imId) {
        final CenterTipsDialog tipsDialog = new CenterTipsDialog(this);
        // The dialog is shown before its contents are set; a comma in the phone is replaced in the
        // displayed text only, while the raw phone is what gets dialed.
        tipsDialog.show();
        String phoneType = "2";
        if (phone.contains(",")) {
            tipsDialog.setContents(phone.replace(",", "转"));
            phoneType = "4";
        } else {
            tipsDialog.setContents(phone);
        }
        tipsDialog.setNegative("取消")
                .setPositive("呼叫", false);
        String finalPhoneType = phoneType;
        tipsDialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                tipsDialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                tipsDialog.dismiss();
                // Same failure handling as in hintGotoViP: a SecurityException shows a permission
                // toast and every error is printed instead of crashing.
                try {
                    mCallUtils.callNromal(HouseSoSoDetailActivity.this, phone, imId, finalPhoneType);
                } catch (Exception e) {
                    if (e instanceof SecurityException) {
                        Toast.makeText(HouseSoSoDetailActivity.this, "请检查权限是否开启！", Toast.LENGTH_SHORT).show();
                    }
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void showCantRegisterTips() {
        // Shown when the building has no lock rule, so registration cannot go ahead.
        CenterConfirmDialog centerConfirmDialog = new CenterConfirmDialog(this);
        centerConfirmDialog.setTitle("温馨提示");
        centerConfirmDialog.setMessage("该楼盘没有锁定楼盘规则，请联系管理员添加锁定！");
        centerConfirmDialog.setConfirmText("我知道了");
        centerConfirmDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HouseDetailModel houseDetailModel = houseSoSoDetailPresenter.getmHouseDetailModel();
        // Reports the final soso status through this screen's callback. Nothing is reported if the
        // detail never loaded or no callback was set.
        if (houseDetailModel != null && houseDetailModel.getHouseInfoModel() != null && mChangeStatusFun != null) {
            mChangeStatusFun.fun(houseDetailModel.getHouseInfoModel().getSosoStatusFlag());
        }
    }

    @OnClick(R.id.btn_check_phone)
    void onClickSosoCheckPhone() {
        // The presenter is asked to reveal the phone only when judgeNewProject returns false;
        // otherwise that call handles the case itself.
        if (!mHouseProjectUtils.judgeNewProject(this, getLifecycleProvider(), true)) {
            houseSoSoDetailPresenter.onClickSosoCheckPhone(null);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful registration result tells the presenter to finish bringing the house
        // in; every other request, or a canceled result, goes to the base class.
        if (requestCode == REQUEST_CODE_HOUSE_REGISTER && resultCode == RESULT_OK) {
            houseSoSoDetailPresenter.onIntroSystemOk();
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void showPreChargeSendMembers(ApiResult.Ext ext, int discount) {
        // The dialog's title, body and button labels all come from the server's ext block;
        // confirming opens coin recharge with the given discount.
        UpgradeGlobalDialog upgradeGlobalDialog = new UpgradeGlobalDialog(this);
        upgradeGlobalDialog.setTitle(ext.getAlertTitle());
        upgradeGlobalDialog.setContent(ext.getAlertDesc());
        upgradeGlobalDialog.setOkText(ext.getSureBtnTitle());
        upgradeGlobalDialog.setCancelText(ext.getCancelBtnTitle());
        upgradeGlobalDialog.setOkListener(() -> {
            startActivity(CoinRechargeActivity.navigateToAccountRecharge(this, discount, 0,
                    "", "", 3));
        });
        upgradeGlobalDialog.show();
    }
}

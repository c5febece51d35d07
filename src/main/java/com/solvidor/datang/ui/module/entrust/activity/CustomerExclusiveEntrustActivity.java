/*
 * Screen where an agent follows up a customer's exclusive entrust request, identified by a
 * push-log id in the intent. It acts as the view for CustomerExclusiveEntrustPresenter: the
 * presenter calls in to fill the header and title, load the detail fragment, open dialogs and
 * navigate. The activity forwards user actions back to the presenter: message and voice clicks,
 * cancel confirmation, menu selections, call and recharge confirmations. Several methods end with
 * finish, so once the flow moves on, back navigation does not return to this screen.
 */
package com.solvidor.datang.ui.module.entrust.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.CustomerExclusEntrustInfoModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.RechargeBeanModel;
import com.solvidor.datang.ui.module.attendance.widget.ShowDialog;
import com.solvidor.datang.ui.module.common.activity.HiddenCallActivity;
import com.solvidor.datang.ui.module.entrust.fragment.CustomerExclusiveEntrustFragment;
import com.solvidor.datang.ui.module.entrust.presenter.CustomerExclusiveEntrustContract;
import com.solvidor.datang.ui.module.entrust.presenter.CustomerExclusiveEntrustPresenter;
import com.solvidor.datang.ui.module.house.activity.HouseRegistrationActivity;
import com.solvidor.datang.ui.module.im.activity.IMAVChatActivity;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.member.activity.CashRechargeActivity;
import com.solvidor.datang.ui.module.member.widget.AccountRechargeDialog;
import com.solvidor.datang.ui.widget.BottomIconMenuFragment;
import com.solvidor.datang.ui.widget.CenterTipsDialog;
import com.solvidor.datang.utils.AppNameUtils;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CustomerExclusiveEntrustActivity extends FrameActivity implements CustomerExclusiveEntrustContract.View {

    /**
     * The extra key under which navigateToCustomerExclusiveEntrust stores the push-log id.
     */
    public static final String INTENT_PARAMS_PUSH_LOG_ID = "push_log_id";

    @BindView(R.id.image_user_photo)
    ImageView mImageUserPhoto;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @Inject
    @Presenter
    CustomerExclusiveEntrustPresenter mPresenter;
    /**
     * sessionHelper opens chat sessions and mCallUtils places normal calls. mCompanyParameterUtils
     * is passed on to the recharge dialog.
     */
    @Inject
    SessionHelper sessionHelper;
    @Inject
    CallUtils mCallUtils;
    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    public static Intent navigateToCustomerExclusiveEntrust(@NonNull Context context, int pushLogId) {
        Intent intent = new Intent(context, CustomerExclusiveEntrustActivity.class);
        intent.putExtra(INTENT_PARAMS_PUSH_LOG_ID, pushLogId);
        return intent;
    }

    @OnClick(R.id.tv_send_message)
    void clickSendMessAge() {
        mPresenter.onClickSendMessAge();
    }

    @OnClick(R.id.tv_voice_phone)
    void clickVoicePhone() {
        mPresenter.onClickVoicePhone();
    }

    /**
     * Only inflates the layout. The avatar, name, title and fragment stay empty until the
     * presenter calls setEntrustInfo and loadFragment.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_exclusive_entrust);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_entrust_cancel, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The cancel item opens a confirmation dialog and counts as handled. Every other item falls
     * through to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_cancel:
                showCancelDialog();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    /**
     * Cancelling needs two steps. "我再想想" only closes the dialog. "取消委托" closes it and then asks
     * the presenter to cancel the order. The message warns that after cancelling, the customer can
     * no longer be contacted.
     */
    public void showCancelDialog() {
        ShowDialog dialog = new ShowDialog(this);
        dialog.show();
        dialog.setTitle("温馨提示");
        dialog.setMessage("取消委托将无法再与客户联系", true);
        dialog.setNegativeButton("我再想想", view -> dialog.dismiss());
        dialog.setPositiveButton("取消委托", v -> {
            dialog.dismiss();
            mPresenter.cancelOrder();
        }, false);
    }

    /**
     * Finishes after starting the detail screen, so pressing back from the detail screen skips
     * this page.
     */
    @Override
    public void navigateToEntrustDetail(int pushLogId) {
        startActivity(EntrustDetailActivity.navigateToEntrustDetail(this, pushLogId));
        finish();
    }

    /**
     * The photo is loaded only when its URL is non-empty. Glide crops it to a circle and shows the
     * default avatar while loading and if loading fails. With an empty URL, the image view keeps
     * whatever the layout gives it. Case type 3 gives the purchase-request title; any other value,
     * such as 4, gives the rental-request title.
     */
    @Override
    public void setEntrustInfo(CustomerExclusEntrustInfoModel entrustInfo) {
        if (!TextUtils.isEmpty(entrustInfo.getYouyouUserPhotoUrl())) {
            Glide.with(this).load(entrustInfo.getYouyouUserPhotoUrl())
                    .apply(new RequestOptions().circleCrop().error(R.drawable.icon_default_avatar).placeholder(R.drawable.icon_default_avatar))
                    .into(mImageUserPhoto);
        }
        mTvUserName.setText(entrustInfo.getYouyouUserNickName());

        if (3 == entrustInfo.getCaseType()) {
            setTitle("求购需求补充");
        } else {
            setTitle("求租需求补充");
        }
    }

    /**
     * Uses replace, so if the presenter calls this again the old fragment in layout_container is
     * swapped out instead of stacked.
     */
    @Override
    public void loadFragment(CustomerExclusEntrustInfoModel entrustInfo, int pushLogId) {
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_container,
                CustomerExclusiveEntrustFragment.newInstance(entrustInfo, pushLogId)).commit();
    }

    @Override
    public void navigateToSession(String imId) {
        sessionHelper.startP2PSession(this, imId);
    }

    /**
     * A null or empty list shows nothing. Otherwise a cancellable bottom menu lists the options,
     * and the chosen item goes back to the presenter.
     */
    @Override
    public void showCallPhoneDialog(ArrayList<IconMenuModel> mIconMenuModels) {
        if (mIconMenuModels != null && !mIconMenuModels.isEmpty()) {
            new BottomIconMenuFragment.Builder(getSupportFragmentManager()).
                    setEnabledCancel(true)
                    .setMenuItem(mIconMenuModels)
                    .setSelectItemListener(selectItem -> mPresenter.onSelectedItem(selectItem))
                    .show();
        }
    }

    @Override
    public void navigateToAvchat(String imId) {
        IMAVChatActivity.navigateToAvchat(this, imId, 1, 1);
    }

    /**
     * A null or empty price starts the hidden call at once, with no confirmation. A non-empty
     * price is put into the ipcall_price text. "确认拨打" then starts the call, and cancel only closes
     * the dialog.
     */
    @Override
    public void showIpCallPriceDialog(String price) {
        if (TextUtils.isEmpty(price)) {
            mPresenter.startIpCall();
        } else {
            CenterTipsDialog dialog = new CenterTipsDialog(this);
            dialog.show();
            dialog.setDialogTitle("隐号转接", ContextCompat.getColor(this, R.color.bg_blue_4));
            dialog.setContents(getResources().getString(R.string.ipcall_price, price));
            dialog.setPositive("确认拨打", ContextCompat.getColor(this, R.color.blue));
            dialog.setNegative("取消");
            dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
                @Override
                public void onSelectedCancel() {
                    dialog.dismiss();

                }

                @Override
                public void onSelectedOk() {
                    mPresenter.startIpCall();
                    dialog.dismiss();

                }
            });
        }
    }

    /**
     * Only a balance of exactly 0 picks the zero-balance text, which is formatted with the price
     * alone. Any other balance, including a negative one, picks ipcall_recharge, formatted with
     * the price and the literal "1". "去充值" opens the cash recharge screen; "不联系了" only closes the
     * dialog.
     */
    @Override
    public void showGuidanceRecharge(double balance, String price) {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setDialogTitle("隐号转接");
        if (balance == 0) {
            dialog.setContents(getResources().getString(R.string.ipcall_recharge_zero, price));
        } else {
            dialog.setContents(getResources().getString(R.string.ipcall_recharge, price, "1"));
        }
        dialog.setPositive("去充值", ContextCompat.getColor(this, R.color.blue));
        dialog.setNegative("不联系了", ContextCompat.getColor(this, R.color.gray7));
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                startActivity(CashRechargeActivity.navigateToCashRecharge(CustomerExclusiveEntrustActivity.this));
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens house registration for this entrust, passing the case type and push-log id, then
     * closes this screen.
     */
    @Override
    public void navigateToRegistered(int caseType, int mPushLogId) {
        startActivity(HouseRegistrationActivity.navigateToHouseRegistrationForEntrust(this, 2, caseType, mPushLogId));
        finish();
    }

    @Override
    public void finishPage() {
        finish();
    }

    @Override
    public void navigateToCallPhone(String userMobile, String imId, String phoneType) {
        mCallUtils.callNromal(this, userMobile, imId, phoneType);
    }

    /**
     * Shows the limit text it is given. The confirm button goes straight to navigateToIpCall with
     * the same phone; it does not go through the presenter.
     */
    @Override
    public void showIpPositionDialog(String limitInfo, String phone) {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setContents(limitInfo);
        dialog.setPositive("立即拨打", 1);
        dialog.setVisible(false, true);
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                navigateToIpCall(phone);
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the hidden-call screen and shows a toast with the phone number inserted at %s. The
     * toast says a virtual number will call that phone back shortly.
     */
    @Override
    public void navigateToIpCall(String phone) {
        startActivity(HiddenCallActivity.navigateToHiddenCall(this));
        toast(String.format("您的拨号已发送，稍后会有一个虚拟号码回拨到您%s的手机号，请放心接听", phone));
    }

    /**
     * The title comes from AppNameUtils applied to "充值%s", and the text comes from resultDesc.
     * Confirming asks the presenter to queryBuyHfb; cancelling only closes the dialog.
     */
    @Override
    public void showBuyHfbDialog(String resultDesc) {
        CenterTipsDialog dialog = new CenterTipsDialog(this);
        dialog.show();
        dialog.setContents(resultDesc);
        dialog.setDialogTitle(AppNameUtils.getNewDouText("充值%s"));
        dialog.setVisible(false, true);
        dialog.setPositive("立即充值", 1);
        dialog.setOnSelectListener(new CenterTipsDialog.OnSelectWhichListener() {
            @Override
            public void onSelectedCancel() {
                dialog.dismiss();
            }

            @Override
            public void onSelectedOk() {
                mPresenter.queryBuyHfb();
                dialog.dismiss();
            }
        });
    }

    /**
     * The dialog gets the injected company parameters and is shown first; the recharge options are
     * handed to it afterwards.
     */
    @Override
    public void showGoodRoomBean(List<RechargeBeanModel> rechargeBeanModels) {
        AccountRechargeDialog accountRechargeDialog = new AccountRechargeDialog(this, mCompanyParameterUtils);
        accountRechargeDialog.show();
        accountRechargeDialog.showRechargeBean(rechargeBeanModels);
    }
}

/*
 * Shows a centered dialog where the user enters a store manager's name, phone and store name, and
 * reports the result through two PublishSubjects instead of callbacks. doSubmit validates the
 * three fields, emits a StoreAuthenticationBody on the submit subject and then dismisses. The
 * close button emits on the close subject and dismisses. setTips renders a tip text whose phone
 * number is a tappable span: a tap requests READ_PHONE_STATE, asks for confirmation, and then
 * opens the dialer. PublishSubject does not replay, so callers must subscribe to the getters
 * before the user can click.
 */
package com.solvidor.datang.ui.module.newhouse.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.body.StoreAuthenticationBody;
import com.solvidor.datang.ui.module.common.widget.ConfirmAndCancelDialog;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.PhoneUtils;
import com.solvidor.datang.utils.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.subjects.PublishSubject;

/**
 * 门店认证弹窗
 */
public class StoreAuthenticationDialog extends Dialog {

    /**
     * All bound views are filled by ButterKnife.bind at the end of the constructor, so the setters
     * below can be chained right after construction.
     */
    @BindView(R.id.tv_title)
    TextView           mTvTitle;
    @BindView(R.id.tv_name)
    EditText           mTvName;
    @BindView(R.id.tv_phone)
    EditText           mTvPhone;
    @BindView(R.id.tv_store_name)
    EditText           mTvStoreName;
    @BindView(R.id.tv_tip)
    TextView           mTvTip;
    /**
     * The constructor's context. callPhone casts it to FrameActivity, so the phone link in setTips
     * only works when the dialog was created with such an activity.
     */
    private Context mContext;

    /**
     * An emission reaches only the observers subscribed at that moment. A body emitted before
     * anyone subscribes is lost.
     */
    private PublishSubject<StoreAuthenticationBody> onSubmitClick = PublishSubject.create();
    private PublishSubject<Object>                  onCloseClick  = PublishSubject.create();

    /**
     * The window is configured before setContentView, and ButterKnife.bind runs after it because
     * the views must already exist to be bound.
     */
    public StoreAuthenticationDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        if (window != null) {
            // 33dp of horizontal padding on each side combined with a full-screen width leaves the
            // content 66dp narrower than the screen. For example, a 360dp-wide screen gives a
            // 294dp-wide card.
            window.getDecorView().setPadding(DensityUtil.dip2px(getContext(), 33), 0, DensityUtil.dip2px(getContext(), 33), 0);
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = DensityUtil.getScreenWidth(getContext());
            window.setAttributes(lp);
        }
        mContext = context;
        setContentView(R.layout.dialog_store_authentication);
        ButterKnife.bind(this);
    }

    public StoreAuthenticationDialog(@NonNull Context context) {
        this(context, R.style.DefaultDialog);
    }

    public StoreAuthenticationDialog setDialogTitle(String title) {
        mTvTitle.setText(title);
        return this;
    }

    /**
     * The phone is replaced in place by the PhoneUtils format of the same substring. Any commas in
     * the search key are then turned into "转", so that key can be found in the formatted text. For
     * example, phone "400,123" makes the span search for "400转123". If tips does not contain
     * phone, the text is left unchanged and the key keeps its commas. Exceptions in this step are
     * swallowed, and the text is shown unformatted.
     */
    public StoreAuthenticationDialog setTips(String tips, final String phone) {
        String phone_zhuan = phone;
        try {
            if (!StringUtil.isNullOrEmpty(tips) && tips.contains(phone)) {
                tips = tips.replace(phone, new PhoneUtils().getCustomerPhoneFormat(tips.substring(tips.indexOf(phone), tips.indexOf(phone) + phone.length())));
                if (phone_zhuan.contains(",")) {
                    phone_zhuan = phone_zhuan.replace(",", "转");
                }
            }
        } catch (Exception e) {

        }
        SpannableString spannableString = new SpannableString(tips);
        // If the key is not found, no span is added and the tip is shown as plain text.
        int spanStart = tips.indexOf(phone_zhuan);
        if (spanStart >= 0) spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mContext, R.color.new_house_detail_status));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // The dial action uses the raw phone argument, commas included, not the formatted
                // text.
                callPhone(phone);
            }
        }, spanStart, spanStart + phone_zhuan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A highlight color of 0 is transparent, so a tap shows no background flash.
        // LinkMovementMethod is required for the ClickableSpan to receive taps at all.
        mTvTip.setHighlightColor(0);
        mTvTip.setText(spannableString);
        mTvTip.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /**
     * The permission result arrives asynchronously. When it is granted, a confirm dialog shows the
     * number, and each emission of its click subject fires ACTION_DIAL with a tel: URI.
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
     * When the permission is denied, a PermissionDialog is shown instead.
     */
    private void callPhone(final String phone) {

        new RxPermissions(((FrameActivity) mContext)).request(Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {
                    if (granted) {
                        ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(mContext);
                        confirmAndCancelDialog.setCancelText("取消");
                        confirmAndCancelDialog.setConfirmText("呼叫");
                        confirmAndCancelDialog.setSubTitle(phone);
                        confirmAndCancelDialog.setTitle("拨打电话");
                        confirmAndCancelDialog.onCancel();
                        confirmAndCancelDialog.show();
                        // Subscribing after show still works because the subject only emits once
                        // the user presses a button.
                        confirmAndCancelDialog.getClickSubject().subscribe(o -> {
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri data = Uri.parse("tel:" + phone);
                            intent.setData(data);
                            mContext.startActivity(intent);
                        });
                    } else {
                        PermissionDialog permissionDialog = new PermissionDialog(mContext, 6);
                        permissionDialog.show();
                    }
                });
    }

    /**
     * The close event is emitted before dismiss, so subscribers run while the dialog is still
     * showing.
     */
    @OnClick(R.id.iv_colse)
    public void onViewClicked() {
        onCloseClick.onNext(new Object());
        dismiss();
    }

    /**
     * The checks run in order: name, phone, store name, then the phone format. The first failure
     * shows a toast and leaves the dialog open with its input intact. isMobile only runs once the
     * phone is non-empty.
     */
    @OnClick(R.id.tv_submit)
    public void doSubmit() {
        if (TextUtils.isEmpty(mTvName.getText())) {
            Toast.makeText(mContext, "请输入店长姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mTvPhone.getText())) {
            Toast.makeText(mContext, "请输入店长电话", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mTvStoreName.getText())) {
            Toast.makeText(mContext, "请输入门店名称", Toast.LENGTH_SHORT).show();
        } else if (!StringUtil.isMobile(mTvPhone.getText().toString())) {
            Toast.makeText(mContext, "请输入正确的电话号码", Toast.LENGTH_SHORT).show();
        } else {
            // The constructor arguments are name, phone and store name, in that order.
            StoreAuthenticationBody body = new StoreAuthenticationBody(mTvName.getText().toString()
                    , mTvPhone.getText().toString()
                    , mTvStoreName.getText().toString());
            onSubmitClick.onNext(body);
            dismiss();
        }

    }

    /**
     * The subject itself is returned rather than an Observable view, so callers can also push
     * values into it.
     */
    public PublishSubject<StoreAuthenticationBody> getOnSubmitClick() {
        return onSubmitClick;
    }

    public PublishSubject<Object> getOnCloseClick() {
        return onCloseClick;
    }
}

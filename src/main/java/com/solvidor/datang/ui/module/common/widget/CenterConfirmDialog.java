/*
 * Shows a centered dialog with a title, a message and one confirm button. Confirming emits the
 * dialog on a PublishSubject and dismisses it, while the close view dismisses without emitting. A
 * second setMessage overload reformats a phone number inside the message and turns it into a
 * tappable span. Tapping the span requests READ_PHONE_STATE. It then either opens a
 * ConfirmAndCancelDialog whose confirm opens the dialer with the number, or shows a
 * PermissionDialog when the permission is refused. The constructor's context is reused for colors,
 * toasts, the nested dialogs and the permission request.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.utils.DialogCompat;
import com.solvidor.datang.utils.PhoneUtils;
import com.solvidor.datang.utils.StringUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.subjects.PublishSubject;

/***
 * Center confirm unique button alert window
 */
public class CenterConfirmDialog extends Dialog {

    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_message)
    TextView txtMessage;
    @BindView(R.id.view_confirm)
    TextView viewConfirm;
    private PublishSubject<CenterConfirmDialog> publishSubject = PublishSubject.create();
    /**
     * When the phone overload is used, this must be a FrameActivity, because callPhone casts it to
     * request permissions.
     */
    private Context mContext;

    public CenterConfirmDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_center_confirm);
        mContext = context;
        ButterKnife.bind(this);
    }

    public CenterConfirmDialog setCanCancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }

    public CenterConfirmDialog setTitle(String title) {
        // A null or empty title hides the view and any other title shows it again, so this setter
        // overrides an earlier hideTitle.
        if (TextUtils.isEmpty(title)) {
            txtTitle.setVisibility(View.GONE);
        } else {
            txtTitle.setVisibility(View.VISIBLE);
        }
        txtTitle.setText(title);
        return this;
    }

    public CenterConfirmDialog setMessage(String message) {
        txtMessage.setText(message);
        return this;
    }

    /**
     * Shows the message with the phone number formatted and clickable for dialing.
     */
    public CenterConfirmDialog setMessage(String message, String phone) {
        // phone_zhuan is the text searched for when placing the span. It starts as phone and
        // changes only when phone is found in the message and contains commas.
        String phone_zhuan = phone;
        try {
            if (!StringUtil.isNullOrEmpty(message)) {
                if (message.contains(phone)) {
                    // The substring taken is phone itself. For message "Tel 400" and phone "400",
                    // indexOf gives 4 and substring(4, 7) is "400". String.replace then swaps
                    // every occurrence for the text returned by PhoneUtils.
                    message = message.replace(phone, new PhoneUtils().getCustomerPhoneFormat(message.substring(message.indexOf(phone), message.indexOf(phone) + phone.length())));
                    if (phone_zhuan.contains(",")) {
                        // Each comma in the search text becomes the single character given here.
                        // The span is placed only if this rewritten text occurs in the updated
                        // message.
                        phone_zhuan = phone_zhuan.replace(",", "\u8f6c");
                    }
                }
            }
        } catch (Exception e) {
        }
        SpannableString spannableString = new SpannableString(message);
        // If the search text is absent, spanStart is -1, no span is set and the message shows as
        // plain text. Otherwise the span covers spanStart up to spanStart plus the search text's
        // length.
        int spanStart = message.indexOf(phone_zhuan);
        if (spanStart >= 0) spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(mContext, R.color.new_house_detail_status));
                ds.setUnderlineText(false);  //set Without underlining
            }

            @Override
            public void onClick(View widget) {
                // The tap dials the raw phone argument, not the reformatted text that is
                // displayed.
                callPhone(phone);//click Event handling
            }
        }, spanStart, spanStart + phone_zhuan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        txtMessage.setHighlightColor(Color.TRANSPARENT);    //Set up the background color transparent / otherwise there will be gray background display when clicked
        txtMessage.setText(spannableString);
        // LinkMovementMethod routes touches to the ClickableSpan. Without it the span is drawn but
        // never fires.
        txtMessage.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }


    public CenterConfirmDialog setContextGravity(int gravity) {
        txtMessage.setGravity(gravity);
        return this;
    }

    public CenterConfirmDialog setConfirmText(String confirmText) {
        viewConfirm.setText(confirmText);
        return this;
    }

    public CenterConfirmDialog hideTitle() {
        txtTitle.setVisibility(View.GONE);
        return this;
    }

    /**
     * Requests the permission, then asks whether to dial the phone number
     */
    private void callPhone(String phone) {
        // A null or empty number shows a short toast and asks for no permission.
        if (StringUtil.isNullOrEmpty(phone)) {
            Toast.makeText(mContext, "\u624b\u673a\u53f7\u4e3a\u7a7a", Toast.LENGTH_SHORT).show();
        } else {
            // The result arrives asynchronously after the system prompt, with granted true only if
            // the user allowed the permission.
            new RxPermissions((FrameActivity) mContext).request(Manifest.permission.READ_PHONE_STATE).subscribe(granted -> {
                if (granted) {
                    ConfirmAndCancelDialog confirmAndCancelDialog = new ConfirmAndCancelDialog(mContext);
                    confirmAndCancelDialog.setCancelText("\u53d6\u6d88");
                    confirmAndCancelDialog.setConfirmText("\u547c\u53eb");
                    confirmAndCancelDialog.setSubTitle(phone);
                    confirmAndCancelDialog.setTitle("\u62e8\u6253\u7535\u8bdd");
                    confirmAndCancelDialog.onCancel();
                    confirmAndCancelDialog.show();
                    // Confirming the nested dialog starts ACTION_DIAL with a tel: URI. That opens
                    // the dialer with the number filled in rather than placing the call.
                    confirmAndCancelDialog.getClickSubject().subscribe(o -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        mContext.startActivity(intent);
                    });
                } else {
                    //Permission denied: show the permission dialog
                    PermissionDialog permissionDialog = new PermissionDialog(mContext, 6);
                    permissionDialog.show();
                }
            });
        }
    }


    public PublishSubject<CenterConfirmDialog> getPublishSubject() {
        return publishSubject;
    }

    @OnClick(R.id.view_confirm)
    public void onViewClicked() {
        // The emit runs before dismiss, so subscribers run while the dialog is still visible.
        publishSubject.onNext(CenterConfirmDialog.this);
        dismiss();
    }

    /**
     * Dismisses without emitting on publishSubject, so subscribers are not told when the dialog
     * closes this way.
     */
    @OnClick(2131297783)
    public void close() {
        dismiss();
    }
}

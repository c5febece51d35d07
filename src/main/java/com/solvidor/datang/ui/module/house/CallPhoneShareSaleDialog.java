/*
 * Shows a contact's name and phone number with a close icon and a contact button, which only shows
 * a toast. Every construction path ends in the protected constructor, which prepares the window,
 * inflates the layout and binds the views. Because of this, setPhone and setName work before show.
 */
package com.solvidor.datang.ui.module.house;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;
import com.solvidor.datang.utils.ToastUtils;

public class CallPhoneShareSaleDialog extends Dialog {
    private Context context;
    @BindView(R.id.tv_phone_share_sale)
    TextView mTvPhoneShareSale;
    @BindView(R.id.tv_name_share_sale)
    TextView mTvNameShareSale;

    public CallPhoneShareSaleDialog(@NonNull Context context) {
        this(context, 0);
        this.context = context;

    }

    public CallPhoneShareSaleDialog(@NonNull Context context, int themeResId) {
        this(context, false, null);
    }

    /**
     * Every public constructor ends here, so the dialog always uses Theme_DefaultDialog. The
     * layout is inflated before ButterKnife.bind so the bound views exist.
     */
    protected CallPhoneShareSaleDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, R.style.Theme_DefaultDialog);
        this.context = context;
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_call_phone_share_sale);
        ButterKnife.bind(this);
    }

    /**
     * One handler serves both views, told apart by id. A click from any other id matches no case
     * and does nothing.
     */
    @OnClick({R.id.igv_close_call_phone, R.id.tv_go_contact_share_sale})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.igv_close_call_phone:
                this.dismiss();
                break;
            case R.id.tv_go_contact_share_sale:
                // Shows a toast and does not place a call. It uses the context field, which every
                // constructor assigns.
                ToastUtils.showToast(context, "去打电话咯");
                break;
        }

    }

    public void setPhone(String phone) {
        mTvPhoneShareSale.setText(phone);
    }

    public void setName(String name) {
        mTvNameShareSale.setText(name);
    }

}

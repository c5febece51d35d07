/*
 * Shows a cooperation dialog with a commission value and a contact phone, in one of two modes: a
 * bottom button or a tappable phone row. Both mode setters store the phone and IM id that
 * callPhone uses, and reformat the phone text through a pattern taken from resources. Views are
 * bound in onCreate, so every setter must run after the dialog has been shown.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.CallUtils;
import com.solvidor.datang.utils.DialogCompat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HouseCooperationDialog extends Dialog {

    @BindView(R.id.image_title)
    ImageView mImageTitle;
    @BindView(R.id.tv_commission)
    TextView mTvCommission;
    @BindView(R.id.btn_bottom)
    Button mBtnBottom;
    @BindView(R.id.tv_call_phone)
    TextView mTvCallPhone;
    @BindView(R.id.layout_call_phone)
    LinearLayout mLayoutCallPhone;
    private String phone;

    private String imId;

    private CallUtils mCallUtil;

    private Activity activity;

    /**
     * Keeps the activity and the call helper to which callPhone hands the stored phone and IM id.
     */
    public HouseCooperationDialog(Activity context, CallUtils callUtils) {
        this(context, R.style.Theme_DefaultDialog);
        mCallUtil = callUtils;
        activity = context;
    }

    public HouseCooperationDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The window is prepared here, before onCreate sets the layout.
        DialogCompat.makeDialogWindow(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_cooperation_house);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.image_cancel)
    void close() {
        this.dismiss();
    }

    @OnClick({R.id.tv_call_phone, R.id.layout_call_phone})
    void callPhone() {
        // Does nothing while no phone is stored, so taps before a mode setter has run are ignored.
        if (!TextUtils.isEmpty(phone)) {
            mCallUtil.callNromal(activity, phone, imId, "2");
            dismiss();
        }
    }

    public void setProportion(String proportion) {
        mTvCommission.setText(proportion);
    }

    /**
     * Button mode hides the phone row, but the row's text is still formatted so it is ready if the
     * row is shown later.
     */
    public void setBtnBottom(String phone, String imId) {
        mLayoutCallPhone.setVisibility(View.GONE);
        mBtnBottom.setVisibility(View.VISIBLE);
        mBtnBottom.setText("我要合作");
        this.phone = phone;
        this.imId = imId;
        formatPhone(phone);
    }

    public void setTvCallPhone(String phone, String imId) {
        mLayoutCallPhone.setVisibility(View.VISIBLE);
        mBtnBottom.setVisibility(View.GONE);
        mTvCallPhone.setText(phone);
        this.phone = phone;
        this.imId = imId;
        formatPhone(phone);
    }

    /**
     * The phone must not be null, since the matcher is built from it. If the pattern finds a
     * match, groups 1, 3 and 4 are fed into the format string; with no match, the text set earlier
     * stays as it is.
     */
    private void formatPhone(String phone) {
        Pattern p = Pattern.compile(getContext().getString(R.string.reg_phone_number));
        Matcher m = p.matcher(phone);
        if (m.find())
            mTvCallPhone.setText(getContext().getString(R.string.phone_format, m.group(1), m.group(3), m.group(4)));
    }

    public void setBtnBottomOnclick(View.OnClickListener mOnClickListener) {
        // A null listener is ignored, leaving any earlier listener on the button in place.
        if (mOnClickListener != null) {
            mBtnBottom.setOnClickListener(mOnClickListener);
        }
    }
}

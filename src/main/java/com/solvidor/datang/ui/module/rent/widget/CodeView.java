/*
 * Combines a phone field, a verification-code field and a get-code button in one view. It inflates
 * layout_code, binds the views with ButterKnife and uses an attribute to show or hide the left
 * icons. Tapping the get-code text validates the phone and starts timeCount. It then notifies the
 * optional click listener and, if a repository was set, requests a rent verification code. setShow
 * picks which rows are visible, and the getters return trimmed field text.
 */
package com.solvidor.datang.ui.module.rent.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.RentInstalmentRepository;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.utils.DensityUtil;
import com.solvidor.datang.utils.StringUtil;

public class CodeView extends RelativeLayout {

    @BindView(R.id.iv_phone)
    ImageView ivPhone;

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edit_phone)
    EditText editPhone;
    @BindView(R.id.linear_phone)
    LinearLayout linearPhone;

    @BindView(R.id.iv_code)
    ImageView ivCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edit_renter_code)
    EditText editRenterCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.linear_code)
    LinearLayout linearCode;

    @BindView(R.id.view_code_line)
    View viewCodeLine;

    /**
     * Read from CodeView styleable index 0, default true; it drives both left icons together.
     */
    private boolean drawableLeftShow;
    /**
     * Built once in the constructor, started on a valid tap and cancelled in onDetachedFromWindow.
     */
    private TimeCount timeCount;
    private OnClickListener mClickListener;
    private String phone;
    /**
     * Optional. When it is null, a valid tap still starts timeCount and calls the listener but
     * sends no request.
     */
    private RentInstalmentRepository mRentInstalmentRepository;

    public void setClickGetCodeListener(OnClickListener listener) {
        mClickListener = listener;
    }

    public void setRentInstalmentRepository(RentInstalmentRepository repository) {
        mRentInstalmentRepository = repository;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here keeps timeCount from running on after the view has left the window.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDetachedFromWindow();
    }

    @OnClick({R.id.tv_get_code})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_get_code:
                // Validation runs before timeCount.start(). An empty or malformed number only
                // shows a toast: no countdown, no listener call, no request.
                phone = editPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Toast.makeText(getContext(), "请输入手机号", Toast.LENGTH_SHORT).show();
                } else if (!StringUtil.isMobile(phone)) {
                    Toast.makeText(getContext(), "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                } else {

                    // timeCount starts before the request, so it keeps running even if the request
                    // later fails.
                    timeCount.start();

                    if (mClickListener != null) {
                        mClickListener.onClick(view);
                    }

                    // This method checks the phone again; with the same trimmed text, that check
                    // always passes on this path.
                    getRentMobileVerifyCode();
                }
                break;
            default:
                break;

        }
    }

    public CodeView(Context context) {
        this(context, null);
    }

    public CodeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CodeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CodeView);
        drawableLeftShow = typedArray.getBoolean(0, true);
        typedArray.recycle();

        // With a null root, the layout's own layout_ attributes are not applied, and addView gives
        // the inflated root default params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_code, null);

        addView(view);

        ButterKnife.bind(this, view);

        if (drawableLeftShow) {
            ivPhone.setVisibility(VISIBLE);
            ivCode.setVisibility(VISIBLE);
        } else {
            ivPhone.setVisibility(GONE);
            ivCode.setVisibility(GONE);
        }

        // tvGetCode is bound only after ButterKnife.bind, so timeCount must be created after it.
        timeCount = new TimeCount(context, 60000, 1000, tvGetCode);

        editRenterCode.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
    }

    /**
     * @param show 1 gone;2 get;3 change
     */
    public void setShow(int show) {

        // Beyond the three listed values, any other number leaves all visibilities as they were.
        // Modes 1 and 2 also hide the code line.
        if (show == 1) {
            tvGetCode.setVisibility(GONE);
            linearCode.setVisibility(GONE);
            viewCodeLine.setVisibility(GONE);
        } else if (show == 2) {
            tvGetCode.setVisibility(VISIBLE);
            linearCode.setVisibility(GONE);
            viewCodeLine.setVisibility(GONE);
        } else if (show == 3) {
            tvGetCode.setVisibility(VISIBLE);
            linearCode.setVisibility(VISIBLE);
            viewCodeLine.setVisibility(VISIBLE);
        }

    }

    public void setLableWidth(int px) {

        // The value goes through DensityUtil.dip2px, so it acts as a dp size despite its name.
        // Both containers must have LinearLayout parents or the casts throw.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) linearPhone.getLayoutParams();
        layoutParams.width = DensityUtil.dip2px(getContext(), px);
        linearPhone.setLayoutParams(layoutParams);


        LinearLayout.LayoutParams layoutParamsTwo = (LinearLayout.LayoutParams) linearCode.getLayoutParams();
        layoutParamsTwo.width = DensityUtil.dip2px(getContext(), px);
        linearCode.setLayoutParams(layoutParamsTwo);

    }

    public void setPhone(String phone) {

        // Null or empty input is ignored, so this setter and setCode cannot clear a field.
        if (!TextUtils.isEmpty(phone)) {
            editPhone.setText(phone);
        }
    }

    public void setCode(String code) {

        if (!TextUtils.isEmpty(code)) {
            editRenterCode.setText(code);
        }
    }


    public String getPhone() {
        return editPhone.getText().toString().trim();
    }

    public String getCode() {
        return editRenterCode.getText().toString().trim();
    }


    public EditText getEditRenterCode() {
        return editRenterCode;
    }

    public EditText getEditPhone() {
        return editPhone;
    }

    /**
     * 获取租房业务验证码
     */
    private void getRentMobileVerifyCode() {
        String phone = editPhone.getText().toString().trim();

        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(getContext(), "请输入手机号码", Toast.LENGTH_LONG).show();
            return;
        }
        if (!StringUtil.isMobile(phone)) {
            Toast.makeText(getContext(), "请输入正确的手机号码", Toast.LENGTH_LONG).show();
            return;
        }

        // No request is sent without a repository. The result is left to the default observer, and
        // this call is not bound to any lifecycle.
        if (mRentInstalmentRepository != null) {
            mRentInstalmentRepository.getRentMobileVerifyCode(phone)
                    .subscribe(new DefaultDisposableSingleObserver<Object>() {
                        @Override
                        public void onSuccess(Object response) {
                            super.onSuccess(response);

                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                        }
                    });
        }

    }
}

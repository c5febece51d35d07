package com.solvidor.datang.ui.module.house.widget;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.frame.FrameBottomSheetFragment;
import com.solvidor.datang.model.body.ApplyTranseDataBody;

import io.reactivex.subjects.PublishSubject;

/**
 * 申请转盘（把房源/客源转给经纪人）：标题、提示和转盘理由；确定时发出带理由的申请，由调用方提交并关闭。
 */
public class BootomDialogForHouseTransePlatFragment extends FrameBottomSheetFragment {

    private static final String ARGS_BUILDER = "args_builder";

    private PublishSubject<ApplyTranseDataBody> publishSubject;
    private EditText mEditReason;

    public static BootomDialogForHouseTransePlatFragment newInstance(Builder builder) {
        BootomDialogForHouseTransePlatFragment fragment = new BootomDialogForHouseTransePlatFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARGS_BUILDER, builder);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Builder builder = getArguments().getParcelable(ARGS_BUILDER);
        publishSubject = builder.getPublishSubject();
        LinearLayout content = new LinearLayout(getContext());
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(40, 30, 40, 30);
        content.setBackgroundColor(0xFFFFFFFF);
        TextView title = new TextView(getContext());
        title.setText(builder.title);
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        content.addView(title);
        if (!TextUtils.isEmpty(builder.tips)) {
            TextView tips = new TextView(getContext());
            tips.setText(builder.tips);
            tips.setPadding(0, 20, 0, 0);
            content.addView(tips);
        }
        mEditReason = new EditText(getContext());
        mEditReason.setHint("请输入转盘理由");
        mEditReason.setMinLines(3);
        mEditReason.setGravity(Gravity.TOP | Gravity.START);
        content.addView(mEditReason);
        LinearLayout buttons = new LinearLayout(getContext());
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = new TextView(getContext());
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(0, 30, 0, 30);
        cancel.setOnClickListener(v -> dismiss());
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView sure = new TextView(getContext());
        sure.setText("确定");
        sure.setGravity(Gravity.CENTER);
        sure.setPadding(0, 30, 0, 30);
        sure.setOnClickListener(v -> {
            String reason = mEditReason.getText().toString().trim();
            if (TextUtils.isEmpty(reason)) {
                toast("请输入转盘理由");
                return;
            }
            ApplyTranseDataBody body = new ApplyTranseDataBody();
            body.setTransReson(reason);
            publishSubject.onNext(body);
        });
        buttons.addView(sure, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        content.addView(buttons);
        return content;
    }

    public static class Builder implements Parcelable {
        private FragmentManager fragmentManager;
        private String title;
        private String tips;
        private PublishSubject<ApplyTranseDataBody> publishSubject = PublishSubject.create();

        public Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        protected Builder(Parcel in) {
            title = in.readString();
            tips = in.readString();
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTips(String tips) {
            this.tips = tips;
            return this;
        }

        public PublishSubject<ApplyTranseDataBody> getPublishSubject() {
            return publishSubject;
        }

        public void show() {
            newInstance(this).show(fragmentManager, BootomDialogForHouseTransePlatFragment.class.getSimpleName());
        }

        public void dismissFragment() {
            Fragment fragment = fragmentManager.findFragmentByTag(BootomDialogForHouseTransePlatFragment.class.getSimpleName());
            if (fragment instanceof DialogFragment) {
                ((DialogFragment) fragment).dismiss();
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(title);
            parcel.writeString(tips);
        }

        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel in) {
                return new Builder(in);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
    }
}

/*
 * Shows the current Wi-Fi name with confirm and cancel actions. Confirm is reported through a
 * PublishSubject that emits the dialog itself, and cancel just dismisses. Content is set and bound
 * in the constructor, so setWifiName works before show.
 */
package com.solvidor.datang.ui.module.attendance.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class WifiInfoDialog extends Dialog {
    @BindView(R.id.tv_wifi_name)
    TextView mTvWifiName;

    /**
     * A PublishSubject delivers only to observers already subscribed, so callers must subscribe
     * before confirm can be tapped.
     */
    private PublishSubject<Object> mOnClickSubject = PublishSubject.create();

    public WifiInfoDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_wifi_info);
        ButterKnife.bind(this);
    }

    public void setWifiName(String wifiName) {
        // An empty or null name leaves the label with the layout's own text.
        if (!TextUtils.isEmpty(wifiName))
            mTvWifiName.setText("当前WIFI：" + wifiName);
    }

    public PublishSubject<Object> getOnClickSubject() {
        return mOnClickSubject;
    }

    @OnClick(R.id.tv_wifi_confirm)
    public void onViewClicked() {
        // Confirm does not dismiss. The subscriber decides what happens next.
        mOnClickSubject.onNext(this);
    }

    @OnClick(R.id.tv_wifi_cancel)
    void close(){
        dismiss();
    }
}

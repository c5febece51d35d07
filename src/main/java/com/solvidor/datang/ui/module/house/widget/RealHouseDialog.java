/*
 * Dialog that shows a text message with a close button and an action button. The action is
 * reported through a PublishSubject that callers reach with getmOnClickSubject.
 */
package com.solvidor.datang.ui.module.house.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

import io.reactivex.subjects.PublishSubject;

public class RealHouseDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView mTvContent;

    private PublishSubject<Object> mOnClickSubject = PublishSubject.create();

    public RealHouseDialog(@NonNull Context context) {
        super(context, R.style.Theme_DefaultDialog);
        DialogCompat.makeDialogWindow(this);
        setContentView(R.layout.dialog_real_house);
        ButterKnife.bind(this);
    }

    public RealHouseDialog setContent(String content) {
        // Null or empty content keeps the layout's default text.
        if (!TextUtils.isEmpty(content))
            mTvContent.setText(content);
        return this;
    }

    public PublishSubject<Object> getmOnClickSubject() {
        return mOnClickSubject;
    }

    @OnClick({R.id.ibn_close, R.id.tv_change_true_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ibn_close:
                dismiss();
                break;
            // Emits this dialog to subscribers but does not dismiss it; a PublishSubject replays
            // nothing, so a click made before anyone subscribes is lost.
            case R.id.tv_change_true_house:
                mOnClickSubject.onNext(this);
                break;
            default:
                break;
        }

    }
}

/*
 * Bottom sheet that offers two verification choices. Taps on the message and face buttons call the
 * matching DialogOnClickListener method and then dismiss the sheet. If no listener is set, the
 * taps do nothing and the sheet stays open.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.Gravity;
import android.view.WindowManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

public class ConfirmVerifyDialog extends BottomSheetDialog {

    private DialogOnClickListener dialogOnClickListener;

    public ConfirmVerifyDialog(@NonNull Context context) {
        super(context);

        // getWindow can return null, so the full-size layout and bottom gravity are applied only
        // when a window exists.
        if(getWindow() != null){
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            getWindow().setGravity(Gravity.BOTTOM);
        }
        // The content must be set before ButterKnife.bind(this), because binding looks up the
        // button ids in the window's view tree.
        setContentView(R.layout.dialog_confirm_verify);
        ButterKnife.bind(this);
    }

    public void setDialogOnClickListener(DialogOnClickListener pDialogOnClickListener) {
        dialogOnClickListener = pDialogOnClickListener;
    }

    @OnClick(R.id.btn_msg)
    void messageClick(){
        if(dialogOnClickListener != null){
            // The listener runs before dismiss, so it acts while the sheet is still showing.
            dialogOnClickListener.onMessageVerifyListener();
            dismiss();
        }
    }

    @OnClick(R.id.btn_face)
    void faceClick(){
        if(dialogOnClickListener != null){
            dialogOnClickListener.onFaceVerifyListener();
            dismiss();
        }
    }

    public interface DialogOnClickListener {
        void onFaceVerifyListener();
        void onMessageVerifyListener();
    }
}

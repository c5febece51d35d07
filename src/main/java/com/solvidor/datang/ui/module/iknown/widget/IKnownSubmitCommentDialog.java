package com.solvidor.datang.ui.module.iknown.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.utils.DialogCompat;

/**
 * Text box for writing a 知道 comment or reply. Publish hands the text to the listener and closes;
 * an empty text is refused.
 */
public class IKnownSubmitCommentDialog extends Dialog {

    @BindView(R.id.edt_content)
    EditText mEdtContent;

    private CommentResponseListener mCommentListener;

    public IKnownSubmitCommentDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        DialogCompat.makeDialogWindow(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_iknown_submit_comment);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_cancel)
    void cancelSubmitDialog() {
        dismiss();
    }

    @OnClick(R.id.btn_publish)
    void publish() {
        String content = mEdtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mCommentListener != null) {
            mCommentListener.publish(content);
        }
        dismiss();
    }

    public void setCommentListener(CommentResponseListener commentListener) {
        this.mCommentListener = commentListener;
    }

    public interface CommentResponseListener {
        void publish(String content);
    }
}

/*
 * Shows a dialog with an address field and a button that opens the typed address. Addresses with
 * the dynamic-navigation prefix go through DynamicNavigationUtil, and anything else opens
 * WebFullTransparentActivity. Views are bound in onCreate, which runs on the first show, so the
 * fields stay null until then.
 */
package com.solvidor.datang.ui.module.home.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.module.common.activity.WebFullTransparentActivity;
import com.solvidor.datang.utils.DialogCompat;
import com.solvidor.datang.utils.DynamicNavigationUtil;

public class TextWebDialog extends Dialog {
    @BindView(R.id.edit_url)
    EditText mEditUrl;
    @BindView(R.id.btn_web)
    Button mBtnWeb;
    private Context context;

    public TextWebDialog(@NonNull Context context) {
        this(context, R.style.Theme_DefaultDialog);
    }

    public TextWebDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        DialogCompat.makeDialogWindow(this);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_test_web);
        ButterKnife.bind(this);
    }

    /**
     * Empty input only shows a toast asking for an address. A prefixed address starts the resolved
     * intent when one is returned and leaves the dialog open. Any other non-empty text starts the
     * web activity and dismisses the dialog.
     */
    @OnClick(R.id.btn_web)
    void navigateToWeb() {
        if (TextUtils.isEmpty(mEditUrl.getText().toString())) {
            Toast.makeText(context, "请输入地址", Toast.LENGTH_SHORT).show();
        } else if (mEditUrl.getText().toString().startsWith("zshft://com.dynamic")) {
            Intent intent = DynamicNavigationUtil.getNavigationIntent(context,mEditUrl.getText().toString());
            if (intent != null){
                context.startActivity(intent);
            }
        } else {
            context.startActivity(WebFullTransparentActivity.navigateToWebFullTransparentActivity(context, mEditUrl.getText().toString(), false));
            this.dismiss();
        }
    }
}

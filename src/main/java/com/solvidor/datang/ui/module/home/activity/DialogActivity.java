/*
 * Shows a full-screen prompt whose message and button labels come from intent extras. Callers
 * build the launch intent with navigateDialogActivity, and onCreate reads back the same three
 * keys. Confirming opens the system location-source settings, and either button then finishes the
 * activity.
 */
package com.solvidor.datang.ui.module.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;

public class DialogActivity extends FrameActivity {
    @BindView(R.id.txt_title)
    TextView txtTitle;
    @BindView(R.id.txt_sub_title)
    TextView txtSubTitle;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.btn_cancel)
    Button btnCancel;

    public static Intent navigateDialogActivity(@NonNull Context context, String subTitle, String confirm, String cancle) {
        Intent intent = new Intent(context, DialogActivity.class);
        intent.putExtra("title", subTitle);
        intent.putExtra("confirm", confirm);
        intent.putExtra("cancle", cancle);
        // NEW_TASK lets the returned intent be started from a non-Activity context, such as a
        // service or the application context.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stretches the window to the whole screen in both directions before the layout is
        // inflated.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        setContentView(R.layout.activity_dialog);
        setImmersiveStatusBar(false, 0);
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout. Any extra that was not supplied reads back as null.
        ButterKnife.bind(this);

        txtSubTitle.setText(getIntent().getStringExtra("title"));
        btnConfirm.setText(getIntent().getStringExtra("confirm"));
        btnCancel.setText(getIntent().getStringExtra("cancle"));
    }

    @OnClick(R.id.btn_confirm)
    public void onConfirm() {
        Intent intent = new Intent();
        // This is a plain system settings action with no target component, so the location screen
        // opens and this prompt closes right after.
        intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.btn_cancel)
    public void onCancel() {
        finish();
    }
}

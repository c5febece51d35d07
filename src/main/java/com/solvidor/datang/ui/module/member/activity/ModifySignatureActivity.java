/*
 * Shows a screen for editing a signature text, pre-filled from the launching intent, with a live
 * length counter and a confirm menu action. Confirming sends the trimmed text to the injected
 * presenter and hides the keyboard. When the view callback toastModifySuccess is invoked, the
 * screen finishes. The counter is refreshed after every edit through the after-text-changed
 * handler.
 */
package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.member.presenter.ModifySignatureContract;
import com.solvidor.datang.ui.module.member.presenter.ModifySignaturePresenter;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.Locale;

import javax.inject.Inject;

/**
 * 描    述：修改个性签名页面
 */
public class ModifySignatureActivity extends FrameActivity implements ModifySignatureContract.View {

    /**
     * Key for the extra that carries the starting text. navigateToModifySignature writes it and
     * onCreate reads it.
     */
    private static final String PARAM_INTENT_NAME = "param_intent_name";

    @Presenter
    @Inject
    ModifySignaturePresenter modifySignaturePresenter;

    @BindView(R.id.edit_signature_content)
    EditText mEditSignatureContent;
    @BindView(R.id.tv_signature_content_number)
    TextView mTvSignatureContentNumber;

    /**
     * A null signaturText is stored as a null extra, which onCreate treats like an empty one and
     * leaves the field blank.
     */
    public static Intent navigateToModifySignature(Context context, String signaturText) {
        return new Intent(context, ModifySignatureActivity.class)
                .putExtra(PARAM_INTENT_NAME, signaturText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_signature);
        // Pre-filling is skipped when the extra is missing or empty. It runs after setContentView
        // because it uses the edit field.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(PARAM_INTENT_NAME))) {
            mEditSignatureContent.setText(getIntent().getStringExtra(PARAM_INTENT_NAME));
            // Places the cursor after the last character, so 12 characters of pre-filled text give
            // selection index 12.
            mEditSignatureContent.setSelection(mEditSignatureContent.getText().toString().length());
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case R.id.action_confirm:
                // Leading and trailing whitespace is dropped before sending, so an entry of only
                // spaces reaches the presenter as an empty string.
                modifySignaturePresenter.modifySignature(mEditSignatureContent.getText().toString().trim());
                PhoneCompat.hideKeyboard(this);
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @OnTextChanged(value = R.id.edit_signature_content, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void onSingnatureEditChanged(Editable s) {
        // Counts the untrimmed text, spaces included, against the displayed constant 50. For
        // example, 12 characters show as "12/50".
        mTvSignatureContentNumber.setText(String.format(Locale.getDefault(), "%d/%d", s.toString().length(),
                50));
    }

    /**
     * On success the screen only closes; nothing is shown from this method.
     */
    @Override
    public void toastModifySuccess() {
        finish();
    }
}

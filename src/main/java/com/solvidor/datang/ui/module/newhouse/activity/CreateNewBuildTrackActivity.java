package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.newhouse.presenter.CreateNewBuildContract;
import com.solvidor.datang.ui.module.newhouse.presenter.CreateNewBuildPresenter;

import java.util.Locale;

import javax.inject.Inject;

/**
 * Writes a follow-up for a new-home customer (opened from the customer's detail, which reloads on
 * RESULT_OK). The presenter reads the customer id from INTENT_PARAMS_CUST_ID.
 */
public class CreateNewBuildTrackActivity extends FrameActivity implements CreateNewBuildContract.View {
    public static final String INTENT_PARAMS_CUST_ID = "INTENT_PARAMS_CUST_ID";
    private static final int MAX_CONTENT_LENGTH = 200;

    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.tv_content_number)
    TextView mTvNumber;

    @Inject
    @Presenter
    CreateNewBuildPresenter mPresenter;

    public static Intent navigateCreateNewBuildActivity(Context context, String custId) {
        Intent intent = new Intent(context, CreateNewBuildTrackActivity.class);
        intent.putExtra(INTENT_PARAMS_CUST_ID, custId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_build_track);
        setTitle("写跟进");
        mEditContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_CONTENT_LENGTH)});
        showContentNumber(0);
        mEditContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showContentNumber(s.length());
            }
        });
    }

    private void showContentNumber(int length) {
        mTvNumber.setText(String.format(Locale.getDefault(), "%d/%d", length, MAX_CONTENT_LENGTH));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_submit, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_submit) {
            mPresenter.commitNewTrack(mEditContent.getText().toString().trim());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void closeActivity() {
        setResult(RESULT_OK);
        finish();
    }
}

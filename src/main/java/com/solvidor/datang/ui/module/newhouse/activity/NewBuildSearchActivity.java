/*
 * Search-entry screen that hands its text back to the caller as an activity result. It opens with
 * optional starting text already filled in. The right-hand button's label follows whether the box
 * holds text. Tapping that button passes the text to the presenter, whose callbacks onTextEmpty
 * and onTextNotEmpty both return result code 1 and finish. The back icon finishes without setting
 * any result.
 */
package com.solvidor.datang.ui.module.newhouse.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildSearchContract;
import com.solvidor.datang.ui.module.newhouse.presenter.NewBuildSearchPresenter;

import javax.inject.Inject;

/**
 * 搜索
 */

public class NewBuildSearchActivity extends FrameActivity implements NewBuildSearchContract.View {
    /**
     * The same key carries the incoming prefill text and the outgoing result text.
     */
    public static final String RESULT_SEARCH_TEXT = "RESULT_SEARCH_TEXT";
    /**
     * The value 1 equals Activity.RESULT_FIRST_USER, so callers must check for 1 rather than
     * RESULT_OK.
     */
    public static final int RESULT_CODE = 1;

    @BindView(R.id.edit_search)
    EditText mEtSearch;

    @BindView(R.id.tv_search_or_cancel)
    TextView mTvSearchOrCancel;

    @Presenter
    @Inject
    NewBuildSearchPresenter mPresenter;

    public static Intent navigateNewBuildSearchActivity(Context context, String data) {
        Intent intent = new Intent(context, NewBuildSearchActivity.class);
        intent.putExtra(RESULT_SEARCH_TEXT, data);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_build_search);
        // A missing extra yields null, which TextView shows as an empty box.
        mEtSearch.setText(getIntent().getStringExtra(RESULT_SEARCH_TEXT));
        // Needed because the watcher is added afterwards and does not fire for this prefilled
        // text.
        if (!TextUtils.isEmpty(getIntent().getStringExtra(RESULT_SEARCH_TEXT))) {
            mTvSearchOrCancel.setText("确定");
        }
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The label changes only; the button goes to the presenter whatever its label
                // shows.
                if (s != null && s.length() > 0) {
                    mTvSearchOrCancel.setText("确定");
                } else {
                    mTvSearchOrCancel.setText("取消");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.iv_back, R.id.tv_search_or_cancel})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search_or_cancel:
                // The current text is passed even when the label reads 取消, and the presenter
                // decides which callback follows.
                mPresenter.onSearchClick(mEtSearch.getText().toString());
                break;
            default:
        }
    }

    @Override
    public void onTextEmpty() {
        Intent mIntent = new Intent();
        // Puts an explicit empty string, so the caller's getStringExtra returns "" rather than
        // null.
        mIntent.putExtra(RESULT_SEARCH_TEXT, "");
        setResult(RESULT_CODE, mIntent);
        finish();
    }

    @Override
    public void onTextNotEmpty(String text) {
        Intent mIntent = new Intent();
        // The text is returned as received from the presenter, under the same key used for the
        // prefill.
        mIntent.putExtra(RESULT_SEARCH_TEXT, text);
        setResult(RESULT_CODE, mIntent);
        finish();
    }
}

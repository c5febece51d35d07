/*
 * A small search screen that pre-fills its box with the last query from the Intent and opens the
 * keyboard when shown. It sends the typed text back to the caller as an activity result.
 */
package com.solvidor.datang.ui.module.workbench.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.solvidor.datang.utils.PhoneCompat;

/**
 * 权证简单搜索页面
 */
public class WarrantListSearchActivity extends FrameActivity {

    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.imag_go_back)
    ImageView mImagGoBack;  //返回

    /**
     * The result code the caller must match when it reads the search text back. The two String
     * constants are the Intent extra keys for the outgoing text and for the pre-filled text.
     */
    public static int SEARCH_RESULT_CODE = 1002;
    public static int SEARCH_REQUEST_CODE = 1001;
    public static String SEARCH_CONTENT = "search_content";
    public static String SEARCH_CONTENT_LAST = "search_content_last";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warrant_list_search);
        ButterKnife.bind(this);
        // A missing extra gives an empty box instead of passing null to setText.
        mEditSearch.setText(getIntent().getStringExtra(SEARCH_CONTENT_LAST) == null ? "" : getIntent().getStringExtra(SEARCH_CONTENT_LAST));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs in onStart, not onCreate, so the keyboard is raised again each time the screen
        // comes back to the front.
        PhoneCompat.showKeyboard(mEditSearch);
    }

    @OnClick({R.id.tv_search, R.id.imag_go_back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // Sends the box text under SEARCH_CONTENT with SEARCH_RESULT_CODE, even when the
                // text is empty, then closes the screen.
                Intent intent = new Intent();
                intent.putExtra(SEARCH_CONTENT, mEditSearch.getText().toString());
                setResult(SEARCH_RESULT_CODE, intent);
                finish();
                break;
            // Closes without setResult, so the caller gets Android's default cancelled result and
            // no search text.
            case R.id.imag_go_back:
                this.finish();
                break;
        }
    }

    /**
     * Only builds the Intent. The caller must start it for a result, or the text passed to
     * setResult is never delivered.
     */
    public static Intent navigateToWarrantListSearchActivity(Activity activity, String content_last) {
        Intent intent = new Intent(activity, WarrantListSearchActivity.class);
        intent.putExtra(SEARCH_CONTENT_LAST, content_last);
        return intent;
    }

}

/*
 * Hosts a DistributionWebFragment that opens the URL carried in the launch intent, and manages the
 * toolbar around it. After the activity is recreated, the fragment is taken back from the saved
 * bundle instead of being added again; onSaveInstanceState and reGetFragment both key it by the
 * fragment's class name. Back presses go to the fragment first. toolbarStatus switches between a
 * close button and a complete button, and the complete button reloads the starting URL.
 */
package com.solvidor.datang.ui.module.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;

/**
 * 纯web页面共用activity
 */
public class DistributionWebActivity extends FrameActivity {

    /**
     * Extra key shared by navigateToWebActivity, which writes the URL, and showFragment, which
     * reads it.
     */
    private static String WEB_URL = "url";

    private DistributionWebFragment mWebFragment;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.close)
    TextView close;
    @BindView(R.id.complete)
    TextView complete;

    /**
     * 初始需要进入的链接
     */
    private String webUrl;

    /**
     * @param url   打开网页的链接
     */
    public static Intent navigateToWebActivity(Context context, String url) {
        // Only builds the intent; the caller starts it. A null url makes the activity finish on
        // its first creation.
        Intent intent = new Intent(context, DistributionWebActivity.class);
        intent.putExtra(WEB_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distribution_web);
        ButterKnife.bind(this);
        // Restoring first matters: showFragment adds a new fragment only when mWebFragment is
        // still null, so skipping this would stack a second fragment over the one the system
        // restored.
        if (savedInstanceState != null) {
            reGetFragment(savedInstanceState);
        }
        showFragment();
        getActionBarToolbar().setNavigationOnClickListener(v -> {
                    onBackPressed();
                }
        );
    }

    /**
     * 异常退出，恢复fragment
     */
    private void reGetFragment(Bundle savedInstanceState) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        mWebFragment = (DistributionWebFragment) fragmentManager.getFragment(savedInstanceState, DistributionWebFragment.class.getName());
    }

    /**
     * 显示fragment
     */
    private void showFragment() {
        // A fragment is added only when none was restored. webUrl is read from the intent on both
        // paths, as the complete button reloads it.
        webUrl = getIntent().getStringExtra(WEB_URL);
        if (mWebFragment == null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Without a URL there is nothing to load, so the activity closes and the begun
            // transaction is left uncommitted.
            if (webUrl == null) {
                finish();
            } else {
                mWebFragment = DistributionWebFragment.newInstance(webUrl);
                ft.add(R.id.contentView, mWebFragment);
                ft.commit();
            }
        }
    }




    public void setHintBack(){
        // Using a transparent colour as the navigation icon hides the up arrow.
        setActionBarToolbarIcon(R.color.aliyun_qupai_transparent);
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (mWebFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.putFragment(outState, DistributionWebFragment.class.getName(), mWebFragment);
        }
    }

    @OnClick({R.id.close, R.id.complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close:
                finish();
                break;
            case R.id.complete:
                // Reloads the starting URL in the fragment's WebView and puts the toolbar back
                // into the same state as toolbarStatus("0"); it needs mWebFragment to be set.
                mWebFragment.mWebView.loadUrl(webUrl);
                complete.setVisibility(View.INVISIBLE);
                close.setVisibility(View.VISIBLE);
                setActionBarToolbarIcon(R.drawable.ic_up);
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // When the fragment's onBackPressed returns true, the activity stays open; with no
        // fragment, the default back handling runs.
        if (mWebFragment == null || !mWebFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }

    public void toolbarStatus(String status) {
        // Views may only be changed on the UI thread, so posting here lets callers on any thread
        // report a status. "1" shows complete and hides both close and the up arrow, "0" does the
        // reverse, and any other value, including null, changes nothing.
        runOnUiThread(() -> {
            if ("1".equals(status)) {
                complete.setVisibility(View.VISIBLE);
                close.setVisibility(View.GONE);
                setActionBarToolbarIcon(R.color.aliyun_qupai_transparent);
            } else if ("0".equals(status)) {
                complete.setVisibility(View.GONE);
                close.setVisibility(View.VISIBLE);
                setActionBarToolbarIcon(R.drawable.ic_up);
            }
        });
    }
}

/*
 * Shows a centred, full-width upgrade prompt whose force flag decides whether the user may
 * postpone. When forced, the constructor sizes the window and blocks cancelling by back press or
 * outside touch. onCreate inflates the layout and binds the views, hiding the postpone button and
 * its divider when forced. A click either dismisses the dialog or passes the upgrade choice to the
 * registered listener.
 */
package com.solvidor.datang.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvidor.datang.R;

public class UpgradeVersionDialog extends Dialog {

    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.tv_line)
    View mTvLine;
    @BindView(R.id.upgrade_late)
    Button mUpgradeLate;
    @BindView(R.id.upgrade)
    Button mUpgrade;
    private boolean force;
    private OnSelectListener listener;

    public UpgradeVersionDialog(Context context, boolean force) {
        super(context, R.style.DefaultDialog);
        this.force = force;
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Clearing the decor view padding lets the MATCH_PARENT width below reach the window
        // edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(!force);
        setCancelable(!force);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_upgrade_dialog);
        // Views are bound only here, so setContent and setVersion need the dialog to have been
        // created first, e.g. by show().
        ButterKnife.bind(this);
        if (force) {
            mUpgradeLate.setVisibility(View.GONE);
            mTvLine.setVisibility(View.GONE);
        } else {
            mUpgradeLate.setVisibility(View.VISIBLE);
            mTvLine.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.upgrade_late, R.id.upgrade})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.upgrade_late:
                dismiss();
                break;
            // The dialog stays open after this; closing it is left to the listener.
            case R.id.upgrade:
                if (listener != null) {
                    listener.onSelectedOk();
                }
                break;
            default:
                break;
        }
    }

    public void setContent(String content) {
        // The string is loaded as a URL, not as HTML markup.
        mWebView.loadUrl(content);
    }

    public void setVersion(String version) {
        mTvVersion.setText("V" + version);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.listener = listener;
    }

    public interface OnSelectListener {
        void onSelectedOk();
    }
}

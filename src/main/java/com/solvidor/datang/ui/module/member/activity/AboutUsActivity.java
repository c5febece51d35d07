package com.solvidor.datang.ui.module.member.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;

/**
 * 关于我们：应用名称和当前版本号。设置页「关于我们」进入。
 */
public class AboutUsActivity extends FrameActivity {

    @BindView(R.id.tv_about_app_name)
    TextView mTvAboutAppName;
    @BindView(R.id.tv_about_version)
    TextView mTvAboutVersion;

    public static Intent navigateToAboutUs(Context context) {
        return new Intent(context, AboutUsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setTitle("关于我们");
        mTvAboutAppName.setText(getString(R.string.app_name));
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            mTvAboutVersion.setText("版本 " + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            mTvAboutVersion.setText("");
        }
    }
}

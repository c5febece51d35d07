package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.PrefManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.model.event.IMRemindEvent;
import com.solvidor.datang.model.event.IMStickEvent;
import com.netease.nim.uikit.impl.cache.NimUserInfoCache;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Settings of a chat with one of the app's helper accounts (小秘书, 工作提醒…): who it is, and
 * whether the chat stays on top of the message list ("置顶") and stays silent ("消息免打扰").
 * Both switches are kept per session and announced to the message list.
 */
public class ImHelperSettingActivity extends FrameActivity {

    public static final String INTENT_PARAMS_SESSION_ID = "intent_params_session_id";

    @Inject
    PrefManager mPrefManager;

    @BindView(R.id.img_logo)
    ImageView mImgLogo;
    @BindView(R.id.tv_head)
    TextView mTvHead;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.checkbox_top)
    CheckBox mCheckboxTop;
    @BindView(R.id.checkbox_disturb)
    CheckBox mCheckboxDisturb;

    private String sessionId;

    public static Intent navigateToImHelperSetting(Context context, String sessionId) {
        Intent intent = new Intent(context, ImHelperSettingActivity.class);
        intent.putExtra(INTENT_PARAMS_SESSION_ID, sessionId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_helper_setting);
        sessionId = getIntent().getStringExtra(INTENT_PARAMS_SESSION_ID);
        if (sessionId == null) {
            finish();
            return;
        }
        NimUserInfo userInfo = NimUserInfoCache.getInstance().getUserInfo(sessionId);
        mTvHead.setText(NimUserInfoCache.getInstance().getUserDisplayName(sessionId));
        mTvContent.setText(userInfo == null || userInfo.getSignature() == null ? "" : userInfo.getSignature());
        Glide.with(this).load(userInfo == null ? null : userInfo.getAvatar())
                .apply(new RequestOptions().placeholder(R.drawable.icon_default_avatar).error(R.drawable.icon_default_avatar))
                .into(mImgLogo);

        mCheckboxTop.setChecked(mPrefManager.getImStick(sessionId));
        mCheckboxDisturb.setChecked(mPrefManager.getImRemind(sessionId));
        mCheckboxTop.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPrefManager.setImStick(sessionId, isChecked);
            EventBus.getDefault().post(new IMStickEvent(isChecked, sessionId));
        });
        mCheckboxDisturb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPrefManager.setImRemind(sessionId, isChecked);
            EventBus.getDefault().post(new IMRemindEvent(isChecked, sessionId, SessionTypeEnum.P2P));
        });
    }
}

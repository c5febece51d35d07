package com.solvidor.datang.ui.module.fafun.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.fafun.adapter.FafaBuildingSearchAdapter;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;
import com.solvidor.datang.ui.module.fafun.widget.FaFaMessageAction;
import com.solvidor.datang.ui.module.im.extension.FafaAttachment;
import com.solvidor.datang.ui.widget.ClearEditText;
import com.solvidor.datang.utils.IMSendMessageUtil;
import com.solvidor.datang.utils.PhoneCompat;

import java.util.List;

import javax.inject.Inject;

/**
 * Opened from the "找不到房源" dialog of a FaFa building message (msgType 6): lists the buildings
 * the site offered for the message, lets the agent ask the site for others by name, and sends the
 * picked building back to the FaFa account. Replies to a search arrive as msgType-6 messages that
 * SessionHelper broadcasts with MESSAGE_FAFA_ACTION_SEARCH_BUILDING.
 */
public class FaFaBuildingSearchActivity extends FrameActivity {
    private static final String INTENT_PARAMS_FAFA_MESSAGE = "intent_params_fafa_message";

    @BindView(R.id.edit_search)
    ClearEditText mEditSearch;
    @BindView(R.id.listview)
    ListView mListview;
    @BindView(R.id.linear)
    LinearLayout mLinear;
    @BindView(R.id.layout_empty)
    LinearLayout mLayoutEmpty;
    @BindView(R.id.tv_empty_info)
    TextView mTvEmptyInfo;

    @Inject
    IMSendMessageUtil imSendMessageUtil;

    private FaFaIMMessageModel mFafaModel;
    private FafaBuildingSearchAdapter mAdapter;

    public static Intent getCallToBuildingSearchIntent(Context context, FaFaIMMessageModel messageModel) {
        Intent intent = new Intent(context, FaFaBuildingSearchActivity.class);
        intent.putExtra(INTENT_PARAMS_FAFA_MESSAGE, messageModel);
        return intent;
    }

    private final BroadcastReceiver mSearchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            FaFaIMMessageModel model = new Gson().fromJson(intent.getStringExtra(FaFaMessageAction.PARAM_FAFA_DATA), FaFaIMMessageModel.class);
            // Only the answer for this task updates the list.
            if (model == null || model.getMsgData6() == null || mFafaModel.getMsgData6() == null
                    || !TextUtils.equals(model.getMsgData6().getTaskId(), mFafaModel.getMsgData6().getTaskId())) {
                return;
            }
            mFafaModel = model;
            showBuildList(model.getMsgData6().getSiteBuilds());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fafa_building_search);
        mFafaModel = (FaFaIMMessageModel) getIntent().getSerializableExtra(INTENT_PARAMS_FAFA_MESSAGE);
        if (mFafaModel == null || mFafaModel.getMsgData6() == null) {
            finish();
            return;
        }
        setTitle(mFafaModel.getMsgData6().getSiteName());
        mEditSearch.setText(mFafaModel.getMsgData6().getBuildName());
        mAdapter = new FafaBuildingSearchAdapter(null);
        mListview.setAdapter(mAdapter);
        mListview.setOnItemClickListener((parent, view, position, id) -> onBuildSelected(mAdapter.getItem(position)));
        mEditSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        mEditSearch.setSingleLine(true);
        mEditSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                searchBuild(mEditSearch.getText() == null ? "" : mEditSearch.getText().toString().trim());
                return true;
            }
            return false;
        });
        showBuildList(mFafaModel.getMsgData6().getSiteBuilds());
        LocalBroadcastManager.getInstance(this).registerReceiver(mSearchReceiver, new IntentFilter(FaFaMessageAction.MESSAGE_FAFA_ACTION_SEARCH_BUILDING));
    }

    @Override
    protected void onDestroy() {
        if (mFafaModel != null && mFafaModel.getMsgData6() != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mSearchReceiver);
        }
        super.onDestroy();
    }

    private void showBuildList(List<FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean> builds) {
        if (builds == null || builds.isEmpty()) {
            mLinear.setVisibility(View.GONE);
            mListview.setVisibility(View.GONE);
            mLayoutEmpty.setVisibility(View.VISIBLE);
            mTvEmptyInfo.setText("没有找到相关楼盘");
        } else {
            mLayoutEmpty.setVisibility(View.GONE);
            mLinear.setVisibility(View.VISIBLE);
            mListview.setVisibility(View.VISIBLE);
            mAdapter.setData(builds);
        }
    }

    /**
     * Asks the site for buildings matching the name, as the picture dialog asks for a new picture:
     * status "refresh" with the typed name.
     */
    private void searchBuild(String buildName) {
        if (TextUtils.isEmpty(buildName)) {
            toast("请输入楼盘名称");
            return;
        }
        PhoneCompat.hideKeyboard(this);
        mFafaModel.getMsgData6().setBuildName(buildName);
        mFafaModel.getMsgData6().setStatus("refresh");
        mFafaModel.getMsgData6().setBuildData(null);
        sendMessage(mFafaModel);
    }

    /**
     * Answers the message with the picked building and closes.
     */
    private void onBuildSelected(FaFaIMMessageModel.MsgData6Bean.SiteBuildsBean build) {
        mFafaModel.getMsgData6().setStatus("");
        mFafaModel.getMsgData6().setBuildData(build.getBuildData());
        mFafaModel.getMsgData6().setSiteBuilds(null);
        sendMessage(mFafaModel);
        finish();
    }

    /**
     * Sends the model back to the FaFa account it came from ("fafaId", added by SessionHelper) as
     * a FaFa custom message (type 100), as the FaFa dialogs do.
     */
    private void sendMessage(FaFaIMMessageModel model) {
        JSONObject data = JSON.parseObject(new Gson().toJson(model));
        String fafaId = data.getString("fafaId");
        if (fafaId == null) {
            return;
        }
        FafaAttachment attachment = new FafaAttachment(100);
        attachment.setmData(data);
        imSendMessageUtil.sendMessage(MessageBuilder.createCustomMessage(fafaId, SessionTypeEnum.P2P, attachment), false, null);
    }
}

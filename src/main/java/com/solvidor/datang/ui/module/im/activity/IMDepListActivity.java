/*
 * Activity that shows one department's details and its list of users, and lets the user call, chat
 * with, or pick one of them. The injected presenter drives the screen by calling the View methods
 * below (showTitle, showShop, showUserList and others). The adapter's click subjects, subscribed
 * in onCreate, send taps back to the presenter or straight to a P2P chat. In share mode, picking a
 * user opens a forwarding dialog. Confirming that dialog returns the user's archive id and the
 * edited text through setResult, then finishes the activity.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.DeptsListModel;
import com.solvidor.datang.model.entity.IconMenuModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.im.adapter.AddressBookFrameworkAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMDepListContract;
import com.solvidor.datang.ui.module.im.presenter.IMDepListPresenter;
import com.solvidor.datang.ui.module.im.session.SessionHelper;
import com.solvidor.datang.ui.module.im.widge.TranspondDialog;
import com.solvidor.datang.ui.widget.BottomIconMenuFragment;
import com.solvidor.datang.ui.widget.RecyclerViewDivider;
import com.solvidor.datang.utils.CallUtils;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 首页Im通讯录二级页面
 */
@Deprecated
public class IMDepListActivity extends FrameActivity implements
        IMDepListContract.View {


    /**
     * 公司id
     */
    public static final String INTENT_PARAMS_STORE_ID = "intent_params_store_id";
    /**
     * 公司的名字
     */
    public static final String INTENT_PARAMS_TITLE = "intent_params_title";
    /**
     * 是否开启选择的开关
     */
    public static final String INTENT_PARAMS_EXTRA_SHARE = "intent_params_extra_share";
    /**
     * 消息内容
     */
    public static final String INTENT_PARAMS_EXTRA_CONTENT = "intent_params_extra_content";

    /**
     * These view fields are filled by IMDepListActivity_ViewBinding from activity_imdep_list and
     * are set back to null by its unbind.
     */
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_store_phone)
    TextView mTvStorePhone;
    @BindView(R.id.tv_store_location)
    TextView mTvStoreLocation;
    @BindView(R.id.linear_store_info)
    LinearLayout mLinearStoreInfo;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;


    /**
     * Set by IMDepListActivity_MembersInjector together with the adapter, session helper and call
     * helper below; onCreate uses the adapter and presenter, so injection has to run first.
     */
    @Presenter
    @Inject
    IMDepListPresenter presenter;

    @Inject
    AddressBookFrameworkAdapter adapter;
    @Inject
    SessionHelper sessionHelper;
    @Inject
    CallUtils mCallUtils;


    /**
     * This method only builds the Intent; the caller starts it. To receive the archive id and text
     * set in onBackPassParameter, the caller must start it with startActivityForResult.
     */
    public static Intent navigateToIMDepList(@NonNull Context context, int storeId, String title, boolean isShare, String content) {
        Intent intent = new Intent(context, IMDepListActivity.class);
        intent.putExtra(INTENT_PARAMS_STORE_ID, storeId);
        intent.putExtra(INTENT_PARAMS_TITLE, title);
        intent.putExtra(INTENT_PARAMS_EXTRA_SHARE, isShare);
        intent.putExtra(INTENT_PARAMS_EXTRA_CONTENT, content);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated before mRecyclerView is used, because the RecyclerView configured
        // next comes from this layout.
        setContentView(R.layout.activity_imdep_list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 2, ContextCompat.getColor(this, R.color.dividerColorPrimary)));
        mRecyclerView.setAdapter(adapter);
        //用户点击事件
        adapter.getOnClickUserSubject().subscribe(usersListModel -> {
            presenter.onClickItem(usersListModel);
        });
        //点击电话事件
        adapter.getmOnClickUserCallPhoneSubject().subscribe(usersListModel -> {
            presenter.onClickPhone(usersListModel);
        });
        // A tap on a message action skips the presenter and opens a P2P session with whatever id
        // string the adapter emits.
        adapter.getmOnClickUserSendMessageSubject().subscribe(s -> {
            sessionHelper.startP2PSession(this, s);
        });
    }


    @Override
    public void showShop(DeptsListModel deptInfo, String searchgCompany) {
        // The store block is only made visible once department data arrives; after that it shows
        // the department's name, phone and address.
        mLinearStoreInfo.setVisibility(View.VISIBLE);
        mTvStoreName.setText(deptInfo.getDeptName());
        mTvStorePhone.setText(deptInfo.getDeptTele());
        mTvStoreLocation.setText(deptInfo.getDeptAddr());
    }


    @Override
    public void showUserList(List<UsersListModel> usersListModels, String user, boolean isShare) {
        // In share mode the select type is set to 0 before the data is passed in, so the rows are
        // built in that mode. When not sharing, the adapter keeps whatever select type it already
        // had.
        if (isShare) {
            adapter.setSelectType(0);
        }
        adapter.setUserDataList(usersListModels, user);
    }


    @Override
    public void navigateToUserInfo(String accid) {
        startActivity(TeamMemberInfoActivity.navigateToMemberInfo(this, accid));
    }

    @Override
    public void showPhoneDialog(List<IconMenuModel> phones, UsersListModel usersListModel) {
        // A null or empty list of numbers shows no sheet at all; otherwise the chosen item's text
        // and the same user go back to the presenter.
        if (phones == null || phones.isEmpty()) {
            return;
        }
        new BottomIconMenuFragment.Builder(getSupportFragmentManager())
                .setEnabledCancel(true)
                .setMenuItem(phones)
                .setSelectItemListener(item -> presenter.onSelectedItem(item.getText(), usersListModel))
                .show();
    }

    @Override
    public void startNormalCall(UsersListModel usersListModel) {
        // A null user is ignored. The archive id is sent as a string together with the phone
        // number.
        if (usersListModel != null) {
            mCallUtils.callNromal(this, usersListModel.getUserPhoneNumber(), String.valueOf(usersListModel.getArchiveId()), "2");
        }
    }

    @Override
    public void starAvChat(String accid) {
        IMAVChatActivity.navigateToAvchat(this, accid, 1, 1);
    }


    /**
     * 展示dept的名字
     *
     * @param title 当前dept的名字
     */
    @Override
    public void showTitle(String title) {
        setTitle(title);
    }


    @Override
    public void showSelectDialog(UsersListModel usersListModel, String content) {
        // The dialog is shown first and then filled with the avatar (keyed by archive id as a P2P
        // session), optional text and nickname.
        TranspondDialog transpondDialog = new TranspondDialog(this);
        transpondDialog.show();
        transpondDialog.setHead(String.valueOf(usersListModel.getArchiveId()), SessionTypeEnum.P2P);
        // Empty or null text is never passed in, so the dialog keeps its own default content.
        if (!TextUtils.isEmpty(content)) {
            transpondDialog.setContent(content);
        }
        transpondDialog.setNickName(usersListModel.getUserName());
        // On confirm, the dialog's current text (possibly edited by the user) is read and returned
        // together with the archive id as a string.
        transpondDialog.setPositiveButton("确定", v -> {
            final ArrayList<String> contacts = new ArrayList<>();
            contacts.add(String.valueOf(usersListModel.getArchiveId()));
            String content1 = transpondDialog.getContent();
            onBackPassParameter(String.valueOf(usersListModel.getArchiveId()),content1);
        });

    }

    /*回传参数*/
    private void onBackPassParameter(String cid, String content1) {
        // Both values go under fixed extra keys with RESULT_OK. finish then closes the page so the
        // caller receives them right away.
        Intent intent = new Intent();
        intent.putExtra("request_result_data_id", cid);
        intent.putExtra("request_result_data_content", content1);
        setResult(RESULT_OK, intent);
        finish();
    }
}

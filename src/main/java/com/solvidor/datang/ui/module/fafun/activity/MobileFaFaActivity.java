/*
 * Hosts a two-tab pager of fragments and turns JSON messages passed in the launch intent into
 * queued dialogs. onCreate builds the tabs, starts fetching a config that is stored in preferences
 * on success, and then hands the launch intent to hasDialog. onNewIntent sends later intents down
 * the same path. hasDialog parses the message, sets up the manager returned by
 * FafaDialogManager.getInstance() with the stored config and a queue listener, and then opens,
 * refreshes or removes a dialog by msgType and task id. Dialogs leave that manager through their
 * dismiss listeners, and the queue listener then shows whatever the manager reports as next.
 */
package com.solvidor.datang.ui.module.fafun.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import butterknife.BindView;

import com.google.gson.Gson;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.FafunRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.fafun.fragment.HandleLogsFragment;
import com.solvidor.datang.ui.module.fafun.fragment.WebsiteSettingFragment;
import com.solvidor.datang.ui.module.fafun.model.FaFaIMMessageModel;
import com.solvidor.datang.ui.module.fafun.model.FafaConfig;
import com.solvidor.datang.ui.module.fafun.presenter.HouseFafunWebsiteActivityContract;
import com.solvidor.datang.ui.module.fafun.widget.BaseDialogFragment;
import com.solvidor.datang.ui.module.fafun.widget.BidNotificationDialog;
import com.solvidor.datang.ui.module.fafun.widget.FafaDialogManager;
import com.solvidor.datang.ui.module.fafun.widget.MobileVerfyDialog;
import com.solvidor.datang.ui.module.fafun.widget.PictureVerifyDialog;
import com.solvidor.datang.ui.module.fafun.widget.SearchHouseDialog;
import com.solvidor.datang.ui.module.house.adapter.TabLayoutAdapter;
import com.solvidor.datang.ui.widget.ExtensionTabLayout;
import com.solvidor.datang.utils.PrefUtils;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class MobileFaFaActivity extends FrameActivity implements HouseFafunWebsiteActivityContract.View {
    /**
     * Intent extra key for the message as a JSON string; hasDialog reads it back under the same
     * key.
     */
    public static final String INTENT_PARAMS_MESSAGE = "intent_params_message";
    @BindView(R.id.tab_layout)
    ExtensionTabLayout mTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Tab titles, matched by position to mFragmentList, so both lists must keep the same order and
     * length.
     */
    List<String> mTabItemName = Arrays.asList("端口设置", "群发日志");
    /**
     * The fragments are created once per activity instance, when fields are initialised and before
     * onCreate runs.
     */
    List<Fragment> mFragmentList = Arrays.asList(WebsiteSettingFragment.newInstance(), HandleLogsFragment.newInstance());
    /**
     * Set by the members injector. getFafaConfig dereferences it in onCreate, so injection must
     * already have run.
     */
    @Inject
    FafunRepository mFafunRepository;

    /**
     * Starts this activity with the JSON message as an extra; a null or empty message opens the
     * tabs without any dialog.
     */
    public static void navigateToFaFaActivity(Context context, String fafaMessage) {
        Intent intent = new Intent(context, MobileFaFaActivity.class);
        intent.putExtra(INTENT_PARAMS_MESSAGE, fafaMessage);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_website_fafun_list);
        showWebsiteList(mTabItemName, mFragmentList);
        // The request runs alongside the code below. hasDialog reads the config already held in
        // preferences, which can be one saved before this request succeeds.
        getFafaConfig();
        hasDialog(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When an existing instance receives a new message here instead of through onCreate, it
        // takes the same path as the launch intent.
        hasDialog(intent);
    }

    /**
     * Parses the extra with Gson and acts only on msgType 5, 6 or 7. Any other type, a missing or
     * empty extra, or a JSON null does nothing. Malformed JSON makes Gson throw, and nothing here
     * catches it.
     */
    private void hasDialog(Intent intent) {
        String fafamsg = intent.getStringExtra(INTENT_PARAMS_MESSAGE);
        if (!TextUtils.isEmpty(fafamsg)) {
            FaFaIMMessageModel messageModel = new Gson().fromJson(fafamsg, FaFaIMMessageModel.class);
            if (messageModel != null) {
                FafaDialogManager mFafaDialogManager = FafaDialogManager.getInstance();
                // The config and the listener are set again for every message, so the listener
                // always refers to the latest activity's fragment manager.
                mFafaDialogManager.setmConfig(PrefUtils.getFafaConfig(this));
                // Dialogs are shown with the framework fragment manager from getFragmentManager(),
                // not with the support manager that the tabs use.
                mFafaDialogManager.setmChangedListener(new FafaDialogManager.OnQueueChangedListener() {
                    @Override
                    public void onDialogRemove() {
                        if (mFafaDialogManager.hasCurrent()) {
                            BaseDialogFragment nextDialog = mFafaDialogManager.getNextDialog();
                            String tag = nextDialog.getTag();
                            nextDialog.showAllowingStateLoss(getFragmentManager(), tag);
                        }
                    }

                    @Override
                    public void onDialogAdd(BaseDialogFragment dialog) {
                        // If the queue already has a current dialog, the new one waits and only a
                        // hidden front dialog is shown again. Otherwise the added dialog is shown
                        // at once.
                        if (mFafaDialogManager.hasCurrent()) {
                            BaseDialogFragment nextDialog = mFafaDialogManager.getNextDialog();
                            if (nextDialog.isHidden()) {
                                nextDialog.showAllowingStateLoss(getFragmentManager(), nextDialog.getTag());
                            }
                        } else {
                            dialog.showAllowingStateLoss(getFragmentManager(), dialog.getTag());
                        }
                    }
                });
                // In every handled type, close == 1 removes the dialog for the task id. Types 6
                // and 7 otherwise create a dialog only when popup == 1 and no dialog exists for
                // that task id. Type 5 also has a refresh path.
                int msgType = messageModel.getMsgType();
                switch (msgType) {
                    case 5:
                        //msgData5  msgType=5 验证码
                        FaFaIMMessageModel.MsgData5Bean msgData5 = messageModel.getMsgData5();
                        if (msgData5 != null) {
                            if (msgData5.getClose() == 1) {//若为1 则关闭
                                BaseDialogFragment dialogByTaskId = mFafaDialogManager.getDialogByTaskId(msgData5.getTaskId());
                                mFafaDialogManager.removeDialog(dialogByTaskId);
                            } else {
                                // This passes when popup is not 1, or when no dialog exists for
                                // the task id. For example, popup=1 with a queued dialog for the
                                // same task id is dropped, while popup=0 always reaches the
                                // branches below.
                                if (msgData5.getPopup() != 1 || mFafaDialogManager.getDialogByTaskId(msgData5.getTaskId()) == null) {
                                    // Code types other than "1" and "2" are ignored. For "2", only
                                    // popup=1 has any effect.
                                    if ("1".equals(msgData5.getCodeType())) {
                                        //codeType=1:图形验证码
                                        if (msgData5.getPopup() == 1) {
                                            //popup=1 则弹框
                                            PictureVerifyDialog pictureVerifyDialog = PictureVerifyDialog.newInstance(messageModel);
                                            // The dismiss listener removes the dialog from the
                                            // manager, so a dialog closed on screen does not stay
                                            // queued.
                                            pictureVerifyDialog.setmOnDismissListener(() -> mFafaDialogManager.removeDialog(pictureVerifyDialog));
                                            mFafaDialogManager.addDialog(pictureVerifyDialog);
                                        } else {
                                            // Without popup=1, the message only reloads the
                                            // picture on the front dialog. This needs a non-empty
                                            // code URL and task id, and the front dialog must be a
                                            // PictureVerifyDialog for that same task id; otherwise
                                            // the message is ignored.
                                            BaseDialogFragment nextDialog = mFafaDialogManager.getNextDialog();
                                            if (!TextUtils.isEmpty(msgData5.getCodeUrl()) &&
                                                    !TextUtils.isEmpty(msgData5.getTaskId()) && nextDialog instanceof PictureVerifyDialog &&
                                                    msgData5.getTaskId().equals(nextDialog.getFafaModel().getMsgData5().getTaskId())){
                                                PictureVerifyDialog nextDialog1 = (PictureVerifyDialog) nextDialog;
                                                nextDialog1.reloadCodePic(messageModel);
                                            }
                                        }
                                    } else if ("2".equals(msgData5.getCodeType())) {
                                        //codeType=2:手机验证码
                                        if (msgData5.getPopup() == 1) {
                                            //popup=1 则弹框
                                            MobileVerfyDialog mobileVerfyDialog = MobileVerfyDialog.newInstance(messageModel);
                                            mobileVerfyDialog.setmOnDismissListener(() -> mFafaDialogManager.removeDialog(mobileVerfyDialog));
                                            mFafaDialogManager.addDialog(mobileVerfyDialog);
                                        }
                                    }
                                }
                            }
                        }
                        break;
                    case 6:
                        //msgData6  msgType=6 楼盘搜索
                        FaFaIMMessageModel.MsgData6Bean msgData6 = messageModel.getMsgData6();
                        if (msgData6 != null) {
                            if (msgData6.getClose() == 1) {//若为1 则关闭
                                BaseDialogFragment dialogByTaskId = mFafaDialogManager.getDialogByTaskId(msgData6.getTaskId());
                                mFafaDialogManager.removeDialog(dialogByTaskId);
                            } else if (mFafaDialogManager.getDialogByTaskId(msgData6.getTaskId()) == null) {
                                if (msgData6.getPopup() == 1) {
                                    //popup=1 则弹框
                                    SearchHouseDialog searchHouseDialog = SearchHouseDialog.newInstance(messageModel);
                                    searchHouseDialog.setmOnDismissListener(() -> mFafaDialogManager.removeDialog(searchHouseDialog));
                                    searchHouseDialog.setmOnClickListener(new SearchHouseDialog.OnClickListener() {
                                        @Override
                                        public void onCancelClick(FaFaIMMessageModel model) {
                                            // Cancelling clears the site builds, status and build
                                            // data on the callback's model before sending it back
                                            // through the dialog, so the reply carries none of
                                            // those fields.
                                            model.getMsgData6().setSiteBuilds(null);
                                            model.getMsgData6().setStatus(null);
                                            model.getMsgData6().setBuildData(null);
                                            searchHouseDialog.sendMessage(model);
                                            searchHouseDialog.dismissAllowingStateLoss();
                                        }

                                        @Override
                                        public void onSearchClick(FaFaIMMessageModel model) {
                                            // Searching opens the building search with the message
                                            // parsed from the intent rather than the callback's
                                            // model, then closes this dialog.
                                            startActivity(FaFaBuildingSearchActivity.getCallToBuildingSearchIntent(MobileFaFaActivity.this,
                                                    messageModel));
                                            searchHouseDialog.dismissAllowingStateLoss();
                                        }
                                    });
                                    mFafaDialogManager.addDialog(searchHouseDialog);
                                }
                            }
                        }
                        break;
                    case 7:
                        //msgData7  msgType=7 竞价提醒
                        FaFaIMMessageModel.MsgData7Bean msgData7 = messageModel.getMsgData7();
                        if (msgData7 != null) {
                            // Closing works as for the other types and needs no popup value.
                            if (msgData7.getClose() == 1) {
                                BaseDialogFragment dialogByTaskId = mFafaDialogManager.getDialogByTaskId(msgData7.getTaskId());
                                mFafaDialogManager.removeDialog(dialogByTaskId);
                            } else if (mFafaDialogManager.getDialogByTaskId(msgData7.getTaskId()) == null) {
                                if (msgData7.getPopup() == 1) {
                                    BidNotificationDialog bidNotificationDialog = BidNotificationDialog.newInstance(messageModel);
                                    bidNotificationDialog.setmOnDismissListener(() -> mFafaDialogManager.removeDialog(bidNotificationDialog));
                                    mFafaDialogManager.addDialog(bidNotificationDialog);
                                }
                            }
                        }
                        break;
                }
            }
        }
    }

    private void getFafaConfig() {
        // Fetches the config bound to the activity lifecycle and saves it to preferences only on
        // success. Errors are left to DefaultDisposableSingleObserver's own handling.
        mFafunRepository.getFafaConfig()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<FafaConfig>() {
                    @Override
                    public void onSuccess(FafaConfig data) {
                        super.onSuccess(data);
                        PrefUtils.saveFafaConfig(MobileFaFaActivity.this, data);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Binds the fragments and titles to the pager through TabLayoutAdapter, then links the tab
     * layout to the pager.
     */
    public void showWebsiteList(List<String> mTabItemName, List<Fragment> fragments) {
        TabLayoutAdapter adapter = new TabLayoutAdapter(getSupportFragmentManager());
        adapter.setDataList(fragments, mTabItemName);
        mViewPager.setAdapter(adapter);
        // A limit equal to the tab count (2 here) keeps every page alive while switching tabs.
        mViewPager.setOffscreenPageLimit(mTabItemName.size());
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_CENTER);
        // Reads the tab titles from the adapter set above, so it comes after setAdapter.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setIndicatorAuto(this, 40, 25);
    }
}

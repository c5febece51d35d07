package com.solvidor.datang.ui.module.im.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.ui.module.im.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/**
 * Base of the chat screens (P2P and team): shows the subclass's layout and puts the chat
 * fragment that the subclass builds (fragment()) into the container the fragment names. Results
 * and back presses go to the chat fragment first.
 */
public abstract class FrameMessageActivity extends FrameActivity {

    /** The chat fragment on screen, null until addChatFragment has run. */
    protected MessageFragment messageFragment;
    /** Message to open the chat at (a search hit or the first unread), from the "message_anchor" extra. */
    protected IMMessage anchorMessage;
    /** Whether the chat on screen was added as a chat with a client (see addChatFragment). */
    protected boolean isCustomer;
    private String chatAccount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        anchorMessage = (IMMessage) getIntent().getSerializableExtra("message_anchor");
        setContentView(getContentViewId());
    }

    /**
     * Puts the chat of account on screen. Calling it again for the same account and kind keeps the
     * chat that is there; another kind (or account) replaces it with a new one.
     *
     * @param isCustomer the other side is a client rather than a colleague
     */
    public void addChatFragment(boolean isCustomer, String account) {
        if (isFinishing() || (Build.VERSION.SDK_INT >= 17 && isDestroyed())) {
            return;
        }
        if (messageFragment != null && messageFragment.isAdded() && this.isCustomer == isCustomer
                && TextUtils.equals(chatAccount, account)) {
            return;
        }
        this.isCustomer = isCustomer;
        this.chatAccount = account;
        MessageFragment fragment = fragment();
        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().replace(fragment.getContainerId(), fragment).commitAllowingStateLoss();
        messageFragment = fragment;
        try {
            // Runs the replace now, so the fragment is there for calls that follow; when the
            // fragment manager is already busy (a call from one of its own callbacks) the replace
            // runs right after it instead.
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            // committed above; it runs when the current transaction ends
        }
    }

    /** The chat fragment for this screen, with its arguments and container id set. */
    protected abstract MessageFragment fragment();

    protected abstract int getContentViewId();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        if (messageFragment != null && messageFragment.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}

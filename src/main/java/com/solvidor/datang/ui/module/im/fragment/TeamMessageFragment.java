/*
 * Team-chat variant of MessageFragment that adds avatar handling and @-mention detection. The text
 * watcher remembers each edit's start, length and whether it was a deletion, then passes them to
 * the parent presenter's mention manager. When that manager says so, the watcher opens the team
 * member list so the user can pick someone. addAiListener registers the watcher with the mention
 * manager for the current sessionId.
 */
package com.solvidor.datang.ui.module.im.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.ui.module.im.activity.IMTeamMemberListActivity;
import com.solvidor.datang.ui.module.im.presenter.TeamFragmentMessageContracts;
import com.solvidor.datang.ui.module.im.presenter.TeamMessageFragmentPresenter;
import com.netease.nim.uikit.api.model.session.SessionEventListener;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import javax.inject.Inject;

public class TeamMessageFragment extends MessageFragment implements TeamFragmentMessageContracts.View {
    /**
     * Injected by TeamMessageFragment_MembersInjector after the fields inherited from
     * MessageFragment.
     */
    @Presenter
    @Inject
    TeamMessageFragmentPresenter teamMessageFragmentPresenter;

    /**
     * A tap on an avatar goes to the team presenter. A long press on an avatar inserts a mention
     * for that message through the mention manager.
     */
    SessionEventListener listener = new SessionEventListener() {
        @Override
        public void onAvatarClicked(Context context, IMMessage message) {
            teamMessageFragmentPresenter.avatarclicked(message);
        }

        @Override
        public void onAvatarLongClicked(Context context, IMMessage message) {
            messageFragmentPresenter.getAitManager().insertAitMemberInner(message);
        }
    };
    TextWatcher textWatcher = new TextWatcher() {
        // Per-edit state recorded in the earlier callbacks and read in afterTextChanged.
        private int editTextStart;
        private int editTextCount;
        private int editTextBefore;
        private boolean delete;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // An edit counts as a deletion when more characters are replaced than inserted.
            // Example: removing one character gives count 1 and after 0, so delete is true.
            delete = count>after;
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            editTextStart=start;
            editTextCount=count;
            editTextBefore=before;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Passes the number of removed characters for a deletion and the number of inserted
            // ones otherwise. Example: typing "@" at index 5 passes start 5, length 1 and delete
            // false.
            boolean canStart=messageFragmentPresenter.getAitManager().afterTextChanged(s,editTextStart,delete ? editTextBefore : editTextCount,delete);
            if (canStart){
                // The result comes back to onActivityResult under request code 105.
                startActivityForResult(IMTeamMemberListActivity.teamMemberActivityIntent(getActivity(),sessionId,messageFragmentPresenter.getTeamName(sessionId),2),
                        105);
            }
        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void addAiListener() {
        // Hands the watcher and the current sessionId to the presenter's mention manager.
        messageFragmentPresenter.initAitManager(textWatcher,sessionId);
    }
}

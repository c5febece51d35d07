/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.FrameLayout;

import com.netease.nim.uikit.api.model.session.SessionCustomization;
import com.netease.nim.uikit.business.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** UIKit's P2P chat screen: hosts a MessageFragment for the "account" extra. */
public class P2PMessageActivity extends FragmentActivity {
    private MessageFragment fragment;

    public static void start(Context context, String contactId, SessionCustomization customization) {
        Intent intent = new Intent(context, P2PMessageActivity.class);
        intent.putExtra("account", contactId);
        intent.putExtra("customization", customization);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        root.setId(View.generateViewId());
        setContentView(root);
        Fragment existing = getSupportFragmentManager().findFragmentById(root.getId());
        if (existing instanceof MessageFragment) {
            fragment = (MessageFragment) existing;
            return;
        }
        fragment = MessageFragment.newInstance(getIntent().getStringExtra("account"), SessionTypeEnum.P2P,
                (SessionCustomization) getIntent().getSerializableExtra("customization"));
        getSupportFragmentManager().beginTransaction().add(root.getId(), fragment).commitNow();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}

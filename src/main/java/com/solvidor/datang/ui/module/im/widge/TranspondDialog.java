/*
 * Modal dialog that shows a chat target's avatar and name, a read-only content preview, an
 * editable text field and two text buttons. The constructor inflates and binds the layout right
 * away, so every setter can be called straight after construction and before the dialog is shown.
 * A caller fills the header with one of the setHead and setNickName overloads, sets the preview
 * with setContent, may replace the button actions, then calls show() or showDialog, and reads the
 * typed text with getContent.
 */
package com.solvidor.datang.ui.module.im.widge;

import android.app.Activity;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;

public class TranspondDialog extends Dialog {
    /**
     * Kept as an Activity rather than a plain Context because getWidth needs its window manager,
     * and Glide is started from it in setHead.
     */
    private Activity mContext;
    @BindView(R.id.img_head)
    HeadImageView mImgHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.edit_content)
    EditText mEditContent;
    @BindView(R.id.line_1)
    LinearLayout mLine1;
    @BindView(R.id.view_h)
    View mViewH;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    private LayoutInflater inflater;

    public TranspondDialog(Activity context) {
        super(context, R.style.Theme_DefaultDialog);
        mContext = context;
        initail();
    }

    /**
     * ButterKnife links the cancel text to this method in initail, but setNegativeButton later
     * replaces that click listener, since a view holds only one, so a custom negative listener
     * must dismiss the dialog itself if needed.
     */
    @Override
    @OnClick(R.id.tv_cancel)
    public void cancel() {
        dismiss();
    }

    public void initail() {
        inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.transpond_share_dialog, null);
        // Binding against the inflated view has to happen before any setter runs, or the bound
        // fields would still be null.
        ButterKnife.bind(this, view);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(view);
        // The layout params exist only after setContentView has attached the view. The width is
        // the screen width minus 100 pixels, e.g. a 1080 px screen gives a 980 px dialog.
        view.getLayoutParams().width = getWidth() - 100;
    }

    /**
     * The given listener replaces any earlier one and does not close the dialog on its own.
     */
    public void setPositiveButton(String text, View.OnClickListener onClickListener) {
        mTvOk.setText(text);
        mTvOk.setOnClickListener(onClickListener);
    }

    public void setNegativeButton(String text, View.OnClickListener onClickListener) {
        mTvCancel.setText(text);
        mTvCancel.setOnClickListener(onClickListener);
    }

    /**
     * Team sessions load the icon of the team found by this id, P2P sessions load that user's
     * avatar, and any other session type falls back to the default user drawable.
     */
    public void setHead(String id, SessionTypeEnum sessionTypeEnum) {
        if (sessionTypeEnum == SessionTypeEnum.Team) {
            Team team = NimUIKit.getTeamProvider().getTeamById(id);
            mImgHead.loadTeamIconByTeam(team);
        } else if (sessionTypeEnum == SessionTypeEnum.P2P) {
            mImgHead.loadBuddyAvatar(id);
        } else {
            mImgHead.setImageResource(R.drawable.im_user_default);
        }
    }

    /**
     * Glide center-crops the image and shows the default user drawable both while loading and when
     * the load fails.
     */
    public void setHead(String url) {
        RequestOptions options = new RequestOptions().centerCrop()
                .placeholder(R.drawable.im_user_default)
                .error(R.drawable.im_user_default);
        Glide.with(mContext).load(url).apply(options).into(mImgHead);
    }

    public void setNickName(String id, SessionTypeEnum sessionType) {
        mTvName.setText(UserInfoHelper.getUserTitleName(id, sessionType));
    }

    public void setNickName(String nickName) {
        mTvName.setText(nickName);
    }

    public void showDialog(String nickName) {
        mTvName.setText(nickName);
        show();
    }

    public void setContent(String content) {
        mTvContent.setText(content);
    }

    /**
     * Returns whatever is in the edit field at call time, an empty string when nothing was typed.
     */
    public String getContent() {
        return mEditContent.getText().toString();
    }

    /**
     * 获取屏幕宽度
     */
    public int getWidth() {
        // Metrics come from the activity's default display and are in pixels.
        DisplayMetrics dm = new DisplayMetrics();
        mContext.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        return screenWidth;
    }

}

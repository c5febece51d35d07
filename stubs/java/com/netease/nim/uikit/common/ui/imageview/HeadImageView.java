/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.common.ui.imageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;

/** A round avatar: loads a user's or team's picture through Glide (grey when there is none). */
public class HeadImageView extends CircleImageView {
    private static final int DEFAULT_COLOR = Color.LTGRAY;

    public HeadImageView(Context context) {
        super(context);
    }

    public HeadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The avatar of an account (from the user info provider). */
    public void loadBuddyAvatar(String account) {
        UserInfo info = account == null ? null : NimUIKit.getUserInfoProvider().getUserInfo(account);
        loadAvatar(info != null ? info.getAvatar() : null);
    }

    /** Same as loadBuddyAvatar (the stand-in has no slow lookup to do in the background). */
    public void loadBuddyAvatarAsy(String account) {
        loadBuddyAvatar(account);
    }

    public void loadBuddyAvatarByUrl(String url, int defaultResId) {
        if (TextUtils.isEmpty(url)) {
            setImageResource(defaultResId);
            return;
        }
        load(url, RequestOptions.placeholderOf(defaultResId).error(defaultResId));
    }

    public void loadAvatar(String url) {
        load(url, new RequestOptions().placeholder(noPicture()));
    }

    public void loadBlurAvatar(String url) {
        loadAvatar(url);
    }

    public void loadTeamIconByTeam(Team team) {
        loadAvatar(team == null ? null : team.getIcon());
    }

    public void loadTeamIconByTeamId(String teamId) {
        loadTeamIconByTeam(NimUIKit.getTeamProvider().getTeamById(teamId));
    }

    /** The grey "no picture" image, of a usual avatar's size (48dp), so a wrap_content avatar still shows. */
    private GradientDrawable noPicture() {
        GradientDrawable grey = new GradientDrawable();
        grey.setColor(DEFAULT_COLOR);
        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        grey.setSize(size, size);
        return grey;
    }

    private void load(String url, RequestOptions options) {
        if (TextUtils.isEmpty(url)) {
            setImageDrawable(noPicture());
            return;
        }
        try {
            Glide.with(getContext().getApplicationContext()).load(url).apply(options).into(this);
        } catch (RuntimeException e) {
            setImageDrawable(noPicture());
        }
    }
}

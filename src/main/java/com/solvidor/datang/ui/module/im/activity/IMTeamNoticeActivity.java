/*
 * Shows a team announcement and, when the presenter reports isOwer as true, lets it be edited and
 * published. navigateToTeamNotice packs the Team and TeamMember into the launching Intent. After
 * the options menu is inflated, the activity calls the presenter's getMenu. The presenter answers
 * through the IMTeamNoticeContract view callbacks showNotice, showEmptyView and setResult. The
 * canPush flag, raised by any edit, gates the publish action. setResult toasts the outcome and, on
 * success, returns RESULT_OK and closes the screen.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.solvidor.datang.R;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.entity.NoticeModel;
import com.solvidor.datang.ui.module.im.presenter.IMTeamNoticeContract;
import com.solvidor.datang.ui.module.im.presenter.IMTeamNoticePresenter;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import javax.inject.Inject;

/**
 * @desc 群公告detail
 */
public class IMTeamNoticeActivity extends FrameActivity implements IMTeamNoticeContract.View{

    /**
     * Set by IMTeamNoticeActivity_MembersInjector; it must be in place before the options menu is
     * created, because onCreateOptionsMenu calls it.
     */
    @Inject
    @Presenter
    IMTeamNoticePresenter noticePresenter;

    @BindView(R.id.img_head)
    HeadImageView mImgHead;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_time)
    TextView mTvTime;

    @BindView(R.id.tv_content)
    TextView mTvContent;

    @BindView(R.id.rela_has_notice)
    LinearLayout mRelaHasNotice;

    @BindView(R.id.rela_no_notice)
    RelativeLayout mRelaNoNotice;

    @BindView(R.id.linear_hint)
    LinearLayout mLinearHint;

    @BindView(R.id.linear_content)
    LinearLayout mLinearContent;

    @BindView(R.id.edit_content)
    EditText mEditContent;


    /**
     * Extra keys for the Serializable Team and TeamMember that navigateToTeamNotice puts into the
     * Intent; any reader must use the same keys.
     */
    public static final String INTENT_PARAMS_TEAM = "intent_params_team";
    public static final String INTENT_PARAMS_OUR_TEAM_MEMBER = "intent_params_our_team_member";

    /**
     * Captured in onCreateOptionsMenu. showNotice with isOwer true reads it, so that call must
     * come after the menu exists.
     */
    private Menu mOptionsMenu;
    /**
     * Starts false and becomes true on the first edit after the watcher is attached. Nothing
     * resets it, so an edit that restores the original text still allows publishing.
     */
    private boolean canPush = false;

    /**
     * A null team or member is left out of the extras, so the receiver must treat both as
     * optional. For example, navigateToTeamNotice(ctx, team, null) yields an Intent that carries
     * only the team extra.
     */
    public static Intent navigateToTeamNotice(Context context, Team team, TeamMember teamMember){
        Intent intent = new Intent(context, IMTeamNoticeActivity.class);
        Bundle bundle = new Bundle();
        if(team != null) bundle.putSerializable(INTENT_PARAMS_TEAM,team);
        if(teamMember != null) bundle.putSerializable(INTENT_PARAMS_OUR_TEAM_MEMBER,teamMember);
        intent.putExtras(bundle);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only sets the layout; the presenter is first called from onCreateOptionsMenu.
        setContentView(R.layout.activity_team_notice);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stored before getMenu is called, so a callback reached from getMenu can already find the
        // publish item.
        mOptionsMenu = menu;
        getMenuInflater().inflate(R.menu.menu_team_notice,menu);
        noticePresenter.getMenu();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_im_notice:
                // Without an edit, canPush stays false and the tap is consumed with no effect.
                // Otherwise the text is sent exactly as typed, including an empty string.
                if(canPush){
                    noticePresenter.updateAnnounce(mEditContent.getText().toString());
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showEmptyView() {
        this.mRelaNoNotice.setVisibility(View.VISIBLE);
    }

    @Override
    public void showNotice(boolean isOwer, NoticeModel noticeModel, TeamMember teamMember) {
        if(isOwer){
            mOptionsMenu.findItem(R.id.action_im_notice).setVisible(true);
            this.mLinearHint.setVisibility(View.GONE);
            this.mLinearContent.setVisibility(View.VISIBLE);
            if(noticeModel != null){
                if(!TextUtils.isEmpty(noticeModel.getAnnouncement())){
                    // Prefilled before the watcher is attached, so this setText does not raise
                    // canPush.
                    mEditContent.setText(noticeModel.getAnnouncement());
                }
            }
            // Each call adds another watcher; every watcher only raises canPush.
            this.mEditContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable editable) {
                    canPush = true;
                }
            });
        }else {
            this.mLinearHint.setVisibility(View.VISIBLE);
            if(noticeModel != null){
                // An empty or null announcement counts as no notice.
                if(TextUtils.isEmpty(noticeModel.getAnnouncement())){
                    this.mRelaNoNotice.setVisibility(View.VISIBLE);
                }else{
                    // Invalidating the menu makes onCreateOptionsMenu run again, which calls
                    // getMenu a second time.
                    invalidateOptionsMenu();
                    this.mRelaHasNotice.setVisibility(View.VISIBLE);
                    this.mTvTime.setText(noticeModel.getTime());
                    this.mTvContent.setText(noticeModel.getAnnouncement());
                    // The display name and the avatar are both resolved from the announcement's
                    // userId through the NIM UI kit.
                    this.mTvName.setText(UserInfoHelper.getUserDisplayName(noticeModel.getUserId()));
                    this.mImgHead.loadBuddyAvatar(noticeModel.getUserId());
                }
            }
        }
    }

    @Override
    public void setResult(boolean b) {
        if(b){
            Toast.makeText(this,"群公告更新成功",Toast.LENGTH_SHORT).show();
            // Calls the framework's int overload, not this boolean one, so there is no recursion.
            setResult(RESULT_OK);
            finish();
        }else{
            Toast.makeText(this,"群公告更新失败",Toast.LENGTH_SHORT).show();
        }
    }
}

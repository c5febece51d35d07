/*
 * Shows and edits a team's settings: icon, name, member grid, mute and stick toggles, plus entries
 * to the member list, notice, history search, photos, clearing history, leaving and dissolving.
 * The presenter pushes data in through the View callbacks (updateTeamInfo, updateTeamStick,
 * updateAdapterData, setOurRole). Clicks either call the presenter or open other screens by
 * request code, and onActivityResult refreshes through requestTeamInfo(true). An icon change is a
 * chain: camera (100) or gallery (101), then crop (102), then presenter.updateTeamInfo, with the
 * uri field carrying the image between steps. Toggle changes are posted as EventBus events, not
 * applied here.
 */
package com.solvidor.datang.ui.module.im.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.solvidor.datang.R;
import com.solvidor.datang.data.manager.ImageManager;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.frame.Presenter;
import com.solvidor.datang.model.event.IMRemindEvent;
import com.solvidor.datang.model.event.IMStickEvent;
import com.solvidor.datang.model.event.LogoutOrDissolveGroupEvent;
import com.solvidor.datang.ui.module.common.presenter.CameraContract;
import com.solvidor.datang.ui.module.common.presenter.CameraPresenter;
import com.solvidor.datang.ui.module.common.presenter.OnCameraResultListener;
import com.solvidor.datang.ui.module.common.widget.PermissionDialog;
import com.solvidor.datang.ui.module.im.adapter.IMSettingMemberAdapter;
import com.solvidor.datang.ui.module.im.presenter.IMTeamSettingContract;
import com.solvidor.datang.ui.module.im.presenter.IMTeamSettingPresenter;
import com.solvidor.datang.ui.module.im.widge.ChoiceDialog;
import com.solvidor.datang.ui.module.im.widge.TeamNormalDialog;
import com.solvidor.datang.utils.GlideEngine;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class IMTeamSettingActivity extends FrameActivity implements IMTeamSettingContract.View, CameraContract.View {

    /**
     * Extra key under which navigateTeamSetting stores the Team.
     */
    public static final String TEAM = "INTENT_PARAMS_TEAM";

    @BindView(R.id.toolbar_actionbar)
    Toolbar mToolbarActionbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.img_edite)
    ImageView mImgEdite;
    /**
     * Runs camera capture for the icon change; its results come back through
     * mOnCameraResultListener, which onCreate attaches.
     */
    @Inject
    @Presenter
    CameraPresenter cameraPresenter;
    @BindView(R.id.img_team_icon)
    HeadImageView mImgTeamIcon;
    @BindView(R.id.tv_team_name)
    TextView mTvTeamName;
    @BindView(R.id.ckb_remind_message)
    CheckBox mCkbRemindMessage;
    @BindView(R.id.ckb_tip)
    CheckBox mCkbTip;
    @BindView(R.id.tv_team_nick)
    TextView mTvTeamNick;

    /**
     * Holds the team and our membership and role; every navigation below reads the team id and
     * name from getTeam().
     */
    @Inject
    @Presenter
    IMTeamSettingPresenter presenter;

    @BindView(R.id.recycler_team_member)
    RecyclerView mRecyclerTeamMember;

    @BindView(R.id.tv_team_memeber)
    TextView mTvTeamMemeber;
    @BindView(R.id.linear_owner_permission)
    LinearLayout mLinearOwnerPermission;
    @BindView(R.id.linear_logout)
    LinearLayout mLinearLogout;
    @BindView(R.id.tv_changeOwner)
    TextView mTvChangeOwner;
    @BindView(R.id.tv_remove)
    TextView mTvRemove;
    @BindView(R.id.tv_logout)
    TextView mTvLogout;
    @BindView(R.id.tv_team_nick_title)
    TextView mTvTeamNickTitle;
    @BindView(R.id.tv_team_picture)
    TextView mTvTeamPicture;

    /**
     * Adapter for the six-column member grid; onCreate subscribes to its publish stream.
     */
    @Inject
    IMSettingMemberAdapter memberAdapter;
    /**
     * Shared by the three confirmation dialogs (clear history, leave, dissolve); each of those
     * clicks replaces it with a new TeamNormalDialog.
     */
    private TeamNormalDialog dialog;
    @BindView(R.id.tv_team_notice)
    TextView mTvTeamNotice;
    @BindView(R.id.tv_team_search)
    TextView mTvTeamSearch;
    @BindView(R.id.tv_clean_message)
    TextView mTvCleanMessage;
    @BindView(R.id.relative_modify_team)
    RelativeLayout mRelativeModifyTeam;

    /**
     * Image used by the current icon change. It is set to the camera target before capture, or to
     * the picked gallery item, then to the crop output, and passed to presenter.updateTeamInfo
     * when crop returns on 102.
     */
    private Uri uri;

    /**
     * The injector fills this and imageManager from one provider; only this field is read here, to
     * turn a picked gallery Uri into a file path.
     */
    @Inject
    ImageManager mImageManager;

    @Inject
    ImageManager imageManager;


    /**
     * Builds, but does not start, the intent for this screen, with the team under TEAM; the caller
     * starts it.
     */
    public static Intent navigateTeamSetting(Activity activity, Team team) {
        Intent intent = new Intent(activity, IMTeamSettingActivity.class);
        intent.putExtra(TEAM, team);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_team_setting);

        // Must be attached before a capture finishes, because onTakeAPictureResult reports through
        // this listener.
        cameraPresenter.setOnCameraResultListener(mOnCameraResultListener);
        mRecyclerTeamMember.setLayoutManager(new GridLayoutManager(this, 6));
        mRecyclerTeamMember.setAdapter(memberAdapter);
        // The tapped member is ignored: any tap opens the full member list in mode 0, and the
        // result comes back on 105 like the member-count row.
        memberAdapter.getPublish().subscribe(teamMember -> {
            startActivityForResult(IMTeamMemberListActivity.teamMemberActivityIntent((this), presenter.getTeam().getId(), presenter.getTeam().getName(), 0), 105);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK) {
                    // Only a successful capture goes on; the presenter then reports the file
                    // through onPhotoResultOK, which opens the crop.
                    cameraPresenter.onTakeAPictureResult(resultCode);
                }
                break;
            case 101:
                // A cancelled picker returns null data and nothing happens; only the first
                // selection is used, and the picker allows one anyway.
                if (data != null) {
                    List<Uri> mSelected = Matisse.obtainResult(data);
                    if (mSelected != null && mSelected.size() > 0) {
                        uri = mSelected.get(0);
                        String path = mImageManager.getPhotoPath(uri);
                        navigateToCropPhotoActivity(new File(path));
                    }
                }
                break;
            case 102:
                if (data != null) {
                    // At this point uri is the crop output file set in
                    // navigateToCropPhotoActivity, not the original photo.
                    presenter.updateTeamInfo(uri);
                }
                break;
            case 103:
                // The name and notice screens force a refresh whatever their result code.
                presenter.requestTeamInfo(true);
                break;
            case 104:
                presenter.requestTeamInfo(true);
                break;
            case 105:
                // The member list reports through the "request_result_is_changed" extra, and the
                // screen refreshes only when it is true.
                if (data != null) {
                    boolean isChangedTeamInfo = data.getBooleanExtra("request_result_is_changed", false);
                    if (isChangedTeamInfo) {
                        presenter.requestTeamInfo(true);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the system crop screen on the file as a 1:1 square at 320×320 JPEG. Output is written
     * to a separate file in the external cache, which uri then points to, rather than being
     * returned as bitmap data. The result arrives on 102.
     */
    private void navigateToCropPhotoActivity(File file) {
        Uri imageurl = Uri.fromFile(file);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(imageurl, "image/*");
        intent.putExtra("crop", true);
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 320);
        intent.putExtra("outputY", 320);
        intent.putExtra("scale", true);
        // Fixed file name, so each crop overwrites the previous one in the external cache.
        uri = Uri.fromFile(new File(getExternalCacheDir(), "team_icon_crop.jpg"));
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.putExtra("return-data", false);
        intent.putExtra("noFaceDetection", true);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, 102);
    }

    @Override
    public void updateTeamInfo(Team team) {
        // The name goes into both the header and the nickname row, and the member count gets "人"
        // appended: 12 members show as "12人".
        mImgTeamIcon.loadTeamIconByTeam(team);
        // A checked remind box means the team is muted. setChecked fires checkedChange when the
        // state changes, so a refresh can post an IMRemindEvent as if the user had toggled it.
        mCkbRemindMessage.setChecked(team.mute());
        mTvTeamName.setText(team.getName());
        mTvTeamNick.setText(team.getName());
        mTvTeamMemeber.setText(team.getMemberCount() + "人");
    }

    @Override
    public void updateTeamStick(boolean stick) {
        // As with the remind box, a state change here fires checkedChange and posts an
        // IMStickEvent.
        mCkbTip.setChecked(stick);
    }

    @Override
    public void initailTeamInfoFail() {
        // Shows "failed to get team settings" and closes, because every action here needs the
        // team.
        Toast.makeText(this, "获取群组设置信息失败!", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void updateAdapterData(ArrayList<TeamMember> memberList) {
        memberAdapter.setMemberData(memberList);
    }

    @Override
    public void finishActivity() {
        // Posted before finish, so subscribers hear that the team was left or dissolved.
        EventBus.getDefault().post(new LogoutOrDissolveGroupEvent());
        finish();
    }

    @Override
    public void setOurRole(boolean owner) {
        // Both branches hide the owner-permission and logout sections; ownership only decides
        // whether the edit icon shows.
        if (owner) {
            mLinearOwnerPermission.setVisibility(View.GONE);
            mLinearLogout.setVisibility(View.GONE);
            mImgEdite.setVisibility(View.VISIBLE);
        } else {
            mLinearOwnerPermission.setVisibility(View.GONE);
            mLinearLogout.setVisibility(View.GONE);
            mImgEdite.setVisibility(View.GONE);
        }
    }


    @OnCheckedChanged({R.id.ckb_remind_message, R.id.ckb_tip})
    public void checkedChange(CompoundButton button, boolean isChecked) {
        switch (button.getId()) {
            case R.id.ckb_remind_message:
                EventBus.getDefault().post(new IMRemindEvent(isChecked, presenter.getTeam().getId(), SessionTypeEnum.Team));
                break;
            case R.id.ckb_tip:
                EventBus.getDefault().post(new IMStickEvent(isChecked, presenter.getTeam().getId()));
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.img_team_icon, R.id.tv_team_nick, R.id.tv_remove, R.id.tv_logout,
            R.id.tv_changeOwner, R.id.tv_team_notice, R.id.rela_member, R.id.tv_team_search, R.id.tv_clean_message,
            R.id.tv_team_picture, R.id.tv_team_memeber})
    public void viewClick(View view) {
        // Icon and name clicks do nothing unless presenter.isOwer() is true. The other rows open
        // screens whose result codes onActivityResult handles.
        switch (view.getId()) {
            case R.id.img_team_icon:
                if (presenter.isOwer()) {
                    ChoiceDialog dialog = new ChoiceDialog(this);
                    dialog.show();
                    // Dismisses first. Position 0 is "拍摄" (take photo) and 1 is "从相册选择" (choose
                    // from album), in the order of the array set below.
                    dialog.setItemClickListener(position -> {
                        dialog.dismiss();
                        switch (position) {
                            case 0:
                                // RxPermissions emits true only when all requested permissions are
                                // granted, and the camera presenter receives that combined flag.
                                new RxPermissions(IMTeamSettingActivity.this)
                                        .request(Manifest.permission.CAMERA,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(granted -> cameraPresenter.onRequestCameraPermission(granted));
                                break;
                            case 1:
                                new RxPermissions(IMTeamSettingActivity.this)
                                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(granted -> {
                                            // If permission is denied nothing happens; otherwise
                                            // the picker allows one image, and the result arrives
                                            // on 101.
                                            if (granted) {
                                                Matisse.from(IMTeamSettingActivity.this)
                                                        .choose(MimeType.ofImage())
                                                        .countable(true)
                                                        .maxSelectable(1)
                                                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                                        .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                                        .thumbnailScale(0.85f)
                                                        .imageEngine(new GlideEngine())
                                                        .forResult(101);
                                            }
                                        });
                                break;
                        }
                    });
                    dialog.setListData(new String[]{"拍摄", "从相册选择"});
                }
                break;

            case R.id.tv_changeOwner:
                // Same member list as the grid, but in mode 1, also reporting back on 105.
                Intent changeOwnerIntent = IMTeamMemberListActivity.teamMemberActivityIntent(this, presenter.getTeam().getId(), presenter.getTeam().getName(), 1);
                startActivityForResult(changeOwnerIntent, 105);
                break;
            case R.id.tv_team_nick:
                if (presenter.isOwer()) {
                    startActivityForResult(IMModifyNameActivity.navigateToImModifyName(this,
                            presenter.getTeam().getId(), presenter.getTeam().getName()), 103);
                }
                break;
            case R.id.tv_team_notice:
                startActivityForResult(IMTeamNoticeActivity.navigateToTeamNotice(this, presenter.getTeam(), presenter.getOurTeamMember()), 104);
                break;
            case R.id.rela_member:
            case R.id.tv_team_memeber:
                startActivityForResult(IMTeamMemberListActivity.teamMemberActivityIntent(this, presenter.getTeam().getId(), presenter.getTeam().getName(), 0), 105);
                break;
            case R.id.tv_team_search:
                startActivity(IMSearchHistoryActivity.getSearchHistoryIntent(this, presenter.getTeam().getId(), SessionTypeEnum.Team));
                break;
            case R.id.tv_clean_message:
                // The confirm lambda reads the dialog field when tapped, so it dismisses the most
                // recently created TeamNormalDialog.
                dialog = new TeamNormalDialog((this));
                dialog.show();
                dialog.setTitle("确定清空历史记录？");
                dialog.setPositionListener(view1 -> {
                    presenter.clearChatMessage();
                    dialog.dismiss();
                });
                break;
            case R.id.tv_team_picture:
                // Code 107 has no case in onActivityResult, so nothing follows when this screen
                // returns.
                startActivityForResult(IMTeamPhotoActivity.getTeamPhotoIntent(this, presenter.getTeam().getId()), 107);
                break;

            case R.id.tv_logout:
                dialog = new TeamNormalDialog((this));
                dialog.show();
                dialog.setTitle("确定退出该群？");
                dialog.setPositionListener(view1 -> {
                    presenter.logoutTeam();
                    dialog.dismiss();
                });
                break;
            case R.id.tv_remove:
                dialog = new TeamNormalDialog((this));
                dialog.show();
                dialog.setTitle("确定解散该群？");
                dialog.setPositionListener(view1 -> {
                    presenter.dissolveTeam();
                    dialog.dismiss();
                });
                break;
            default:
                break;
        }
    }

    /**
     * Hands camera results back to the icon flow, where a captured photo goes straight to crop;
     * onPhotoResultFail has an empty body.
     */
    private OnCameraResultListener mOnCameraResultListener = new OnCameraResultListener() {
        @Override
        public void onPhotoResultOK(File photo) {
            navigateToCropPhotoActivity(photo);
        }

        @Override
        public void onPhotoResultFail(Throwable throwable) {

        }
    };

    @Override
    public void navigateToSystemCamera(Uri cameraPictureUri) {
        // Stored before launch, so uri points at the capture file the camera writes to; the result
        // returns on 100.
        uri = cameraPictureUri;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("orientation", 0);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraPictureUri);
        startActivityForResult(intent, 100);
    }

    @Override
    public void showPermissionDialog() {
        PermissionDialog permissionDialog = new PermissionDialog(this, 1);
        permissionDialog.show();
    }


}

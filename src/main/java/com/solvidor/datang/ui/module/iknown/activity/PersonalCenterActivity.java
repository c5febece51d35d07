/*
 * Personal center screen that loads the user's profile once in onCreate and renders it into the
 * bound views. The loaded PersonalDetailModel is kept in personalDetail and shared by the click
 * handlers and onActivityResult. It stays null until the request succeeds, so the handlers either
 * check for null or can only be reached after a successful load. Tapping the name or avatar starts
 * the modify-name screen for a result. A successful result patches the cached model and re-renders
 * it, with no second network call. The other rows open the created, award and message screens.
 */
package com.solvidor.datang.ui.module.iknown.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.data.repository.IKnownRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.frame.FrameActivity;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.iknown.model.PersonalDetailModel;
import com.solvidor.datang.utils.AppNameUtils;

import javax.inject.Inject;

public class PersonalCenterActivity extends FrameActivity {

    /**
     * Matched in onActivityResult to pick out the modify-name result from any other result
     * delivered to this activity.
     */
    private static final int REQUEST_CODE_MODIFY_NAME = 1;

    @BindView(R.id.img_head_photo)
    ImageView mImgHeadPhoto;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.tv_count_fans)
    TextView mTvCountFans;
    @BindView(R.id.tv_count_collected)
    TextView mTvCountCollected;
    @BindView(R.id.tv_count_shared)
    TextView mTvCountShared;
    @BindView(R.id.tv_count_admire)
    TextView mTvCountAdmire;
    @BindView(R.id.tv_hfd_tips)
    TextView mTvHfdTips;
    @BindView(R.id.img_message_flag)
    ImageView mImgMessageFlag;
    @Inject
    IKnownRepository iKnownRepository;

    /**
     * Null until loadUserDetail succeeds. onActivityResult uses it unchecked, which holds because
     * the modify-name screen is only started when this is non-null.
     */
    private PersonalDetailModel personalDetail;
    @Inject
    MemberRepository memberRepository;

    public static Intent callToPersonalCenter(Context context){
        return new Intent(context, PersonalCenterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iknown_personal_center);

        // The static tips text is set before the asynchronous load starts, so it shows even if the
        // request fails.
        initData();
        loadUserDetail();
    }

    private void initData() {
        mTvHfdTips.setText(AppNameUtils.getNewDouText("%s收益"));
    }

    private void loadUserDetail() {
        // bindToLifecycle ties the subscription to the activity's lifecycle provider, so a
        // response arriving after teardown is not delivered to the destroyed views.
        iKnownRepository.getUserDetail()
                .compose(getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<PersonalDetailModel>(){

                    @Override
                    public void onSuccess(PersonalDetailModel personalDetailModel) {
                        super.onSuccess(personalDetailModel);
                        // The model must be stored before showPersonalInfo runs, because that
                        // method reads the field rather than taking a parameter.
                        PersonalCenterActivity.this.personalDetail = personalDetailModel;
                        showPersonalInfo();
                        dismissProgressBar();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissProgressBar();
                    }

                    // Runs when the subscription starts, before the result arrives. The progress
                    // bar is therefore shown first and hidden again in both onSuccess and onError.
                    @Override
                    protected void onStart() {
                        super.onStart();
                        showProgressBar("加载中");
                    }
                });
    }

    private void showPersonalInfo() {
        // The photo is cropped to a circle, and the default avatar drawable shows while loading or
        // when the photo is null.
        Glide.with(this).load(personalDetail.getBbsPhoto())
                .apply(RequestOptions.circleCropTransform().placeholder(R.drawable.icon_default_avatar)).into(mImgHeadPhoto);
        mTvUserName.setText(personalDetail.getNickName());
        // Counts are wrapped in String.valueOf because setText with an int would be taken as a
        // string resource id and could throw at runtime.
        mTvCountFans.setText(String.valueOf(personalDetail.getAnswerCount()));
        mTvCountAdmire.setText(String.valueOf(personalDetail.getQuestionCount()));
        mTvCountCollected.setText(String.valueOf(personalDetail.getGetLikes()));
        mTvCountShared.setText(String.valueOf(personalDetail.getGetRewardAmount()));
        // The message dot is hidden only when both flags are true. For example, comments true and
        // inform false leaves it visible.
        mImgMessageFlag.setVisibility(personalDetail.isCommentsFlage() && personalDetail.isInformFlage() ? View.GONE : View.VISIBLE);
    }

    @OnClick({R.id.tv_user_name, R.id.img_head_photo})
    void onClickMidifyName() {
        // Taps before the profile has loaded are ignored, since there is no name or avatar to pass
        // on yet.
        if (personalDetail == null) {
            return;
        }
        String userName = personalDetail.getNickName();
        // The Uri is turned into a String for the intent, and a missing photo stays null instead
        // of becoming the text "null".
        String avatar = personalDetail.getBbsPhoto() == null ? null : personalDetail.getBbsPhoto().toString();
        startActivityForResult(IKnownModifyNameActivity.navigateToModifyName(this, userName, avatar), REQUEST_CODE_MODIFY_NAME);
    }

    @OnClick({R.id.relative_my_created, R.id.relative_my_award, R.id.relative_my_msg})
    public void onViewClicked(View view) {
        switch (view.getId()){
            //我的问答
            case R.id.relative_my_created:
                startActivity(PersonalCreatedActivity.callToPersonalCreated(this));
                break;
            case R.id.relative_my_award:
                startActivity(PersonalAwardActivity.callToPersonalAward(this));
                break;
            //我的消息
            case R.id.relative_my_msg:
                // The dot is hidden locally as soon as messages are opened, without reloading the
                // profile.
                mImgMessageFlag.setVisibility(View.GONE);
                // Passes true only when the profile is loaded and its comments flag is false.
                // Before loading, false is passed.
                startActivity(PersonalMessageActivity.callToPersonalMessage(this, personalDetail != null && !personalDetail.isCommentsFlage()));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit, or any other request code, leaves the cached model and the views
        // unchanged.
        if (requestCode == REQUEST_CODE_MODIFY_NAME && resultCode == RESULT_OK) {
            // These keys must match the extras the modify-name screen puts in its result intent. A
            // missing extra yields null.
            String nickname = data.getStringExtra("request_result_nickname");
            String avatar = data.getStringExtra("request_result_avatar");
            // The nickname is always overwritten, but the avatar is replaced only when non-empty,
            // so an empty value keeps the previous photo.
            personalDetail.setNickName(nickname);
            if (!TextUtils.isEmpty(avatar)) {
                personalDetail.setBbsPhoto(Uri.parse(avatar));
            }
            showPersonalInfo();
        }
    }
}

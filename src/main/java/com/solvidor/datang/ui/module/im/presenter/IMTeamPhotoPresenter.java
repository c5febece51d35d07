/*
 * Builds a month-grouped gallery from the image messages of one team session. On creation it reads
 * the session id from the intent and asks the NIM MsgService for image messages from an empty
 * anchor, with the largest possible limit. It then makes two passes over the result: the first
 * collects the distinct month labels in message order, and the second builds one
 * TeamPhotoInfoModel per label, holding one PhotoImgPathModel for each image of that month. The
 * groups are collected in a list field that is handed to the view, and a failure or an empty
 * result shows the empty view.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;

import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.PhotoImgPathModel;
import com.solvidor.datang.model.entity.TeamPhotoInfoModel;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.ImageAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class IMTeamPhotoPresenter extends BasePresenter<IMTeamPhotoContract.View> implements IMTeamPhotoContract.Presenter {

    private String sessionId;
    private ArrayList<TeamPhotoInfoModel> mTeamPhotoInfoModelList = new ArrayList<>();
    /**
     * Distinct month labels in first-seen order; this order sets the order of the groups handed to
     * the view.
     */
    private List<String> mTimeList = new ArrayList<>();
    /**
     * The pattern keeps only the year and the month, so images from the same month of the same
     * year share a label; it uses the default time zone.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy年MM月");

    @Inject
    public IMTeamPhotoPresenter() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void queryTeamPicture() {
        sessionId = getIntent().getStringExtra("TEAM_SESSION_ID");
        queryImageMessages();
    }

    private void queryImageMessages() {
        // An empty message for the team session, with time 0, serves as the query anchor.
        IMMessage anchor = MessageBuilder.createEmptyMessage(sessionId, SessionTypeEnum.Team, 0);
        // Integer.MAX_VALUE as the limit asks for every matching image message in a single result.
        NIMClient.getService(MsgService.class).queryMessageListByType(MsgTypeEnum.image, anchor, Integer.MAX_VALUE).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                TeamPhotoInfoModel mTeamPhotoInfoModel ;
                // A list of size zero shows the empty state. Otherwise the view is first told that
                // content exists, and then the groups are built.
                if(param!=null && param.size()==0){
                    getView().showEmptyView(true);
                }else {
                    getView().showEmptyView(false);
                    for (IMMessage message : param) {
                        Date date = new Date(message.getTime());
                        String time = dateFormat.format(date);

                        if (!mTimeList.contains(time)) {
                            mTimeList.add(time);
                        }
                    }
                    // Every month label rescans the whole message list, so the work grows as
                    // months times messages; within a group, images keep the query order.
                    for (String time : mTimeList) {
                        String mUrlList = null;
                        String mNetUrlList = null;
                        mTeamPhotoInfoModel = new TeamPhotoInfoModel();
                        mTeamPhotoInfoModel.setDate(time);
                        ArrayList<PhotoImgPathModel> mList = new ArrayList<>();
                        for (IMMessage message : param) {
                            Date date = new Date(message.getTime());
                            String mtime = dateFormat.format(date);

                            if (time.equals(mtime)) {
                                // The casts to ImageAttachment rely on the query asking only for
                                // image messages. When a remote URL exists, the display path
                                // prefers the local path if one is set, and the network field
                                // keeps the URL. For example, URL plus local path gives (path,
                                // URL), and URL alone gives (URL, URL).
                                if (!TextUtils.isEmpty(((ImageAttachment)message.getAttachment()).getUrl())) {
                                    if (TextUtils.isEmpty(((ImageAttachment)message.getAttachment()).getPath())) {
                                        mUrlList = ((ImageAttachment) message.getAttachment()).getUrl();
                                    } else {
                                        mUrlList = ((ImageAttachment) message.getAttachment()).getPath();

                                    }
                                    mNetUrlList = ((ImageAttachment) message.getAttachment()).getUrl();
                                } else {
                                    mUrlList = null;
                                    if (!TextUtils.isEmpty(((ImageAttachment)message.getAttachment()).getPath())) {
                                        mUrlList = ((ImageAttachment) message.getAttachment()).getPath();
                                    }
                                    mNetUrlList = "无原图地址";
                                }
                                PhotoImgPathModel mPathModel = new PhotoImgPathModel(mUrlList, mNetUrlList);
                                mList.add(mPathModel);
                            }
                        }
                        mTeamPhotoInfoModel.setImgPathModelList(mList);
                        mTeamPhotoInfoModelList.add(mTeamPhotoInfoModel);
                    }
                    // The same accumulated list instance is handed to the view.
                    getView().setAdapterData(mTeamPhotoInfoModelList);
                }
            }

            @Override
            public void onFailed(int code) {
                getView().showEmptyView(true);
            }

            @Override
            public void onException(Throwable exception) {
                getView().showEmptyView(true);
            }
        });
    }
}

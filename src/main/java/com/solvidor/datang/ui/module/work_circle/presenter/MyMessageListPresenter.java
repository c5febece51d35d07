/*
 * Presenter for a paged list of messages: it builds one MessageBody when the screen is created,
 * then refresh, load-more and a failed load-more all move that body's page offset before or after
 * each repository query. The message type sent is chosen once from the launching intent. Alongside
 * the list it marks a message as read and then closes the view, clears the whole list, and checks
 * an employee's status before opening their profile. initail must run on ON_CREATE before
 * onRefresh or onLoadmore, because only it creates mBody.
 */
package com.solvidor.datang.ui.module.work_circle.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.WorkCircleRepository;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;
import com.solvidor.datang.ui.module.work_circle.model.MessageModel;
import com.solvidor.datang.ui.module.work_circle.model.body.MessageBody;
import com.solvidor.datang.ui.module.work_circle.utils.WorkNormalUtils;
import com.solvidor.datang.utils.CompanyParameterUtils;

import javax.inject.Inject;

public class MyMessageListPresenter extends com.solvidor.datang.frame.BasePresenter<MyMessageListContract.View> implements MyMessageListContract.Presenter {


    @Inject
    WorkCircleRepository mWorkCircleRepository;

    @Inject
    CompanyParameterUtils mCompanyParameterUtils;

    @Inject
    WorkNormalUtils mWorkNormalUtils;


    /**
     * Request body reused by every list query; its page offset is changed in place. It stays null
     * until initail runs, so paging calls made earlier would throw a NullPointerException.
     */
    private MessageBody mBody;

    /**
     * Read once from the "ALL_MESSAGE" intent extra, which defaults to false when absent, and used
     * only to pick the message type.
     */
    private boolean newMessage;


    @Inject
    public MyMessageListPresenter() {
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void initail() {
        newMessage = getIntent().getBooleanExtra("ALL_MESSAGE", false);
        mBody = new MessageBody();
        // true sends type "0"; false or a missing extra sends "1".
        mBody.setMsgType(newMessage ? "0" : "1");
        mBody.setPageOffset(1);
        // The first page is loaded as a refresh, so an empty first result shows the empty view.
        queryData(true);
    }


    @Override
    public void onLoadmore() {
        // The offset is advanced before the request. If the request fails, queryData moves it
        // back: for example 3 becomes 4, and a failure returns it to 3, so the next load-more asks
        // for page 4 again.
        mBody.setPageOffset(mBody.getPageOffset() + 1);
        queryData(false);
    }

    @Override
    public void onRefresh() {
        mBody.setPageOffset(1);
        queryData(true);
    }

    @Override
    public void clearMessage(String workId) {
        // The view is closed after success and after error alike, so the screen exits whether or
        // not the mark-as-read call worked.
        mWorkCircleRepository.writeMsgReaded(workId).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                getView().destory();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().destory();
            }
        });
    }

    @Override
    public void isEmployeeDimission(MessageModel.LatestUnreadlistBean model) {
        // A written-off user (value 1) only gets a toast, and no lookup is made.
        if (1 == model.getUserWriteoff()) {
            getView().toast("该员工已离职");
            return;
        }
        // Shared-circle entries open the profile directly, without the remote employee check.
        if (1 == model.getFromSharedCircle() && model.getUserWriteoff() == 0) {
            getView().toUserInfoActivity(model.getBrokerId(), model.getFromSharedCircle());
            return;
        }
        // Every other case waits for the asynchronous check, and its callback picks between the
        // profile and the toast.
        mWorkNormalUtils.checkEmployeeDimission(model.getBrokerId(), new WorkNormalUtils.IsEmployeeDimissionCallBack() {
            @Override
            public void isNotEmployeeDimission(boolean isNotEmployeeDimission) {
                if (isNotEmployeeDimission) {
                    getView().toUserInfoActivity(model.getBrokerId(), model.getFromSharedCircle());
                } else {
                    getView().toast("该员工已离职");
                }
            }
        });
    }


    /**
     * 加载
     *
     * @param isRefresh
     */
    private void queryData(final boolean isRefresh) {
        mWorkCircleRepository.latestUnreadMessage(mBody).compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<MessageModel>() {
            @Override
            public void onSuccess(MessageModel messageModel) {
                super.onSuccess(messageModel);
                getView().loadFinish();
                // A null model only ends the loading state and leaves the view's content as it
                // was.
                if (messageModel != null) {
                    if (messageModel.getLatestUnreadlist() == null || messageModel.getLatestUnreadlist().size() == 0) {
                        // An empty page after a load-more changes nothing on screen, and the
                        // offset is not moved back here.
                        if (isRefresh) {
                            getView().shoeEmptyView();
                        }
                    } else {
                        getView().loadData(messageModel.getLatestUnreadlist(), isRefresh);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                getView().loadFinish();
                // Refresh failures show the error view; load-more failures only undo the offset
                // step made in onLoadmore.
                if (isRefresh) {
                    getView().showErrorView();
                } else {
                    mBody.setPageOffset(mBody.getPageOffset() - 1);
                }
            }
        });

    }


    @Override
    public void onClearClick() {
        // On success the view switches to its empty state and shows a toast; on error only the
        // base observer's handling runs.
        mWorkCircleRepository.clearUserMsgList().compose(getView().getLifecycleProvider().bindToLifecycle()).subscribe(new DefaultDisposableSingleObserver<Object>() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                getView().shoeEmptyView();
                getView().toast("清除成功");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }


}

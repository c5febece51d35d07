/*
 * Loads the user's saved IM phrases page by page, shows them with the login user's name, and
 * deletes single phrases. On ON_CREATE it registers with EventBus, loads the login archive and
 * then asks the view to refresh. refreshList and loadMoreList both go through getImChatWords,
 * which appends to one shared list and keeps currentPageOffset on the last page that added data.
 * Deletions and every ImChatEvent also end in a view refresh, and ON_DESTROY unregisters from
 * EventBus.
 */
package com.solvidor.datang.ui.module.im.presenter;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.solvidor.datang.data.repository.ImChatRepository;
import com.solvidor.datang.data.repository.MemberRepository;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.frame.BasePresenter;
import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.ImChatModel;
import com.solvidor.datang.model.entity.ImChatResultModel;
import com.solvidor.datang.model.event.ImChatEvent;
import com.solvidor.datang.reactivex.DefaultDisposableSingleObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描    述: 常用语列表
 */
@ActivityScope
public class CommonLanguagePresenter extends BasePresenter<CommonLanguageContract.View> implements CommonLanguageContract.Presenter {

    private ImChatRepository imChatRepository;
    private MemberRepository memberRepository;
    private List<ImChatModel> imChatModels = new ArrayList<>();
    private ArchiveModel mArchiveModel;
    /**
     * Starts at 1, so a loadMoreList before any refresh asks for page 2.
     */
    private int currentPageOffset = 1;//当前的页码

    @Inject
    public CommonLanguagePresenter(ImChatRepository imChatRepository, MemberRepository memberRepository) {
        this.imChatRepository = imChatRepository;
        this.memberRepository = memberRepository;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void init() {
        EventBus.getDefault().register(this);
        memberRepository.getLoginArchive().
                toSingle()
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(archiveModel -> {
                    mArchiveModel = archiveModel;
                    getView().autoRefresh();
                }, Throwable::printStackTrace);

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void destroy() {
        EventBus.getDefault().unregister(this);
    }
    /**
     * 获取IM常用语
     */
    public void getImChatWords(int page) {
        // The offset moves to the requested page before the reply arrives, and the reply may roll
        // it back. previousOffset lets a failed refresh restore the old value.
        final int previousOffset = currentPageOffset;
        currentPageOffset = page;
        imChatRepository.getImChatWords(page)
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<ImChatResultModel>() {
                    @Override
                    public void onSuccess(ImChatResultModel resultModel) {
                        super.onSuccess(resultModel);
                        getView().stopRefreshOrLoadMore();
                        if (resultModel == null) {
                            getView().showEmptyView();
                            return;
                        }

                        if (page == 1) {
                            imChatModels.clear();
                        }
                        // 原始list数据
                        List<ImChatModel> originalList = resultModel.getList();
                        boolean isHasMoreData = false;
                        // A page counts as new data only if it holds an item the list lacks, and
                        // then the whole page is appended. An empty page passes containsAll, so it
                        // counts as no new data.
                        if(!imChatModels.containsAll(originalList)){
                            imChatModels.addAll(originalList);
                            isHasMoreData = true;
                        }
                        // 调用了加载方法但是无新数据，回退分页参数
                        if(!isHasMoreData && currentPageOffset >= 1){
                            currentPageOffset --;
                        }
                        // The name falls back to an empty string while mArchiveModel is still
                        // null.
                        getView().showData(imChatModels, mArchiveModel != null ? mArchiveModel.getUserName() : "");
                        if(imChatModels.size() == 0){
                            getView().showEmptyView();
                        }else {
                            getView().showContentView();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().stopRefreshOrLoadMore();
                        // A failed refresh over a filled list keeps that list, so the offset
                        // returns to its earlier value. For example, with pages 1 to 3 shown,
                        // offset 3 is set to 1 and then restored to 3. Any other failure steps
                        // back one page, so a failed load of page 4 leaves 3.
                        if (page == 1 && !imChatModels.isEmpty()) {
                            currentPageOffset = previousOffset;
                        } else if(currentPageOffset >= 1){
                            currentPageOffset --;
                        }
                        // Items already shown stay visible after an error. The error view appears
                        // only when nothing is loaded.
                        if (imChatModels.size() == 0){
                            getView().showErrorView();
                        }
                    }
                });
    }

    @Override
    public List<ImChatModel> getList() {
        // Returns the same list object that getImChatWords clears and appends to.
        return imChatModels;
    }

    @Override
    public void loadMoreList() {
        getImChatWords(currentPageOffset + 1);
    }

    @Override
    public void refreshList() {
        getImChatWords(1);
    }

    @Override
    public void deleteImChatWords(ImChatModel model) {
        // On success the view reloads the list instead of the item being removed locally. On
        // failure only the progress bar is dismissed.
        imChatRepository.deleteImChatWords(model.getWordId())
                .compose(getView().getLifecycleProvider().bindToLifecycle())
                .subscribe(new DefaultDisposableSingleObserver<Object>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        getView().showProgressBar();
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        getView().dismissProgressBar();
                        getView().toast("删除成功");
                        getView().autoRefresh();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        getView().dismissProgressBar();
                    }
                });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ImChatEvent event){
        getView().autoRefresh();
    }
}

/*
 * Base class for the work-circle RecyclerView adapters. It holds the item list together with extra
 * models, an item listener and current-user strings in protected fields for subclasses. Creating
 * and binding views is left to the subclasses. Every setter only stores a value and never notifies
 * the RecyclerView, so callers must trigger a refresh themselves.
 */
package com.solvidor.datang.ui.module.work_circle.adapter;

import android.support.v7.widget.RecyclerView;

import com.solvidor.datang.model.entity.ArchiveModel;
import com.solvidor.datang.model.entity.UsersListModel;
import com.solvidor.datang.ui.module.work_circle.listener.RecycleViewItemListener;
import com.solvidor.datang.ui.module.work_circle.model.LatestUnreadMsgModel;
import com.solvidor.datang.ui.module.work_circle.model.RecommendUserPhotoModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecycleViewAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    /**
     * Starts out empty. setDatas can replace it with null, and getDatas repairs that case.
     */
    protected List<T> datas = new ArrayList<>();

    protected RecommendUserPhotoModel recommendUserPhotoModel;

    protected LatestUnreadMsgModel latestUnreadMsgModel;

    protected ArchiveModel archiveModel;

    protected UsersListModel usersListModel;

    protected RecycleViewItemListener itemListener;

    protected String workBgUrl;

    protected String currentUserName;

    protected String currentUserPhoto;

    protected String deptText;

    /**
     * Defaults to 1, while type and the page offset start at 0.
     */
    protected int showType = 1;

    protected int type;

    protected int currentRecommendPageOffset;

    /**
     * Never returns null. If datas was set to null, a new empty list is stored and returned, so
     * items added to the result stay in the adapter.
     */
    public List<T> getDatas() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    /**
     * Keeps the caller's list reference without copying it, so later edits to that list show up in
     * the adapter.
     */
    public void setDatas(List<T> datas) {
        this.datas = datas;
    }

    public void setUsersListModel(UsersListModel usersListModel) {
        this.usersListModel = usersListModel;
    }

    /**
     * Replaces five fields in one call and leaves the rest, such as showType and the listener,
     * unchanged. Nothing else in this class sets type.
     */
    public void setDatas(List<T> datas,
                         ArchiveModel archiveModel,
                         String workBgUrl,
                         UsersListModel usersListModel,
                         int type) {
        this.datas = datas;
        this.archiveModel = archiveModel;
        this.workBgUrl = workBgUrl;
        this.usersListModel = usersListModel;
        this.type = type;
    }

    public void setRecommendUserPhotoModel(RecommendUserPhotoModel recommendUserPhotoModel) {
        this.recommendUserPhotoModel = recommendUserPhotoModel;
    }

    public void setLatestUnreadMsgModel(LatestUnreadMsgModel latestUnreadMsgModel) {
        this.latestUnreadMsgModel = latestUnreadMsgModel;
    }

    public void setItemListener(RecycleViewItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setWorkBgUrl(String workBgUrl) {
        this.workBgUrl = workBgUrl;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    /**
     * Stored only. The value is for subclasses to read.
     */
    public void setCurrentRecommendPageOffset(int currentRecommendPageOffset) {
        this.currentRecommendPageOffset = currentRecommendPageOffset;
    }

    public String getCurrentUserPhoto() {
        return currentUserPhoto;
    }

    public void setCurrentUserPhoto(String currentUserPhoto) {
        this.currentUserPhoto = currentUserPhoto;
    }

    public String getCurrentUserName() {
        return currentUserName;
    }

    public void setCurrentUserName(String currentUserName) {
        this.currentUserName = currentUserName;
    }

    public String getDeptText() {
        return deptText;
    }

    public void setDeptText(String deptText) {
        this.deptText = deptText;
    }
}

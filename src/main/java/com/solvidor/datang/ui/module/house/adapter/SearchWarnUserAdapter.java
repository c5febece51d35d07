/*
 * Shows a checkable list of users and tracks a multi-selection across taps. setData loads the
 * users and sets whether the current user may be picked; setSelectedList seeds the selection. Each
 * bind matches the row's user against the selected list by user id, and a tap toggles that user in
 * or out of the list, redraws every row, and publishes the tapped model on a PublishSubject. When
 * self-choice is off, the current user's row is dimmed, shown unchecked and ignores taps.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solvidor.datang.R;
import com.solvidor.datang.model.entity.UsersListModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class SearchWarnUserAdapter extends RecyclerView.Adapter<SearchWarnUserAdapter.VideoViewHolder> {
    private List<UsersListModel> dataList = new ArrayList<>();
    /**
     * Kept separate from dataList and matched by user id, so a selection survives a reload of the
     * rows.
     */
    private ArrayList<UsersListModel> selectedList = new ArrayList<>();
    private PublishSubject<UsersListModel> subject = PublishSubject.create();

    /**
     * When false, the row whose id equals mSelfUserId cannot be picked.
     */
    private boolean mCanChooseSelf;

    private int mSelfUserId;

    @Inject
    public SearchWarnUserAdapter() {
    }

    /**
     * The two flags are stored even when list is null, but only a non-null list triggers a redraw,
     * so rows keep old flags until next bind.
     */
    public void setData(List<UsersListModel> list, int selfUserId, boolean canChooseSelf) {
        mCanChooseSelf = canChooseSelf;
        mSelfUserId = selfUserId;
        if (list != null) {
            dataList.clear();
            dataList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list itself; a caller's changes become the adapter's selection.
     */
    public ArrayList<UsersListModel> getSelsetList() {
        return selectedList;
    }

    /**
     * Does not call notify, so rows already on screen keep their checkbox until they are bound
     * again.
     */
    public void setSelectedList(List<UsersListModel> list) {
        if (list != null) {
            selectedList.clear();
            selectedList.addAll(list);
        }
    }

    public PublishSubject<UsersListModel> getItemClickSbuject() {
        return subject;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.search_warn_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        UsersListModel model = dataList.get(position);

        // Both the placeholder and the error image are the default member photo, so a missing or
        // failed photo still shows the circular default.
        Glide.with(holder.mImageUserPhoto.getContext())
                .load(model.getUserPhoto())
                .apply(new RequestOptions().circleCrop()
                        .error(R.drawable.icon_member_default_photo)
                        .placeholder(R.drawable.icon_member_default_photo))
                .into(holder.mImageUserPhoto);

        holder.mTvUserName.setText(model.getUserName());
        holder.mTvUserPosition.setText(model.getGroupName());
        // Expects each user to carry role info; getRoleInfo returning null would fail here.
        holder.mTvAgentName.setText(model.getRoleInfo().getRoleName());

        // Linear scan per bind: with 50 selected users each bound row checks up to 50 ids.
        boolean selected = false;
        for (UsersListModel selecModel : selectedList) {
            if (selecModel.getUserId() == model.getUserId()) {
                selected = true;
                break;
            }
        }

        // Full opacity unless self-choice is off and this is the user's own row, which drops to
        // 0.4.
        holder.itemView.setAlpha(mCanChooseSelf || mSelfUserId != model.getUserId() ? 1f : 0.4f);

        // The own row is forced unchecked when it cannot be chosen, even if it is in selectedList.
        holder.mCbUserItem.setChecked(!mCanChooseSelf && mSelfUserId == model.getUserId() ? false : selected);
        holder.itemView.setOnClickListener(v -> {

            // Ignoring the tap leaves the selection unchanged and publishes nothing.
            if (!mCanChooseSelf && mSelfUserId == model.getUserId()) {
                return;
            }

            // Toggle: the first entry with the same id is removed; only if none was found is the
            // tapped model added, so the list never gains two entries for one user through taps.
            boolean notHas = true;
            Iterator<UsersListModel> iterator = selectedList.iterator();
            while (iterator.hasNext()) {
                UsersListModel model11 = iterator.next();
                if (model.getUserId() == model11.getUserId()) {
                    iterator.remove();
                    notHas = false;
                    break;
                }
            }

            if (notHas) {
                selectedList.add(model);
            }
            // Redraws all rows so every checkbox matches the updated selection.
            notifyDataSetChanged();

            // Published after the selection has changed, so subscribers reading getSelsetList see
            // the new state.
            subject.onNext(model);
        });
    }

    @Override
    public int getItemCount() {
        // dataList is created at construction, so the null branch yields 0 only if it is somehow
        // absent.
        return dataList == null ? 0 : dataList.size();
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_user_item)
        CheckBox mCbUserItem;
        @BindView(R.id.image_user_photo)
        ImageView mImageUserPhoto;
        @BindView(R.id.tv_user_name)
        TextView mTvUserName;
        @BindView(R.id.tv_user_position)
        TextView mTvUserPosition;
        @BindView(R.id.tv_agent_name)
        TextView mTvAgentName;

        public VideoViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

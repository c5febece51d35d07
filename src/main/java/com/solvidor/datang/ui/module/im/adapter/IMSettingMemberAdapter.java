/*
 * Shows team members as avatar images in a RecyclerView and reports a tapped avatar through a
 * PublishSubject exposed by getPublish. setMemberData keeps the caller's list itself rather than a
 * copy, and redraws every row. Later changes to that list show only after another refresh.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.netease.nimlib.sdk.team.model.TeamMember;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class IMSettingMemberAdapter extends RecyclerView.Adapter<IMSettingMemberAdapter.ViewHolder> {

    private ArrayList<TeamMember> memberList;

    private PublishSubject<TeamMember> publishSubject = PublishSubject.create();

    @Inject
    public IMSettingMemberAdapter() {
    }

    public PublishSubject<TeamMember> getPublish() {
        return publishSubject;
    }

    public void setMemberData(ArrayList<TeamMember> memberList){
        this.memberList = memberList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new IMSettingMemberAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_setting_member_item, parent, false));
    }

    @Override
    public void onBindViewHolder(IMSettingMemberAdapter.ViewHolder holder, int position) {
        // Loads each avatar from the member's account.
        holder.mImgHeader.loadBuddyAvatarAsy(memberList.get(position).getAccount());
        // At tap time, looks up the member at the position this row was bound with and emits it to
        // subscribers.
        holder.mImgHeader.setOnClickListener(view -> publishSubject.onNext(memberList.get(position)));
    }

    @Override
    public int getItemCount() {
        // The list is null before the first setMemberData, which counts as no rows.
        return memberList == null ? 0 : memberList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_header)
        HeadImageView mImgHeader;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

package com.solvidor.datang.ui.module.live.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.ui.module.live.constant.MicStateEnum;
import com.solvidor.datang.ui.module.live.model.InteractionMember;

import java.util.List;

/**
 * Audience members who asked to link their microphone (连麦) with the anchor: one row per member
 * with the nick and a link button whose text follows the member's MicStateEnum. Tapping the
 * button of a member that is not linked yet hands it to the MemberLinkListener (the anchor
 * screen), which sends the link request.
 */
public class InteractionAdapter extends RecyclerView.Adapter<InteractionAdapter.ViewHolder> {

    public interface MemberLinkListener {
        void onClick(InteractionMember interactionMember);
    }

    private final List<InteractionMember> members;
    private final MemberLinkListener listener;

    public InteractionAdapter(List<InteractionMember> members, MemberLinkListener listener) {
        this.members = members;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(parent.getContext());
        Button link = new Button(parent.getContext());
        row.addView(name, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        row.addView(link);
        return new ViewHolder(row, name, link);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InteractionMember member = members.get(position);
        holder.name.setText(TextUtils.isEmpty(member.getNickname()) ? member.getAccount() : member.getNickname());
        MicStateEnum state = member.getMicStateEnum() == null ? MicStateEnum.NONE : member.getMicStateEnum();
        switch (state) {
            case CONNECTING:
                holder.link.setText("连线中");
                break;
            case CONNECTED:
                holder.link.setText("已连麦");
                break;
            case LEAVING:
                holder.link.setText("下麦中");
                break;
            default:
                holder.link.setText("连麦");
                break;
        }
        // Only a member that is not linked or being linked can be asked again.
        boolean canLink = state == MicStateEnum.NONE || state == MicStateEnum.WAITING;
        holder.link.setEnabled(canLink);
        holder.link.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClick(member);
            }
        });
    }

    @Override
    public int getItemCount() {
        return members == null ? 0 : members.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final Button link;

        ViewHolder(LinearLayout itemView, TextView name, Button link) {
            super(itemView);
            this.name = name;
            this.link = link;
        }
    }
}

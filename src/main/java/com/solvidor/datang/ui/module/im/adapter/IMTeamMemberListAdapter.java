package com.solvidor.datang.ui.module.im.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvidor.datang.model.entity.TeamListModel;
import com.solvidor.datang.ui.module.im.presenter.IMTeamMemberListPresenter;
import com.netease.nim.uikit.business.team.helper.TeamHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Members of a team sorted by pinyin, with a letter over the first member of each letter, the
 * owner on top (showHeader) and, when picking members to mention, "所有人" first. Type 2 is the
 * mention picker: rows have a check box and the checked members are read with getCheckList().
 */
public class IMTeamMemberListAdapter extends RecyclerView.Adapter<IMTeamMemberListAdapter.ViewHolder> {

    private static final int TYPE_AIT = 2;

    private final List<TeamListModel> members = new ArrayList<>();
    private final List<TeamListModel> rows = new ArrayList<>();
    private TeamListModel header;
    private boolean showHeader;
    private boolean aitAllMember;
    private TeamListModel aitAllModel;
    private int type;
    private IMTeamMemberListPresenter.OnItemClickListener itemClickListener;

    @Inject
    public IMTeamMemberListAdapter() {
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public void setItemClickListener(IMTeamMemberListPresenter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setMemberData(List<TeamListModel> list) {
        members.clear();
        if (list != null) {
            members.addAll(list);
        }
        rebuild();
    }

    public void setHeaderData(TeamListModel header) {
        this.header = header;
        rebuild();
    }

    public void showHeader(boolean show) {
        this.showHeader = show;
        rebuild();
    }

    /** Offers "所有人" as the first choice of the mention picker. */
    public void setAitAllMember(boolean aitAllMember) {
        this.aitAllMember = aitAllMember;
        if (aitAllMember && aitAllModel == null) {
            aitAllModel = new TeamListModel();
            aitAllModel.setAiAllMember(true);
            aitAllModel.setMemberNmae("所有人");
        }
        rebuild();
    }

    private void rebuild() {
        rows.clear();
        if (showHeader && header != null) {
            rows.add(header);
        }
        if (aitAllMember && aitAllModel != null) {
            rows.add(aitAllModel);
        }
        rows.addAll(members);
        notifyDataSetChanged();
    }

    /** The checked members (mention picker). */
    public ArrayList<TeamListModel> getCheckList() {
        ArrayList<TeamListModel> list = new ArrayList<>();
        for (TeamListModel m : members) {
            if (m.isIschecked()) {
                list.add(m);
            }
        }
        return list;
    }

    /** The index letter of the row at position ("" for the owner and "所有人" rows). */
    public String getChat(int position) {
        if (position < 0 || position >= rows.size()) {
            return "";
        }
        return letterOf(rows.get(position));
    }

    /** The first row under the given letter, or -1 when no member's name starts with it. */
    public int getPositionForSection(int section) {
        for (int i = 0; i < rows.size(); i++) {
            String letter = letterOf(rows.get(i));
            if (!TextUtils.isEmpty(letter) && Character.toUpperCase(letter.charAt(0)) == Character.toUpperCase(section)) {
                return i;
            }
        }
        return -1;
    }

    private String letterOf(TeamListModel model) {
        if (model == header && showHeader || model.isAiAllMember()) {
            return "";
        }
        String[] pinYin = model.getPinYin();
        if (pinYin == null || pinYin.length == 0 || TextUtils.isEmpty(pinYin[0])) {
            return "#";
        }
        return pinYin[0].substring(0, 1).toUpperCase();
    }

    private String nameOf(TeamListModel model) {
        if (!TextUtils.isEmpty(model.getMemberNmae())) {
            return model.getMemberNmae();
        }
        if (model.getMember() != null) {
            return TeamHelper.getTeamMemberDisplayName(model.getMember().getTid(), model.getMember().getAccount());
        }
        return "";
    }

    private int checkedCount() {
        int count = 0;
        for (TeamListModel m : members) {
            if (m.isIschecked()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LinearLayout item = new LinearLayout(parent.getContext());
        item.setOrientation(LinearLayout.VERTICAL);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeamListModel model = rows.get(position);
        String letter = letterOf(model);
        boolean firstOfLetter = !TextUtils.isEmpty(letter)
                && (position == 0 || !letter.equals(letterOf(rows.get(position - 1))));
        holder.section.setVisibility(firstOfLetter ? View.VISIBLE : View.GONE);
        holder.section.setText(letter);
        String name = nameOf(model);
        holder.name.setText(model == header && showHeader ? name + "（群主）" : name);
        boolean checkable = type == TYPE_AIT && !model.isAiAllMember() && !(model == header && showHeader);
        holder.check.setVisibility(checkable ? View.VISIBLE : View.GONE);
        holder.check.setOnCheckedChangeListener(null);
        holder.check.setChecked(model.isIschecked());
        holder.check.setOnCheckedChangeListener((buttonView, isChecked) -> {
            model.setIschecked(isChecked);
            if (itemClickListener != null) {
                itemClickListener.OnItemClick(model, checkedCount());
            }
        });
        holder.row.setOnClickListener(v -> {
            if (checkable) {
                holder.check.setChecked(!holder.check.isChecked());
            } else if (itemClickListener != null) {
                itemClickListener.OnItemClick(model, checkedCount());
            }
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView section;
        final LinearLayout row;
        final CheckBox check;
        final TextView name;

        ViewHolder(LinearLayout item) {
            super(item);
            int padding = (int) (12 * item.getResources().getDisplayMetrics().density);
            section = new TextView(item.getContext());
            section.setBackgroundColor(Color.parseColor("#f5f5f5"));
            section.setPadding(padding, padding / 3, padding, padding / 3);
            row = new LinearLayout(item.getContext());
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setPadding(padding, padding, padding, padding);
            check = new CheckBox(item.getContext());
            check.setFocusable(false);
            name = new TextView(item.getContext());
            name.setTextColor(Color.parseColor("#333333"));
            row.addView(check);
            row.addView(name);
            item.addView(section, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            item.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}

/*
 * Lists a customer's tracking entries, one row each, with a time, an author label, the content, an
 * avatar and a divider line. setTrackList copies the entries and redraws the list.
 * onBindViewHolder builds each row from one entry. The adapter is created by injection through a
 * no-argument constructor and is scoped to an activity.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustTrackModel;
import com.solvidor.datang.ui.widget.AvatarImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class NewBuildCustTrackAdapter extends RecyclerView.Adapter<NewBuildCustTrackAdapter.ViewHolder> {

    /**
     * The adapter's own copy of the entries; lists passed in by callers are not kept.
     */
    private List<NewBuildCustTrackModel> trackList = new ArrayList<>();

    @Inject
    public NewBuildCustTrackAdapter() {

    }

    /**
     * Passing null clears every row.
     */
    public void setTrackList(List<NewBuildCustTrackModel> trackList) {
        this.trackList.clear();
        if (trackList != null) {
            this.trackList.addAll(trackList);
        }
        notifyDataSetChanged();

    }

    @Override
    public NewBuildCustTrackAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_build_cust_track, parent, false));
    }

    @Override
    public void onBindViewHolder(NewBuildCustTrackAdapter.ViewHolder holder, int position) {
        // The first row hides mLine1 and every later row shows it. Both branches are needed
        // because holders are recycled between positions.
        if (position == 0) {
            holder.mLine1.setVisibility(View.GONE);
        } else {
            holder.mLine1.setVisibility(View.VISIBLE);
        }
        NewBuildCustTrackModel newBuildCustTrackModel = trackList.get(position);
        holder.mTvTrackTime.setText(TextUtils.isEmpty(newBuildCustTrackModel.getTrackTime()) ? "" : newBuildCustTrackModel.getTrackTime());
        StringBuilder position1 = new StringBuilder();
        if (!TextUtils.isEmpty(newBuildCustTrackModel.getTrackSource())) {
            // Source codes "1", "2" and "3" add a system, broker or property-consultant label,
            // followed by two spaces. Any other code adds no label, which leaves just the name.
            switch (newBuildCustTrackModel.getTrackSource()) {
                case "1":
                    position1.append("系统  ");
                    break;
                case "2":
                    position1.append("经纪人  ");
                    break;
                case "3":
                    position1.append("置业顾问  ");
                    break;
            }
        }
        if (!TextUtils.isEmpty(newBuildCustTrackModel.getTrackUname())) {
            position1.append(newBuildCustTrackModel.getTrackUname());
        }
        holder.mTvPosition.setText(position1.toString());
        holder.mTvTrackContent.setText(TextUtils.isEmpty(newBuildCustTrackModel.getTrackContent()) ? "" : newBuildCustTrackModel.getTrackContent());
        // The avatar uses the image URL through Glide if there is one. Otherwise it uses the
        // name's first character as a text avatar in the first colour. With neither, it is
        // cleared.
        if (!TextUtils.isEmpty(newBuildCustTrackModel.getAvatarUrl())) {
            Glide.with(holder.itemView.getContext()).load(newBuildCustTrackModel.getAvatarUrl()).into(holder.mAvatar);
        } else if (!TextUtils.isEmpty(newBuildCustTrackModel.getTrackUname())) {
            // substring(0, 1) takes the first UTF-16 unit of a name already known to be non-empty.
            holder.mAvatar.setTextAndColor(newBuildCustTrackModel.getTrackUname().substring(0, 1), AvatarImageView.COLORS[0]);
        } else {
            // Neither URL nor name: load nothing, which cancels any pending load and clears the image,
            // and drop the previous row's initial.
            Glide.with(holder.itemView.getContext()).load((String) null).into(holder.mAvatar);
            holder.mAvatar.setTextAndColor(null, AvatarImageView.COLORS[0]);
        }
    }

    @Override
    public int getItemCount() {
        return trackList.size();
    }

    /**
     * Holds one row's views, which ButterKnife binds in the constructor.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_broker_avatar)
        AvatarImageView mAvatar;
        @BindView(R.id.tv_track_time)
        TextView mTvTrackTime;
        @BindView(R.id.tv_position)
        TextView mTvPosition;
        @BindView(R.id.tv_track_content)
        TextView mTvTrackContent;
        @BindView(R.id.line1)
        View mLine1;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

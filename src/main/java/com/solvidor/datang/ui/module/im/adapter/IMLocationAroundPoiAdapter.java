/*
 * Lists Baidu map PoiInfo entries as rows showing the name, the address and a tick on the selected
 * entry, and pushes the tapped PoiInfo through getOnItemClick. After setLocationType(3), an extra
 * row of view type 1 sits at position 0, so each list index equals the adapter position minus one.
 * A tap on that row emits a plain Object on getNotShowClick. setNewList either replaces the list
 * and selection, or only moves the selection.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.search.core.PoiInfo;
import com.solvidor.datang.R;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class IMLocationAroundPoiAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PoiInfo> mkPoiInfoList;
    private Context mContext;
    /**
     * Index into mkPoiInfoList, not an adapter position; -1 means no row is ticked.
     */
    private int selected = -1;
    private boolean isFirst = false;
    private PublishSubject<PoiInfo> onItemClick = PublishSubject.create();
    private PublishSubject<Object> notShowClick = PublishSubject.create();
    private int mLocationType;

    public IMLocationAroundPoiAdapter(Context mContext, List<PoiInfo> mkPoiInfoList) {
        this.mContext = mContext;
        this.mkPoiInfoList = mkPoiInfoList;
    }

    /**
     * The list is kept by reference, not copied. The redraw uses the new list and the new index
     * together.
     */
    public void setNewList(List<PoiInfo> mkPoiInfoList, int index) {
        this.mkPoiInfoList = mkPoiInfoList;
        selected = index;
        notifyDataSetChanged();
        isFirst = true;
    }

    /**
     * Only moves the tick, and does nothing before a list exists, so the index is not kept for
     * later. The value is compared with list indices, so with type 3 pass the list index, not the
     * adapter position.
     */
    public void setNewList(int position) {
        if (mkPoiInfoList != null) {
            this.selected = position;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates a PoiInfo row; any other type inflates the extra leading row.
        return viewType == 0 ? new RecordHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mapview_location_poi_lv_item_im, parent, false)) : new NotShowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.mapview_location_poi_not_show, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (getItemViewType(position) == 0) {
            RecordHolder recordHolder = (RecordHolder) holder;
            // Turns the adapter position into a list index past the extra row: adapter position 1
            // reads list entry 0.
            if (mLocationType == 3) {
                position -= 1;
            }
            // The address is shown only if it has non-space text; a null, empty or blank address
            // hides the view.
            if (!TextUtils.isEmpty(mkPoiInfoList.get(position).address) && !TextUtils.isEmpty(mkPoiInfoList.get(position).address.trim())) {
                recordHolder.tvMLIPoiAddress.setVisibility(View.VISIBLE);
                recordHolder.tvMLIPoiAddress.setText(mkPoiInfoList.get(position).address);
            } else {
                recordHolder.tvMLIPoiAddress.setVisibility(View.GONE);
            }
            // A name that is blank after trimming hides the name view.
            if (!TextUtils.isEmpty(mkPoiInfoList.get(position).name.trim())) {
                recordHolder.tvMLIPoiName.setVisibility(View.VISIBLE);
                recordHolder.tvMLIPoiName.setText(mkPoiInfoList.get(position).name);
            } else {
                recordHolder.tvMLIPoiName.setVisibility(View.GONE);
            }
            // selected is a list index, so it is compared with the position after the shift above.
            if (selected >= 0 && selected == position) {
                recordHolder.ivMLISelected.setSelected(true);
                recordHolder.ivMLISelected.setVisibility(View.VISIBLE);
            } else {
                recordHolder.ivMLISelected.setSelected(false);
                recordHolder.ivMLISelected.setVisibility(View.GONE);
            }
            // position was reassigned above, so the lambda needs a final copy. The copy holds the
            // list index, which is the entry the tap emits.
            int finalPosition = position;
            recordHolder.itemView.setOnClickListener(v -> onItemClick.onNext(mkPoiInfoList.get(finalPosition)));
        } else {
            NotShowViewHolder notShowViewHolder = (NotShowViewHolder) holder;
            notShowViewHolder.mLinNoLocation.setOnClickListener(v -> notShowClick.onNext(new Object()));
        }

    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its adapter position, so with type 3 every entry's id is one higher
        // than its list index.
        return position;
    }

    @Override
    public int getItemCount() {
        // Example: 5 entries give 5 rows, or 6 rows with type 3. A null list gives 0 rows even
        // with type 3, so the extra row never appears without a list.
        return mkPoiInfoList == null ? 0 : mLocationType == 3 ? mkPoiInfoList.size() + 1 : mkPoiInfoList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 under type 3 is type 1; every other row is a PoiInfo row.
        return mLocationType == 3 && position == 0 ? 1 : 0;
    }

    class RecordHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlMLPIItem)
        RelativeLayout rlMLPIItem;

        @BindView(R.id.ivMLISelected)
        ImageView ivMLISelected;

        @BindView(R.id.tvMLIPoiName)
        TextView tvMLIPoiName;

        @BindView(R.id.tvMLIPoiAddress)
        TextView tvMLIPoiAddress;


        public RecordHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


        }
    }

    class NotShowViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lin_no_location)
        View mLinNoLocation;

        public NotShowViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public PublishSubject<PoiInfo> getOnItemClick() {
        return onItemClick;
    }

    public PublishSubject<Object> getNotShowClick() {
        return notShowClick;
    }

    /**
     * Redraws because the type changes both the row count and the shift from adapter position to
     * list index.
     */
    public void setLocationType(int mLocationType) {
        this.mLocationType = mLocationType;
        notifyDataSetChanged();
    }
}

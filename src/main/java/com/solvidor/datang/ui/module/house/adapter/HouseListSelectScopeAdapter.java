/*
 * Single-choice list of address book entries, each shown with a checkbox. checkBean holds the one
 * checked entry and is matched with equals. Tapping the checked entry unchecks it; tapping another
 * entry moves the check and refreshes only the old row and the new one. Every tap emits the tapped
 * entry, in both cases. The adapter is activity-scoped and built by injection; setSelectedModel
 * presets the check without redrawing.
 */
package com.solvidor.datang.ui.module.house.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.AddressBookListModel;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HouseListSelectScopeAdapter extends RecyclerView.Adapter<HouseListSelectScopeAdapter.ViewHolder> {

    private PublishSubject<AddressBookListModel> mOnClickSubject = PublishSubject.create();

    private List<AddressBookListModel> organizationalStructureBeanList;

    /**
     * The checked entry, or null for none. It is compared with equals, so it can be a different
     * instance from the list item it matches.
     */
    private AddressBookListModel checkBean;

    @Inject
    public HouseListSelectScopeAdapter() {

    }

    public PublishSubject<AddressBookListModel> getOnClickSubject() {
        return mOnClickSubject;
    }

    public void setData(List<AddressBookListModel> organizationalStructureBeanList) {
        this.organizationalStructureBeanList = organizationalStructureBeanList;
        notifyDataSetChanged();
    }

    @Override
    public HouseListSelectScopeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HouseListSelectScopeAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_book_framework, parent, false));
    }

    @Override
    public void onBindViewHolder(HouseListSelectScopeAdapter.ViewHolder holder, int position) {
        AddressBookListModel organizationalStructureBean = organizationalStructureBeanList.get(position);
        holder.mTvItemName.setText(organizationalStructureBean.getItemName());
        // The checkbox state is recomputed on every bind, so recycled rows never keep a stale
        // check.
        holder.mCbItem.setChecked(organizationalStructureBean.equals(checkBean));
        holder.itemView.setOnClickListener(v -> {
            if (organizationalStructureBean.equals(checkBean)) {
                checkBean = null;
                notifyItemChanged(position);
            } else {
                // Returns -1 when the previous check is absent from the current list or nothing
                // was checked; in that case no old row is refreshed.
                int index = organizationalStructureBeanList.indexOf(checkBean);
                checkBean = null;
                if (index >= 0) {
                    notifyItemChanged(index);
                }

                checkBean = organizationalStructureBean;
                notifyItemChanged(position);
            }

            // Emitted after the check state changes, and also when the tap unchecks the entry;
            // subscribers cannot tell the two cases apart from the event alone.
            mOnClickSubject.onNext(organizationalStructureBean);
        });
    }

    @Override
    public int getItemCount() {
        return organizationalStructureBeanList == null ? 0 : organizationalStructureBeanList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_item_name)
        TextView mTvItemName;
        @BindView(R.id.tv_subordinate)
        TextView mTvSubordinate;
        @BindView(R.id.cb_item)
        CheckBox mCbItem;
        @BindView(R.id.view)
        View mViewLine;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Fixed setup done once per holder rather than in onBindViewHolder: subordinate text
            // and divider hidden, end drawables removed, checkbox shown.
            mTvSubordinate.setVisibility(View.GONE);
            mTvItemName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    null, null);
            mCbItem.setVisibility(View.VISIBLE);
            mViewLine.setVisibility(View.GONE);
        }
    }

    /**
     * No notify call here, so rows reflect the new check only when they are next bound, for
     * example after setData.
     */
    public void setSelectedModel(AddressBookListModel model) {
        checkBean = model;
    }
}

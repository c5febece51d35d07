/*
 * Shows privilege icons with their names and emits the tapped row's MyPrivilegeModel on
 * onClickSubject. flushDatas swaps in a new list and redraws. onBindViewHolder loads each icon
 * through Glide and wires up its click listener.
 */
package com.solvidor.datang.ui.module.member.adapter;

import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.MyPrivilegeModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

@ActivityScope
public class MyPrivilegeAdapter extends RecyclerView.Adapter<MyPrivilegeAdapter.ViewHolder> {

    /**
     * Emissions reach only the observers subscribed at the time of the tap.
     */
    private PublishSubject<MyPrivilegeModel> onClickSubject = PublishSubject.create();

    private List<MyPrivilegeModel> myPrivilegeModels = new ArrayList<>();


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root's XML layout size attributes are not turned into
        // LayoutParams, and RecyclerView's layout manager supplies default ones.
        View parentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_privilege_adapter, null, false);
        return new ViewHolder(parentView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MyPrivilegeModel myPrivilegeModel = myPrivilegeModels.get(position);

        // getIconUrl must not return null, because its value is passed straight to Uri.parse.
        Glide.with(holder.mIvPrivilegePic.getContext()).load(Uri.parse(myPrivilegeModel.getIconUrl())).into(holder.mIvPrivilegePic);
        holder.mTvPricilegeName.setText(myPrivilegeModel.getIconName());

        // Only taps on the icon emit; the rest of the row has no listener.
        holder.mIvPrivilegePic.setOnClickListener(view -> {
            MyPrivilegeModel model = myPrivilegeModels.get(position);
            onClickSubject.onNext(myPrivilegeModels.get(position));
        });
    }

    @Override
    public int getItemCount() {
        return myPrivilegeModels.size();
    }


    public void flushDatas(List<MyPrivilegeModel> datas) {
        myPrivilegeModels.clear();
        // datas must be non-null, since addAll is called on it directly. Its entries are copied
        // into the adapter's own list.
        myPrivilegeModels.addAll(datas);
        notifyDataSetChanged();
    }


    public PublishSubject<MyPrivilegeModel> getOnClickSubject() {
        return onClickSubject;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_privilege_pic)
        ImageView mIvPrivilegePic;
        @BindView(R.id.tv_privilege_name)
        TextView mTvPricilegeName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

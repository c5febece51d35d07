/*
 * Shows a single-choice list of roles and styles the checked one with a highlight background, the
 * primary text colour and a check icon. checkedModel holds the current pick, and each model's
 * checked flag mirrors it. flushData chooses the initial pick only while checkedModel is null, so
 * later refreshes keep the earlier choice. Every change of pick, including the initial one, is
 * emitted on onItemClick.
 */
package com.solvidor.datang.ui.module.im.adapter;

import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.CompRoleModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class SelectedRoleLeftAdapter extends RecyclerView.Adapter<SelectedRoleLeftAdapter.ViewHolder> {

    private List<CompRoleModel> mList;
    private PublishSubject<CompRoleModel> onItemClick;
    /**
     * The model picked now; flushData sets it first and row taps change it afterwards.
     */
    private CompRoleModel checkedModel;

    @Inject
    public SelectedRoleLeftAdapter() {
        mList = new ArrayList<>();
        onItemClick = PublishSubject.create();
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_left_seleced_role, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CompRoleModel model = mList.get(position);
        holder.mCtRole.setText(model.getRoleName());
        // Styling follows the model's checked flag, not the view, so both branches reset every
        // property a recycled row may still carry.
        holder.mCtRole.setChecked(model.isChecked());
        if(model.isChecked()) {
            holder.mCtRole.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.white_4));
            holder.mCtRole.setTextColor(                                                        ContextCompat.getColor(holder.itemView.getContext(), R.color.colorPrimary));
            holder.mCtRole.setCompoundDrawablesWithIntrinsicBounds(null, null,ContextCompat.getDrawable(holder.itemView.getContext(),R.drawable.ic_checked_im),null);
        }else {
            holder.mCtRole.setBackgroundColor(ContextCompat.getColor( holder.itemView.getContext(), R.color.select_region_unchecked_bg));
            holder.mCtRole.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.color_black_333333));
            holder.mCtRole.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
        }

        // Tap order: uncheck the old pick and rebind its row, check this model, rebind this row,
        // then emit. The payload passed with the old row is ignored here because only the
        // two-argument bind is overridden, so the row gets a full bind.
        holder.mCtRole.setOnClickListener(v->{
            //点击当前已选中的项时不做处理
            if (!model.equals(checkedModel)) {
                checkedModel.setChecked(false);
                notifyItemChanged(mList.indexOf(checkedModel), checkedModel);
                model.setChecked(true);
                checkedModel=model;
                notifyItemChanged(position);
                onItemClick.onNext(checkedModel);
            }
        });
    }

    public void flushData(List<CompRoleModel> list, CompRoleModel roleModel) {
        mList.clear();
        if (list != null && !list.isEmpty()) {
            mList.addAll(list);
            // Initial pick: roleModel's index in list, found by equals, when roleModel has a
            // non-empty role id; otherwise the first item. Example: a roleModel not in the list
            // gives indexOf -1, which resets to 0.
            if(checkedModel == null){
                if(roleModel != null && !TextUtils.isEmpty(roleModel.getRoleId())){
                    int indexOf = list.indexOf(roleModel);
                    if(indexOf < 0) {
                        indexOf = 0;
                    }
                    checkedModel=list.get(indexOf);
                }else {
                    checkedModel = list.get(0);
                }
                // addAll put the same objects into mList, so setting the flag here makes that row
                // render checked.
                checkedModel.setChecked(true);
                onItemClick.onNext(checkedModel);
            }
        }
        // A null or empty list clears the rows but leaves checkedModel as it was.
        notifyDataSetChanged();
    }

    public PublishSubject<CompRoleModel> getOnItemClick() {
        return onItemClick;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ct_role)
        CheckedTextView mCtRole;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}

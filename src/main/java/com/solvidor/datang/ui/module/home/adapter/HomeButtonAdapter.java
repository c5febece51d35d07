/*
 * RecyclerView adapter for the top row of home buttons. setButtons replaces the list and redraws
 * everything. Each bound row shows a button's name and an image loaded by Glide. A tap pushes that
 * row's model into a PublishSubject that callers get from getClickSubject, so the adapter itself
 * takes no action on clicks.
 */
package com.solvidor.datang.ui.module.home.adapter;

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
import com.solvidor.datang.model.entity.HomeButtonModel;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class HomeButtonAdapter extends RecyclerView.Adapter<HomeButtonAdapter.ItemViewHolder>{
    /**
     * Owned copy of the caller's list; setButtons copies entries in, so later changes to the
     * caller's list are not seen until setButtons is called again.
     */
    private List<HomeButtonModel> models = new ArrayList<>();
    /**
     * A PublishSubject delivers only to current subscribers, so clicks made before anyone
     * subscribes are lost.
     */
    private PublishSubject<HomeButtonModel> clickSubject = PublishSubject.create();

    @Inject
    public HomeButtonAdapter(){

    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_top_button, parent, false));
    }

    public PublishSubject<HomeButtonModel> getClickSubject() {
        return clickSubject;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
       // Delegates to the holder, which also replaces the click listener, so a recycled row always
       // reports the model it shows now.
       holder.bindView(models.get(position));
    }

    class ItemViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.txt_name)
        TextView nameView;

        @BindView(R.id.img_icon)
        ImageView iconView;

        ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private void bindView(HomeButtonModel model){
            nameView.setText(model.getBtnName());
            Glide.with(iconView.getContext()).load(model.getBtnImage()).into(iconView);
            // The button name is stored on the row under this fixed integer key, where any code
            // reading tags with the same key can find it.
            itemView.setTag(-16777214, model.getBtnName());
            // A fresh listener per bind captures this model, not the position, so shifting
            // positions cannot send the wrong item.
            itemView.setOnClickListener(v -> clickSubject.onNext(model));
        }
    }

    /**
     * A null list empties the adapter instead of throwing; either way the whole list is redrawn.
     */
    public void setButtons(List<HomeButtonModel> list){
        models.clear();
        if(list != null){
            models.addAll(list);
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return models == null ? 0 : models.size();
    }
}

/*
 * Shows a list of customers, one row each, with name, sex icon, phone, chat icon, tags for price,
 * layout and pay way, a source label and a nested list of status items. Each bind builds a fresh
 * inner status adapter for the row and forwards its click, time and Didi events to PublishSubjects
 * that callers read through the getters. The row's own call and chat taps are forwarded the same
 * way. Rows come in through setmList, addList and updateItem, which all work on mList, and
 * onDestory passes on to the inner adapters still tracked.
 */
package com.solvidor.datang.ui.module.newhouse.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.flexbox.FlexboxLayout;
import com.solvidor.datang.R;
import com.solvidor.datang.di.ActivityScope;
import com.solvidor.datang.model.entity.NewBuildCustTagEnum;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustListVO;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustModel;
import com.solvidor.datang.ui.module.newhouse.model.NewBuildCustTagModel;
import com.solvidor.datang.utils.SharedPreferencesUtils;

import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Lives for one activity. Each bind adds one inner status adapter to statusAdapterList and drops
 * the holder's previous one, so onDestory can reach every one still in use.
 */
@ActivityScope
public class NewBuildCustListAdapter extends RecyclerView.Adapter<NewBuildCustListAdapter.ViewHolder> {

    /**
     * getmList returns this same list, so changes made through it show on screen only after a
     * notify call.
     */
    private List<NewBuildCustModel> mList = new ArrayList<>();
    private List<NewBuildCustStatusAdapter> statusAdapterList = new ArrayList<>();
    /**
     * Emits a map with the keys custId and position when an item in a row's inner status list is
     * clicked.
     */
    private PublishSubject<Map<String, String>> onStatusItemClick = PublishSubject.create();
    /**
     * Emits the row's phone number when the call icon or the phone text is tapped while the call
     * icon is visible.
     */
    private PublishSubject<String> onRequsetPermissions = PublishSubject.create();
    /**
     * Re-emits the custId from an inner adapter's time-success event.
     */
    private PublishSubject<String> refreshList = PublishSubject.create();
    private PublishSubject<NewBuildCustListVO> onDidiClick = PublishSubject.create();
    /**
     * Emits the row's imId when the chat icon is tapped.
     */
    private PublishSubject<String> onChatWithUUClick = PublishSubject.create();

    private SharedPreferencesUtils sharedPreferencesUtils;

    @Inject
    public NewBuildCustListAdapter() {
        // The injectable constructor takes no parameters, so the preferences helper is built here
        // rather than passed in.
        sharedPreferencesUtils = new SharedPreferencesUtils();
    }

    public PublishSubject<String> getRefreshList() {
        return refreshList;
    }

    public PublishSubject<Map<String, String>> getOnStatusItemClick() {
        return onStatusItemClick;
    }

    public PublishSubject<String> getOnRequsetPermissions() {
        return onRequsetPermissions;
    }

    public PublishSubject<NewBuildCustListVO> getOnDidiClick() {
        return onDidiClick;
    }

    public PublishSubject<String> getOnChatWithUUClick() {
        return onChatWithUUClick;
    }

    /**
     * Receives the outer row index together with the index passed back by the inner adapter's
     * calendar listener.
     */
    public interface CalendarLister {
        void onTimeClick(int listPosition, int timePostion);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_new_build_cust_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final NewBuildCustModel model = mList.get(position);
        // A missing name resets the text to empty, so a recycled row does not keep the previous
        // customer's name.
        if (!TextUtils.isEmpty(model.getCustName())) {
            holder.mTvCustName.setText(model.getCustName());
        } else {
            holder.mTvCustName.setText("");
        }

        // Only 1 and 0 set an icon. Null or any other value leaves whatever icon the recycled view
        // showed last.
        if (model.getCustSex() != null) {
            if (model.getCustSex() == 1) {
                holder.mIvSex.setImageResource(R.drawable.icon_cust_man);
            } else if (model.getCustSex() == 0) {
                holder.mIvSex.setImageResource(R.drawable.icon_cust_woman);
            }
        }


        if (!TextUtils.isEmpty(model.getCustMobile())) {
            holder.mTvCustPhone.setText(model.getCustMobile());
            // A number containing '*' counts as masked, so the call icon is hidden and the text
            // greyed. For example, '12****34' hides the icon and '1234' shows it. Because both
            // call listeners test the icon's visibility, a masked number cannot emit.
            if (model.getCustMobile().contains("*")) {
                holder.mIvCall.setVisibility(View.GONE);
                holder.mTvCustPhone.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.color_666));
            } else {
                holder.mIvCall.setVisibility(View.VISIBLE);
                holder.mTvCustPhone.setTextColor(holder.itemView.getContext().getResources().getColor(R.color.new_house_detail_status));
            }

        } else {
            holder.mTvCustPhone.setText("");
            holder.mIvCall.setVisibility(View.GONE);
        }

        // Visibility is read at tap time rather than captured at bind time, so the listener
        // follows whatever state the row shows now.
        holder.mIvCall.setOnClickListener(v -> {
            if (holder.mIvCall.getVisibility() == View.VISIBLE) {
                onRequsetPermissions.onNext(model.getCustMobile());
            }
        });

        holder.mTvCustPhone.setOnClickListener(v -> {
            if (holder.mIvCall.getVisibility() == View.VISIBLE) {
                onRequsetPermissions.onNext(model.getCustMobile());
            }
        });

        // The chat icon shows only when the model has a non-empty imId.
        if (TextUtils.isEmpty(model.getImId())) {
            holder.mIvChat.setVisibility(View.GONE);
        } else {
            holder.mIvChat.setVisibility(View.VISIBLE);
        }

        holder.mIvChat.setOnClickListener(v -> onChatWithUUClick.onNext(model.getImId()));

        // Tags are collected in display order: price first, then each layout, then pay way.
        List<NewBuildCustTagModel> tagEnums = new ArrayList<>();

        if (!TextUtils.isEmpty(model.getPrice())) {
            NewBuildCustTagModel tag = new NewBuildCustTagModel(NewBuildCustTagEnum.PRICE_TAG.getBackground(),
                    NewBuildCustTagEnum.PRICE_TAG.getTextColor(), model.getPrice());
            tagEnums.add(tag);
        }

        String layout = model.getLayout();
        if (!TextUtils.isEmpty(layout)) {
            // Layout holds comma-separated values, one tag each. Empty pieces are skipped, so
            // 'A,,B' gives the two tags 'A' and 'B'.
            String[] layouts = layout.split(",");
            for (String str : layouts) {
                if (!TextUtils.isEmpty(str)) {
                    NewBuildCustTagModel tag = new NewBuildCustTagModel(NewBuildCustTagEnum.LAYOUT_TAG.getBackground(),
                            NewBuildCustTagEnum.LAYOUT_TAG.getTextColor(), str);
                    tagEnums.add(tag);
                }
            }
        }


        if (!TextUtils.isEmpty(model.getPayWayCn())) {
            NewBuildCustTagModel tag = new NewBuildCustTagModel(NewBuildCustTagEnum.PAYWAY_TAG.getBackground(),
                    NewBuildCustTagEnum.PAYWAY_TAG.getTextColor(), model.getPayWayCn());
            tagEnums.add(tag);
        }

        // With no tags the flexbox is only hidden. Its old child views remain but are not visible.
        if (tagEnums.size() <= 0) {
            holder.mLayoutTags.setVisibility(View.GONE);
        } else {
            holder.mLayoutTags.setVisibility(View.VISIBLE);
            setCustTags(holder.mLayoutTags, tagEnums);
        }

        holder.mReBuyStatus.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        // A recycled row still holds the adapter from its earlier bind. Calling its onDestory and
        // removing it from statusAdapterList keeps the list from growing by one adapter on every
        // bind.
        RecyclerView.Adapter oldAdapter = holder.mReBuyStatus.getAdapter();
        if (oldAdapter instanceof NewBuildCustStatusAdapter) {
            ((NewBuildCustStatusAdapter) oldAdapter).onDestory();
            statusAdapterList.remove(oldAdapter);
        }
        NewBuildCustStatusAdapter adapter = new NewBuildCustStatusAdapter();
        // A click in the inner list carries a custId. It is combined with this row's index before
        // being re-emitted on onStatusItemClick.
        adapter.getOnItemClick().subscribe(s -> {
            Map<String, String> map = new HashMap<>();
            map.put("custId", s);
            // This is the index looked up at click time, not captured at bind time.
            map.put("position", String.valueOf(holder.getAdapterPosition()));
            onStatusItemClick.onNext(map);
        });

        // Time-success and Didi events pass through unchanged to the outer subjects.
        adapter.getItemTimeSuccuss().subscribe(custId -> refreshList.onNext(custId));
        adapter.getOnDidiClick().subscribe(buildModel -> onDidiClick.onNext(buildModel));

        // A calendar tap reaches calendarLister with the row's current adapter position and the
        // inner index. If no listener is set, nothing happens.
        adapter.setCalendarListener(position1 -> {
            if (calendarLister != null) {
                calendarLister.onTimeClick(holder.getAdapterPosition(), position1);
            }
        });
        // Tracking the adapter here lets onDestory reach it while the row is still bound.
        statusAdapterList.add(adapter);
        holder.mReBuyStatus.setAdapter(adapter);
        adapter.setBuildList(model.getBuildList());

        // Only from values 5 and 6 show the source label; any other value hides it.
        if (5 == model.getFrom() || 6 == model.getFrom()) {
            holder.mTvFrom.setVisibility(View.VISIBLE);
            if (5 == model.getFrom() || 6 == model.getFrom()) {
                // The icon URL is read from shared preferences. icon_uu_orange is shown while the
                // image loads and again if the load fails.
                String cEndcomeFromIcon = sharedPreferencesUtils.getCEndcomeFromIcon();
                Glide.with(holder.itemView.getContext()).load(cEndcomeFromIcon)
                        .apply(new RequestOptions().placeholder(R.drawable.icon_uu_orange)
                                .error(R.drawable.icon_uu_orange))
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                // The loaded drawable is placed to the right of the label text.
                                holder.mTvFrom.setCompoundDrawablesWithIntrinsicBounds(null, null, resource, null);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                // On failure the error drawable, icon_uu_orange, is placed the
                                // same way.
                                holder.mTvFrom.setCompoundDrawablesWithIntrinsicBounds(null, null,
                                        errorDrawable, null);
                            }
                        });
            }
        } else {
            holder.mTvFrom.setVisibility(View.GONE);
        }
    }

    /**
     * Set from outside and may be null; the calendar callback in onBindViewHolder checks for that.
     */
    private CalendarLister calendarLister;

    public void setCalendarLister(CalendarLister calendarListerR) {
        this.calendarLister = calendarListerR;
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * A null list just clears the rows. mList is refilled rather than replaced, so a list obtained
     * from getmList stays the live one.
     */
    public void setmList(List<NewBuildCustModel> datas) {
        mList.clear();
        if (datas != null) {
            mList.addAll(datas);
        }
        notifyDataSetChanged();
    }


    public List<NewBuildCustModel> getmList() {
        return mList;
    }

    /**
     * Replaces the row at position with the given model, and does nothing for a null model. When
     * the list is empty, the model is appended instead. When the row at position had a masked
     * phone and indexOf, which relies on equals, finds the same customer at another index, that
     * index gets the new model and the masked row is removed, so the customer appears once.
     * Otherwise the row at position is replaced. On a non-empty list, position must be a valid
     * index because it is read first.
     */
    public void updateItem(NewBuildCustModel newBuildCustModel, int position){
        if(newBuildCustModel != null){
            if(mList.size()<=0){
                this.notifyDataSetChanged();
                mList.add(newBuildCustModel);
                return;
            }else {
                //查看当前集合中是否已有该信息,如果有的话用这里最新的信息取而代之
                int indexOf = mList.indexOf(newBuildCustModel);
                if(mList.get(position).getCustMobile().contains("*")){ //原来是隐藏电话，改成不隐藏
                    // Example: the masked row is at 2 and the same customer is at 5. Index 5 is
                    // set, then index 2 is removed, so rows 3 to 5 shift up one and the customer
                    // ends at 4.
                    if(indexOf >= 0 && indexOf != position){
                        mList.set(indexOf,newBuildCustModel); //集合中新信息
                        this.notifyItemChanged(indexOf);
                        //移除原来的隐藏
                        mList.remove(position);
                        this.notifyItemRemoved(position);
                    }else { //新的信息
                        mList.set(position,newBuildCustModel); //替换
                        this.notifyItemChanged(position);
                    }
                }else{
                    //原来是不隐藏，刷新当前数据
                    mList.set(position,newBuildCustModel); //替换
                    this.notifyItemChanged(position);
                }
            }
        }
    }
    /**
     * Appends without removing existing rows, then refreshes every row. A null list only triggers
     * the refresh.
     */
    public void addList(List<NewBuildCustModel> data) {
        if (data != null) {
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    /**
     * Calls onDestory on each inner adapter in statusAdapterList. The list itself is not emptied,
     * so a second call reaches the same adapters again.
     */
    public void onDestory() {
        for (NewBuildCustStatusAdapter adapter : statusAdapterList) {
            if (adapter != null) {
                adapter.onDestory();
            }
        }
    }


    /**
     * The field ids match the ones that NewBuildCustListAdapter$ViewHolder_ViewBinding looks up.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cust_naame)
        TextView mTvCustName;
        @BindView(R.id.iv_sex)
        ImageView mIvSex;
        @BindView(R.id.tv_cust_phone)
        TextView mTvCustPhone;
        @BindView(R.id.iv_call)
        ImageView mIvCall;
        @BindView(R.id.recycle_buy_status)
        RecyclerView mReBuyStatus;
        @BindView(R.id.layout_build_tags)
        FlexboxLayout mLayoutTags;
        @BindView(R.id.tv_from)
        TextView mTvFrom;
        @BindView(R.id.iv_chat)
        ImageView mIvChat;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the fields from itemView and throws if any required view is missing.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 显示购房需求tag
     */
    private void setCustTags(FlexboxLayout layoutHouseTags, List<NewBuildCustTagModel> tags) {
        if (null != layoutHouseTags) {
            // Clearing first means rebinding a row replaces its tags instead of adding to them.
            layoutHouseTags.removeAllViews();
            if ((null != tags) && !tags.isEmpty()) {
                for (int i = 0; i < tags.size(); i++) {
                    NewBuildCustTagModel tagEnum = tags.get(i);
                    // The flexbox is passed as parent only for layout params. The view found as
                    // tv_house_tag is what gets added.
                    View view = LayoutInflater.from(layoutHouseTags.getContext())
                            .inflate(R.layout.item_house_tag_layout, layoutHouseTags, false);
                    TextView tvHouseTag = view.findViewById(R.id.tv_house_tag);
                    tvHouseTag.setText(tagEnum.getText());
                    // The background and text color are resource ids taken from the tag model.
                    tvHouseTag.setBackground(ContextCompat.getDrawable(tvHouseTag.getContext(), tagEnum.getBackground()));
                    tvHouseTag.setTextColor(ContextCompat.getColor(tvHouseTag.getContext(), tagEnum.getTextColor()));
                    layoutHouseTags.addView(tvHouseTag);
                }
            }
        }
    }
}

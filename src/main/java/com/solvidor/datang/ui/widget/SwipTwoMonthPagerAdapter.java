/*
 * Pages a ViewPager through 300 month grids and lets the user pick a start month and then an end
 * month. Each choice is remembered together with the page it was picked on. A cell click reaches
 * that page's MonthAdapter, which decides between start and end from the shared text fields,
 * restyles its own cells through setBg and emits on its start or end subject; initAdapter forwards
 * both subjects to this adapter's subjects. The caller keeps currentPosition up to date through
 * the constructor, setCurrentPosition or flushPosition, because each click records that value as
 * the page of its selection.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvidor.datang.R;

import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SwipTwoMonthPagerAdapter extends PagerAdapter {

    /**
     * Only the three-argument constructor sets this. Inflating and binding read it, so it must be
     * non-null before the pager asks for items.
     */
    private Context mcontext;

    /**
     * The page a click is attributed to; each click copies it into selectPosition or
     * selectEndPosition.
     */
    private int currentPosition;

    /**
     * The page on which the start was picked, compared with each grid's pagePosition. It starts at
     * 0, so a startTime passed to the constructor is highlighted only on page 0 until a click
     * records another page.
     */
    private int selectPosition;

    private int selectEndPosition;

    /**
     * Empty means no start has been chosen. Binding calls equals on it, so it must never be null.
     */
    public String selectStartText = "";

    /**
     * Emptied whenever a new start is picked, so the click after a complete range begins a new
     * one.
     */
    public String selectEndText = "";

    private PublishSubject<String> onMonthSelected = PublishSubject.create();

    private PublishSubject<String> onMonthEndSelected = PublishSubject.create();

    private Map<Integer, WeakReference<View>> mViewList = new HashMap<>();

    public SwipTwoMonthPagerAdapter() {
    }

    public SwipTwoMonthPagerAdapter(Context mcontext, String startTime, int currentPosition) {
        this.mcontext = mcontext;
        this.currentPosition = currentPosition;
        // An empty startTime or one equal to "0" leaves the start empty, so the first click picks
        // a start.
        if (!TextUtils.isEmpty(startTime) && !"0".equals(startTime)) {
            this.selectStartText = startTime;
        }
    }

    @Override
    public int getCount() {
        return 300;
    }


    /**
     * Each page gets its own adapter, and both of its subjects are forwarded, so one subscriber
     * per outer subject hears every page.
     */
    private MonthAdapter initAdapter() {
        String[] monthArr = mcontext.getResources().getStringArray(R.array.pop_window_month);
        List<String> list = Arrays.asList(monthArr);
        ArrayList<String> dataList = new ArrayList<>();
        dataList.addAll(list);
        MonthAdapter mMonthAdapter = new MonthAdapter();
        mMonthAdapter.getOnMonthSelected().subscribe(s -> onMonthSelected.onNext(s));
        mMonthAdapter.getOnMonthEndSelected().subscribe(s -> onMonthEndSelected.onNext(s));
        mMonthAdapter.setData(dataList);
        return mMonthAdapter;
    }

    public String getSelectMonth() {
        return selectStartText;
    }

    public String getSelectEndMonth() {
        return selectEndText;
    }

    public PublishSubject<String> getOnMonthSelected() {
        return onMonthSelected;
    }

    public PublishSubject<String> getOnMonthEndSelected() {
        return onMonthEndSelected;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Removing the entry stops flushPosition from rebinding a page that has left the
        // container.
        mViewList.remove(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A view that is still reachable is returned as is, without being added to the container
        // again.
        WeakReference<View> weakReference = mViewList.get(position);
        View view;
        if (weakReference != null) {
            view = weakReference.get();
            if (view != null) {
                return view;
            }
        }
        view = View.inflate(mcontext, R.layout.view_viewpager_swip_month, null);
        RecyclerView recyclerView = view.findViewById(R.id.rc_month);
        recyclerView.setLayoutManager(new GridLayoutManager(mcontext, 4));
        MonthAdapter adapter = initAdapter();
        // Each grid knows its own page index, so binding can compare it with selectPosition and
        // selectEndPosition.
        adapter.pagePosition = position;
        recyclerView.setAdapter(adapter);
        container.addView(view);
        // The tag lets getViewAdapter find this grid's adapter from the page view.
        view.setTag(recyclerView.getAdapter());
        mViewList.put(position, new WeakReference<>(view));
        return view;
    }


    /**
     * Changes which page later clicks are attributed to, without redrawing anything.
     */
    public void setCurrentPosition(int currentPosition) {
        this.currentPosition = currentPosition;
    }

    /**
     * Stores the current page, then rebinds its neighbours and itself. For example,
     * flushPosition(x, 8) rebinds pages 7, 9 and 8 in that order, and skips any of them that were
     * never built or have been destroyed.
     */
    public void flushPosition(int selectPosition, int currentPosition) {
        this.currentPosition = currentPosition;
        // Refresh the current page and its neighbours
        RecyclerView.Adapter adapter = getViewAdapter(currentPosition - 1);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        adapter = getViewAdapter(currentPosition + 1);
        if (adapter != null) {
            adapter.notifyDataSetChanged();

        }
        adapter = getViewAdapter(currentPosition);
        if (adapter != null) {
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * Returns null for pages that are untracked, collected, or carry no adapter tag.
     */
    private RecyclerView.Adapter getViewAdapter(int position) {
        WeakReference<View> weakReference = mViewList.get(position);
        if (weakReference != null) {
            View view = weakReference.get();
            if (view != null) {
                if (view.getTag() != null) {
                    Object object = view.getTag();
                    if (object instanceof RecyclerView.Adapter) {
                        return (RecyclerView.Adapter) object;
                    }
                }
            }
        }
        return null;
    }


    /**
     * Grid adapter for one page. Its click handler reads and writes the outer start/end texts and
     * positions, so one range is shared across all pages.
     */
    public class MonthAdapter extends RecyclerView.Adapter<ViewHolder> {
        public HashMap<String, ViewHolder> holderHashMap = new HashMap();
        /**
         * Set once by instantiateItem right after construction, and compared during binding with
         * the pages on which start and end were picked.
         */
        private int pagePosition;
        public ArrayList<String> data = new ArrayList<>();
        private PublishSubject<String> onMonthSelected = PublishSubject.create();
        private PublishSubject<String> onMonthEndSelected = PublishSubject.create();

        void flushPosition() {
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viewpager_swip_two_month, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
            // Every styled part is reset first, because a recycled holder may still show a start
            // or end label.
            viewHolder.mTvStartEnd.setVisibility(View.GONE);
            viewHolder.mLlRoot.setBackground(null);
            viewHolder.mTvContent.setTextColor(mcontext.getResources().getColor(R.color.title_black));
            if (selectStartText.equals(data.get(viewHolder.getAdapterPosition())) && selectPosition == pagePosition) {
                viewHolder.mLlRoot.setBackground(mcontext.getResources().getDrawable(R.drawable.bg_circle_25b6ed));
                viewHolder.mTvStartEnd.setVisibility(View.VISIBLE);
                viewHolder.mTvStartEnd.setText("起");
                viewHolder.mTvContent.setTextColor(mcontext.getResources().getColor(R.color.white_4));

            }
            // This check runs after the start check, so a cell that is both start and end on the
            // same page ends up with the end background and label.
            if (selectEndText.equals(data.get(viewHolder.getAdapterPosition())) && selectEndPosition == pagePosition) {
                viewHolder.mLlRoot.setBackground(mcontext.getResources().getDrawable(R.drawable.bg_circle_green));
                viewHolder.mTvContent.setTextColor(mcontext.getResources().getColor(R.color.white_4));
                viewHolder.mTvStartEnd.setVisibility(View.VISIBLE);
                viewHolder.mTvStartEnd.setText("止");
            }
            viewHolder.mTvContent.setText(data.get(position)
                    + "月");
            holderHashMap.put(data.get(position), viewHolder);
            // With a start set and no end, the click picks the end. Otherwise, when there is no
            // start yet or a full range already exists, the click picks a new start and empties
            // the end. For example, with start 3 and no end, clicking 5 makes 5 the end, and
            // clicking 7 next makes 7 the start and clears the end.
            viewHolder.mLlRoot.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(selectStartText) && TextUtils.isEmpty(selectEndText)) {
                    selectEndPosition = currentPosition;
                    setBg(data.get(position), viewHolder.mTvContent, viewHolder.mLlRoot, viewHolder.mTvStartEnd, false);
                    selectEndText = data.get(position);
                    onMonthEndSelected.onNext(selectEndText);
                } else {
                    setBg(data.get(position), viewHolder.mTvContent, viewHolder.mLlRoot, viewHolder.mTvStartEnd, true);
                    selectStartText = data.get(position);
                    selectEndText = "";
                    selectPosition = currentPosition;
                    onMonthSelected.onNext(selectStartText);
                }
            });
        }

        public String getSelectText() {
            return selectStartText;
        }

        public PublishSubject<String> getOnMonthSelected() {
            return onMonthSelected;
        }

        public PublishSubject<String> getOnMonthEndSelected() {
            return onMonthEndSelected;
        }

        /**
         * Styles the clicked cell as start or end according to isStart. Every other mapped holder
         * is reset.
         */
        public void setBg(String month, TextView textView, View root, TextView startEnd, boolean isStart) {
            Iterator<String> iterator = holderHashMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                // A matching key restyles both the views passed in and the holder mapped under
                // that month, which is usually the same cell.
                if (key != null && key.equals(month)) {
                    startEnd.setVisibility(View.VISIBLE);
                    textView.setTextColor(mcontext.getResources().getColor(R.color.white_4));
                    if (isStart) {
                        root.setBackground(mcontext.getResources().getDrawable(R.drawable.bg_circle_25b6ed));
                        startEnd.setText("起");
                        holderHashMap.get(key).mTvStartEnd.setText("起");
                    } else {
                        root.setBackground(mcontext.getResources().getDrawable(R.drawable.bg_circle_green));
                        startEnd.setText("止");
                        holderHashMap.get(key).mTvStartEnd.setText("止");
                    }
                    holderHashMap.get(key).mLlRoot.setBackground(mcontext.getResources().getDrawable(isStart ? R.drawable.bg_circle_25b6ed : R.drawable.bg_circle_green));
                    holderHashMap.get(key).mTvContent.setTextColor(mcontext.getResources().getColor(R.color.white_4));
                    holderHashMap.get(key).mTvStartEnd.setVisibility(View.VISIBLE);
                } else {
                    // Every non-matching mapped holder loses its background and label, including a
                    // start cell on this page when an end is clicked.
                    holderHashMap.get(key).mLlRoot.setBackground(null);
                    holderHashMap.get(key).mTvContent.setTextColor(mcontext.getResources().getColor(R.color.title_black));
                    holderHashMap.get(key).mTvStartEnd.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        public void setData(ArrayList<String> data) {
            // The entries are copied into the adapter's own list, so later changes to the caller's
            // list do not reach the grid.
            if (this.data != null) {
                this.data.clear();
                this.data.addAll(data);
            }
            notifyDataSetChanged();
        }
    }

    /**
     * The ButterKnife bind call in the constructor fills all three fields from the item layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_content)
        TextView mTvContent;
        @BindView(R.id.tv_start_end)
        TextView mTvStartEnd;
        @BindView(R.id.ll_root)
        View mLlRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

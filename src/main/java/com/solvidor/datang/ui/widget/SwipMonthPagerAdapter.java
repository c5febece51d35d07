/*
 * Pages a ViewPager through 300 identical month grids and lets the user pick one month. Each grid
 * is a four-column RecyclerView listing the month names from a string array resource.
 * instantiateItem builds a page, tags it with its MonthAdapter and records it weakly by position,
 * so flushPosition can later reach the current page and its two neighbours and redraw them. A
 * click in any grid writes the shared selectText and is forwarded through that grid's subject to
 * this adapter's onMonthSelected. A cell is highlighted only when it matches selectText and
 * selectPosition equals currentPosition; flushPosition sets both positions.
 */
package com.solvidor.datang.ui.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

public class SwipMonthPagerAdapter extends PagerAdapter {

    /**
     * Only the two-argument constructor sets this. Inflating a page and binding its cells both
     * read it, so it must be non-null before the pager asks for items.
     */
    private Context mcontext;

    /**
     * Cells on every page are highlighted only while this equals currentPosition; flushPosition
     * writes both.
     */
    private int selectPosition;

    private int currentPosition;

    /**
     * The month value, without the suffix, that is highlighted. Every page's MonthAdapter shares
     * it, and a click on any page overwrites it. Binding calls equals on it, so it must be
     * non-null.
     */
    public String selectText;

    private PublishSubject<String> onMonthSelected = PublishSubject.create();

    /**
     * Page position to inflated page, held weakly so the map never keeps a page alive. destroyItem
     * drops the entry, and instantiateItem returns a view that is still reachable.
     */
    private Map<Integer, WeakReference<View>> mViewList = new HashMap<>();

    public SwipMonthPagerAdapter() {
    }

    public SwipMonthPagerAdapter(Context mcontext, String selectText) {
        this.mcontext = mcontext;
        this.selectText = selectText;
    }

    @Override
    public int getCount() {
        // The page count is fixed at 300, and every page shows the same month list.
        return 300;
    }


    /**
     * Each page gets its own MonthAdapter and its own copy of the array. The subscription forwards
     * each clicked month to the outer subject, so one subscriber to getOnMonthSelected hears
     * clicks from all pages.
     */
    private MonthAdapter initAdapter() {
        String[] monthArr = mcontext.getResources().getStringArray(R.array.pop_window_month);
        List<String> list = Arrays.asList(monthArr);
        ArrayList<String> dataList = new ArrayList<>();
        dataList.addAll(list);
        MonthAdapter mMonthAdapter = new MonthAdapter();
        mMonthAdapter.getOnMonthSelected().subscribe(s -> onMonthSelected.onNext(s));
        mMonthAdapter.setData(dataList);
        return mMonthAdapter;
    }

    public String getSelectMonth() {
        return selectText;
    }

    public PublishSubject<String> getOnMonthSelected() {
        return onMonthSelected;
    }


    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Pages are their own keys because instantiateItem returns the view itself.
        return view == object;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Removing the entry stops getViewAdapter from handing back the adapter of a page that is
        // no longer in the container.
        mViewList.remove(position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // If the weak reference still holds the view, it is returned as is, without being added to
        // the container again.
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
        RecyclerView.Adapter adapter = initAdapter();
        recyclerView.setAdapter(adapter);
        container.addView(view);
        // The tag is how getViewAdapter later finds this grid's adapter from the page view.
        view.setTag(recyclerView.getAdapter());
        mViewList.put(position, new WeakReference<>(view));
        return view;
    }

    /**
     * Records the chosen and current page, then rebinds whichever of the neighbours and the
     * current page are still tracked. For example, flushPosition(5, 5) rebinds pages 4, 6 and 5,
     * and cells matching selectText are highlighted. flushPosition(5, 6) rebinds pages 5, 7 and 6,
     * and nothing is highlighted because the two positions differ.
     */
    public void flushPosition(int selectPosition, int currentPosition) {
        this.selectPosition = selectPosition;
        this.currentPosition = currentPosition;
//将本身、以及上一、下一数据刷新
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
     * Returns null when the page was never built, has been destroyed or collected, or carries no
     * adapter tag, so callers must check for null.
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
     * Grid adapter for one page. It reads and writes the outer selectText, selectPosition,
     * currentPosition and mcontext, so all pages share one selection.
     */
    public class MonthAdapter extends RecyclerView.Adapter<ViewHolder> {
        /**
         * Maps each month value to the holder last bound for it; setBg walks this map to restyle
         * visible cells without a full rebind.
         */
        public HashMap<String, ViewHolder> holderHashMap = new HashMap();
        public ArrayList<String> data = new ArrayList<>();
        private PublishSubject<String> onMonthSelected = PublishSubject.create();

        void flushPosition() {
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_viewpager_swip_month, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
            // A cell is highlighted only when its month matches and the two positions are equal.
            // Otherwise it is reset, which recycled holders need because they keep their old
            // styling.
            if (selectText.equals(data.get(viewHolder.getAdapterPosition())) && selectPosition == currentPosition) {
                viewHolder.mTvContent.setBackground(mcontext.getResources().getDrawable(R.drawable.bg_circle_25b6ed));
                viewHolder.mTvContent.setTextColor(mcontext.getResources().getColor(R.color.white_4));
            } else {
                viewHolder.mTvContent.setBackground(null);
                viewHolder.mTvContent.setTextColor(mcontext.getResources().getColor(R.color.title_black));
            }
            viewHolder.mTvContent.setText(data.get(position)
                    + "月");
            // A holder rebound to another month stays mapped under its old key as well, so setBg
            // may restyle it under either entry.
            holderHashMap.put(data.get(position), viewHolder);
            // setBg restyles only the holders of this page's adapter, so cells on other pages keep
            // their look until flushPosition rebinds them.
            viewHolder.mTvContent.setOnClickListener(v -> {
                setBg(data.get(position), viewHolder.mTvContent);
                selectText = data.get(position);
                onMonthSelected.onNext(selectText);
            });
        }

        public String getSelectText() {
            return selectText;
        }

        public PublishSubject<String> getOnMonthSelected() {
            return onMonthSelected;
        }

        /**
         * Highlights the given text view and the holder mapped under month, and resets every other
         * mapped holder. For example, with keys A, B and C and month B, A and C get a null
         * background and the title colour, while B gets the circle and the white text.
         */
        public void setBg(String month, TextView textView) {
            Iterator<String> iterator = holderHashMap.keySet().iterator();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (key != null && key.equals(month)) {
                    textView.setBackground(mcontext.getResources().getDrawable(R.drawable.bg_circle_25b6ed));
                    textView.setTextColor(mcontext.getResources().getColor(R.color.white_4));
                    holderHashMap.get(key).mTvContent.setBackground(mcontext.getResources().getDrawable(R.drawable.bg_circle_25b6ed));
                    holderHashMap.get(key).mTvContent.setTextColor(mcontext.getResources().getColor(R.color.white_4));
                } else {
                    holderHashMap.get(key).mTvContent.setBackground(null);
                    holderHashMap.get(key).mTvContent.setTextColor(mcontext.getResources().getColor(R.color.title_black));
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

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The ButterKnife bind call in the constructor fills this field from the item layout.
         */
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}

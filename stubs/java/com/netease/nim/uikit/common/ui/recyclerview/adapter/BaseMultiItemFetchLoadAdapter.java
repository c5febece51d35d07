/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * Adapter with several kinds of rows: each view type has a layout and a RecyclerViewHolder class,
 * made with a constructor taking this adapter. Older items are fetched at the top by the owner.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    private final SparseArray<Integer> layouts = new SparseArray<>();
    private final SparseArray<Class<? extends RecyclerViewHolder>> holderClasses = new SparseArray<>();

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, 0, data);
    }

    /** The view type of an item (registered with addItemType). */
    protected abstract int getViewType(T item);

    /** A key unique to the item. */
    protected abstract String getItemKey(T item);

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> holderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, holderClass);
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(getItem(position));
    }

    @Override
    protected int layoutFor(int viewType) {
        Integer id = layouts.get(viewType);
        return id == null ? 0 : id;
    }

    @Override
    public K onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        K holder = super.onCreateViewHolder(parent, viewType);
        holder.setBoundHolder(newHolder(holderClasses.get(viewType)));
        return holder;
    }

    private RecyclerViewHolder newHolder(Class<? extends RecyclerViewHolder> clazz) {
        if (clazz == null) {
            return null;
        }
        for (Constructor<?> c : clazz.getDeclaredConstructors()) {
            Class<?>[] p = c.getParameterTypes();
            if (p.length == 1 && p[0].isAssignableFrom(getClass())) {
                try {
                    c.setAccessible(true);
                    return (RecyclerViewHolder) c.newInstance(this);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("cannot make " + clazz.getName(), e);
                }
            }
        }
        throw new IllegalStateException(clazz.getName() + " has no constructor taking the adapter");
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void convert(K holder, T item, int position, boolean isScrolling) {
        Object bound = holder.getBoundHolder();
        if (bound instanceof RecyclerViewHolder) {
            ((RecyclerViewHolder<RecyclerView.Adapter, K, T>) bound).convert(holder, item, position, isScrolling);
        }
    }
}

/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.recent.adapter;

import android.support.v7.widget.RecyclerView;

import com.netease.nim.uikit.api.model.recent.RecentContactsCallback;
import com.netease.nim.uikit.business.recent.holder.RecentViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.lang.reflect.Constructor;
import java.util.List;

/** The recent-contacts list: every row is bound by a RecentViewHolder of the given class. */
public class RecentContactAdapter extends BaseQuickAdapter<RecentContact, BaseViewHolder> {
    private final Class<? extends RecentViewHolder> holderClass;
    private RecentContactsCallback callback;

    public RecentContactAdapter(RecyclerView recyclerView, List<RecentContact> data,
                                Class<? extends RecentViewHolder> holderClass) {
        super(recyclerView, 0, data);
        this.holderClass = holderClass;
    }

    public RecentContactsCallback getCallback() {
        return callback;
    }

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        try {
            for (Constructor<?> c : holderClass.getDeclaredConstructors()) {
                if (c.getParameterTypes().length == 1 && c.getParameterTypes()[0].isAssignableFrom(getClass())) {
                    c.setAccessible(true);
                    holder.setBoundHolder(c.newInstance(this));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + holderClass.getName(), e);
        }
        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, RecentContact item, int position, boolean isScrolling) {
        Object bound = holder.getBoundHolder();
        if (bound instanceof RecentViewHolder) {
            ((RecentViewHolder) bound).convert(holder, item, position, isScrolling);
        }
    }
}

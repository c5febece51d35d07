package com.solvidor.datang.ui.module.entrust.anim;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;

/**
 * Item animator of the order list: when a grabbed order's row has finished sliding out, the
 * listener is told that the order was taken.
 */
public class EntrustItemAnimator extends DefaultItemAnimator {

    private OnOrderSuccessFulListener mOnOrderSuccessFulListener;

    public interface OnOrderSuccessFulListener {
        void onOrderSuccessFul();
    }

    public void setOnOrderSuccessFulListener(OnOrderSuccessFulListener onOrderSuccessFulListener) {
        mOnOrderSuccessFulListener = onOrderSuccessFulListener;
    }

    @Override
    public void onRemoveFinished(RecyclerView.ViewHolder item) {
        super.onRemoveFinished(item);
        if (mOnOrderSuccessFulListener != null) {
            mOnOrderSuccessFulListener.onOrderSuccessFul();
        }
    }
}

/*
 * Click and long-press callbacks for a list row, with its position.
 */
package com.solvidor.datang.ui.module.iknown.adapter;

import android.view.View;

public interface OnItemListener {
        void onItemClick(View v, int position);

        void onItemLongClick(View v, int position);
    }

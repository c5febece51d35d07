package com.solvidor.datang.ui.module.attendance.widget;

import android.content.Context;

/**
 * RecyclerView divider of the attendance screens (and the menus that import it from here): the
 * same line as ui.widget.RecyclerViewDivider — with LinearLayoutManager.HORIZONTAL (0) a line of
 * dividerHeight px below each item of a vertical list, with VERTICAL (1) a line right of each
 * item of a horizontal list.
 */
public class RecyclerViewDivider extends com.solvidor.datang.ui.widget.RecyclerViewDivider {

    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        super(context, orientation, dividerHeight, dividerColor);
    }

    public RecyclerViewDivider(Context context, int orientation, int dividerHeight, int dividerColor, boolean excludeLastItem) {
        super(context, orientation, dividerHeight, dividerColor, excludeLastItem);
    }
}

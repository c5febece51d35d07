/*
 * Item decoration with no overrides, so it adds no offsets and draws nothing beyond the
 * RecyclerView defaults.
 */
package com.solvidor.datang.utils;

import android.support.v7.widget.RecyclerView;

public class GridCrossDecoration extends RecyclerView.ItemDecoration {
}

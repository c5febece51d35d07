package com.solvidor.datang.utils;

public class Utils {


    /**
     * 判断元素在最后一行
     * @param position
     * @param spanCount
     * @param mCount
     * @return
     */
    public static boolean isLastRow(int position, int spanCount, int mCount) {
        // Positions are 1-based. Example: 10 items in 3 columns leave 1 in the last row, so min is
        // 10 and only position 10 qualifies.
        int lastRowCount = mCount % spanCount != 0 ? mCount % spanCount : spanCount;
        int min = mCount - lastRowCount + 1;
        return position >= min;
    }

    /**
     * 判断元素在最后一列
     * @param position
     * @param spanCount
     * @param mCount
     * @return
     */
    public static boolean isLastColumn(int position, int spanCount, int mCount) {
        // The last column is a 1-based position that is a multiple of min(mCount, spanCount).
        // Example: spanCount 3 marks positions 3, 6 and 9.
        int sum = mCount < spanCount ? mCount : spanCount;
        return position % (sum) == 0;
    }
}

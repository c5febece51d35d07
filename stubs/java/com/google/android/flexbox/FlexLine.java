/* Stand-in for the unserved library flexbox-layout (com.google.android:flexbox 1.0.x): only the members this app calls. One row of laid-out items. */
package com.google.android.flexbox;

public class FlexLine {
    int mMainSize;
    int mCrossSize;
    int mItemCount;
    int mFirstIndex;

    FlexLine(int firstIndex) {
        mFirstIndex = firstIndex;
    }

    /** Width of the row's items, margins included. */
    public int getMainSize() {
        return mMainSize;
    }

    /** Height of the row. */
    public int getCrossSize() {
        return mCrossSize;
    }

    public int getItemCount() {
        return mItemCount;
    }

    public int getFirstIndex() {
        return mFirstIndex;
    }
}

/* Stand-in for the unserved library flexbox-layout (com.google.android:flexbox 1.0.x): only the members this app calls. The row arithmetic shared by FlexboxLayout and FlexboxLayoutManager. */
package com.google.android.flexbox;

import java.util.List;

final class FlexRows {
    private FlexRows() {
    }

    /** Adds an item of the given outer size to the last row, or starts a new row when it doesn't fit. */
    static void add(List<FlexLine> lines, int index, int width, int height, int available, boolean wrap) {
        FlexLine line = lines.isEmpty() ? null : lines.get(lines.size() - 1);
        if (line == null || (wrap && line.mItemCount > 0 && line.mMainSize + width > available)) {
            line = new FlexLine(index);
            lines.add(line);
        }
        line.mMainSize += width;
        line.mCrossSize = Math.max(line.mCrossSize, height);
        line.mItemCount++;
    }

    /** {start offset, gap between items} for a row, by justifyContent. */
    static int[] justify(int justifyContent, int free, int count) {
        if (free <= 0 || count == 0) return new int[]{0, 0};
        switch (justifyContent) {
            case JustifyContent.FLEX_END:
                return new int[]{free, 0};
            case JustifyContent.CENTER:
                return new int[]{free / 2, 0};
            case JustifyContent.SPACE_BETWEEN:
                return count > 1 ? new int[]{0, free / (count - 1)} : new int[]{0, 0};
            case JustifyContent.SPACE_AROUND:
                return new int[]{free / count / 2, free / count};
            default:
                return new int[]{0, 0};
        }
    }

    /** Top offset of an item within its row, by alignItems. */
    static int align(int alignItems, int rowHeight, int itemHeight) {
        switch (alignItems) {
            case AlignItems.FLEX_END:
                return rowHeight - itemHeight;
            case AlignItems.CENTER:
                return (rowHeight - itemHeight) / 2;
            default:
                return 0;
        }
    }

    /** An enum attribute read by name: its int value, or one of the names given (index = value). */
    static int enumValue(String value, int fallback, String... names) {
        if (value == null) return fallback;
        for (int i = 0; i < names.length; i++) {
            if (names[i].equals(value)) return i;
        }
        try {
            return Integer.decode(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}

/* Stand-in for the unserved library flexbox-layout (com.google.android:flexbox 1.0.x): only the members this app calls. BASELINE and STRETCH are laid out as FLEX_START. */
package com.google.android.flexbox;

public interface AlignItems {
    int FLEX_START = 0;
    int FLEX_END = 1;
    int CENTER = 2;
    int BASELINE = 3;
    int STRETCH = 4;
}

/* Stand-in for the unserved library flexbox-layout (com.google.android:flexbox 1.0.x): only the members this app calls. */
package com.google.android.flexbox;

public interface JustifyContent {
    int FLEX_START = 0;
    int FLEX_END = 1;
    int CENTER = 2;
    int SPACE_BETWEEN = 3;
    int SPACE_AROUND = 4;
}

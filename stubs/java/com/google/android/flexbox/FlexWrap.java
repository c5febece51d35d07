/* Stand-in for the unserved library flexbox-layout (com.google.android:flexbox 1.0.x): only the members this app calls. */
package com.google.android.flexbox;

public interface FlexWrap {
    int NOWRAP = 0;
    int WRAP = 1;
    int WRAP_REVERSE = 2;
}

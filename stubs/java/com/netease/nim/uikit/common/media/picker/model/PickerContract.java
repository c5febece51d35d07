/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.common.media.picker.model;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The picker's result: the chosen pictures under the "photo_list" extra. */
public final class PickerContract {
    public static final String EXTRA_PHOTO_LIST = "photo_list";

    private PickerContract() {
    }

    @SuppressWarnings("unchecked")
    public static List<PhotoInfo> getPhotos(Intent data) {
        if (data == null) {
            return new ArrayList<>();
        }
        Serializable list = data.getSerializableExtra(EXTRA_PHOTO_LIST);
        return list instanceof List ? (List<PhotoInfo>) list : new ArrayList<PhotoInfo>();
    }

    public static Intent makeDataIntent(List<PhotoInfo> photos) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_PHOTO_LIST, new ArrayList<>(photos));
        return intent;
    }
}

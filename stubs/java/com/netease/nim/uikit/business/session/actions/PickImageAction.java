/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.actions;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * The picture action: opens the system picker (ACTION_GET_CONTENT) and hands a chosen local file
 * to onPicked(file, type) (type 1 = picture, 2 = video).
 */
public abstract class PickImageAction extends BaseAction {
    private static final int PICK_IMAGE_REQUEST = 4;

    private final boolean multiSelect;
    private final int type;

    protected PickImageAction(int iconResId, int titleId, boolean multiSelect, int type) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
        this.type = type;
    }

    protected abstract void onPicked(File file, int type);

    @Override
    public void onClick() {
        if (getActivity() == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect);
        getActivity().startActivityForResult(intent, makeRequestCode(PICK_IMAGE_REQUEST));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data == null || (requestCode & 0xff) != PICK_IMAGE_REQUEST) {
            return;
        }
        Uri uri = data.getData();
        if (uri != null && "file".equals(uri.getScheme()) && uri.getPath() != null) {
            onPicked(new File(uri.getPath()), type);
        }
    }
}

/* Stand-in for the unserved library Matisse (com.zhihu.android:matisse 0.5.x): only the members this
 * app calls. The builder from Matisse.from(...).choose(...); forResult opens the system picker
 * (ACTION_GET_CONTENT, openable, the chosen mime types, EXTRA_ALLOW_MULTIPLE when maxSelectable > 1).
 * The look-and-feel settings (countable, thumbnailScale, engine, ...) are kept but not used. */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private final boolean mMediaTypeExclusive;
    private boolean mCountable;
    private int mMaxSelectable = 1;
    private int mMaxImageSelectable = -1;
    private int mMaxVideoSelectable = -1;
    private float mThumbnailScale = 0.5f;
    private int mOrientation;
    private int mGridExpectedSize;
    private ImageEngine mImageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
        mMediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator countable(boolean countable) {
        mCountable = countable;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        if (maxSelectable < 1) throw new IllegalArgumentException("maxSelectable must be greater than or equal to one");
        mMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator maxSelectablePerMediaType(int maxImageSelectable, int maxVideoSelectable) {
        mMaxImageSelectable = maxImageSelectable;
        mMaxVideoSelectable = maxVideoSelectable;
        mMaxSelectable = Math.max(mMaxSelectable, Math.max(maxImageSelectable, maxVideoSelectable));
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        if (scale <= 0f || scale > 1f) throw new IllegalArgumentException("Thumbnail scale must be between (0.0, 1.0]");
        mThumbnailScale = scale;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mOrientation = orientation;
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        mGridExpectedSize = size;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mImageEngine = imageEngine;
        return this;
    }

    /** The picker intent forResult starts. */
    public Intent buildIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        List<String> types = new ArrayList<>();
        boolean allImages = true;
        boolean allVideos = true;
        for (MimeType type : mMimeTypes) {
            String name = type.toString();
            types.add(name);
            allImages &= MimeType.isImage(name);
            allVideos &= MimeType.isVideo(name);
        }
        intent.setType(allImages ? "image/*" : allVideos ? "video/*" : "*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]));
        if (mMaxSelectable > 1) intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        return intent;
    }

    public void forResult(int requestCode) {
        Activity activity = mMatisse.getActivity();
        if (activity == null) return;
        Intent intent = buildIntent();
        Fragment fragment = mMatisse.getFragment();
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }
}

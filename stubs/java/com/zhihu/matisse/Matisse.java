/* Stand-in for the unserved library Matisse (com.zhihu.android:matisse 0.5.x): only the members this
 * app calls. Matisse.from(activity or fragment).choose(types)... .forResult(code) starts the system
 * picker; obtainResult/obtainPathResult read what came back (Matisse's own result extras if present,
 * else the returned ClipData or data Uri; paths through the ContentResolver where it knows them). */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    public static final String EXTRA_RESULT_SELECTION = "extra_result_selection";
    public static final String EXTRA_RESULT_SELECTION_PATH = "extra_result_selection_path";

    /** For obtainPathResult, which gets no Context. */
    private static Context sAppContext;

    private final WeakReference<Activity> mContext;
    private final WeakReference<Fragment> mFragment;

    private Matisse(Activity activity, Fragment fragment) {
        mContext = new WeakReference<>(activity);
        mFragment = new WeakReference<>(fragment);
        if (activity != null) sAppContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) {
        return new Matisse(activity, null);
    }

    public static Matisse from(Fragment fragment) {
        return new Matisse(fragment.getActivity(), fragment);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return choose(mimeTypes, true);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        return new SelectionCreator(this, mimeTypes, mediaTypeExclusive);
    }

    Activity getActivity() {
        return mContext.get();
    }

    Fragment getFragment() {
        return mFragment.get();
    }

    /** The picked items' Uris; empty when nothing came back. */
    public static List<Uri> obtainResult(Intent data) {
        List<Uri> result = new ArrayList<>();
        if (data == null) return result;
        ArrayList<Uri> own = data.getParcelableArrayListExtra(EXTRA_RESULT_SELECTION);
        if (own != null) return own;
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                Uri uri = clip.getItemAt(i).getUri();
                if (uri != null) result.add(uri);
            }
        }
        if (result.isEmpty() && data.getData() != null) result.add(data.getData());
        return result;
    }

    /** The picked items' file paths (a content Uri without a known file gives its string form). */
    public static List<String> obtainPathResult(Intent data) {
        if (data != null) {
            ArrayList<String> own = data.getStringArrayListExtra(EXTRA_RESULT_SELECTION_PATH);
            if (own != null) return own;
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            paths.add(pathOf(uri));
        }
        return paths;
    }

    private static String pathOf(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme()) && sAppContext != null) {
            try (Cursor cursor = sAppContext.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    String path = cursor.getString(0);
                    if (path != null) return path;
                }
            } catch (RuntimeException ignored) {
                // no such column or provider: fall through
            }
        }
        return uri.toString();
    }
}

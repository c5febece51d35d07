package com.solvidor.datang;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Stands in for the system's media store (authority "media"), which Robolectric lacks, as it treats an app of
 * this target SDK: an entry named by DISPLAY_NAME and RELATIVE_PATH gets its bytes through openOutputStream;
 * a file path (_data) from the app is refused ("Mutation of _data is not allowed.").
 */
public class StandInMediaStore extends ContentProvider {

    /** The album's entries: id → relative path and name. */
    private final Map<Long, String> names = new LinkedHashMap<>();
    private File dir;

    /** Registers the stand-in for the test's app. */
    public static StandInMediaStore install() {
        return Robolectric.setupContentProvider(StandInMediaStore.class, MediaStore.AUTHORITY);
    }

    @Override
    public boolean onCreate() {
        try {
            dir = Files.createTempDirectory("media").toFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        if (values.containsKey(MediaStore.MediaColumns.DATA)) {
            throw new IllegalArgumentException("Mutation of _data is not allowed.");
        }
        long id = names.size() + 1;
        names.put(id, values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) + "/" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        Uri entry = ContentUris.withAppendedId(uri, id);
        // the entry's stream (Robolectric's file descriptors need more JDK access than the tests have)
        File file = new File(dir, String.valueOf(id));
        shadowOf(getContext().getContentResolver()).registerOutputStreamSupplier(entry, () -> {
            try {
                return new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        return entry;
    }

    /** The bytes of the album's entry of that relative path and name, null when there is none. */
    public byte[] file(String name) throws IOException {
        for (Map.Entry<Long, String> entry : names.entrySet()) {
            File file = new File(dir, String.valueOf(entry.getKey()));
            if (entry.getValue().equals(name) && file.exists()) {
                return Files.readAllBytes(file.toPath());
            }
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}

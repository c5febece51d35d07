package com.solvidor.datang.ui.module.buildingrule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.solvidor.datang.App;
import com.solvidor.datang.utils.ReactivexCompat;

import io.reactivex.Observable;
import io.reactivex.Single;

/**
 * A small key-value store for values too large or too short-lived for intent extras: cached room
 * lists of the building-rule screens, the chosen users of the organisation pickers, share
 * configurations. Values are strings (mostly JSON) kept in a private preferences file, so they
 * survive until overwritten. A key that was never saved reads as an empty string.
 */
public final class KVStorage {

    private static final String FILE_NAME = "kv_storage";

    private KVStorage() {
    }

    private static SharedPreferences preferences() {
        return App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves the value at once, on the calling thread.
     */
    public static void save(String key, String value) {
        preferences().edit().putString(key, value).commit();
    }

    /**
     * Reads the value on a background thread and emits it once on the main thread.
     */
    public static Observable<String> rxGet(String key) {
        return Observable.fromCallable(() -> get(key))
                .compose(ReactivexCompat.observableThreadSchedule());
    }

    /**
     * Like rxGet, as a Single.
     */
    public static Single<String> rxGetBySingle(String key) {
        return Single.fromCallable(() -> get(key))
                .compose(ReactivexCompat.singleThreadSchedule());
    }

    /**
     * Saves the value on a background thread and emits whether it was written, on the main thread.
     */
    public static Observable<Boolean> rxSave(String key, String value) {
        return Observable.fromCallable(() -> preferences().edit().putString(key, value).commit())
                .compose(ReactivexCompat.observableThreadSchedule());
    }

    private static String get(String key) {
        String value = preferences().getString(key, null);
        return value == null ? "" : value;
    }
}

/* Stand-in for the unserved library RxPermissions (com.tbruyelle.rxpermissions2:rxpermissions):
 * only the members this app calls. Asks through Android's own permission API: permissions already
 * granted answer at once; the others are asked for by a headless fragment (a support Fragment in a
 * FragmentActivity, else a framework Fragment) that calls requestPermissions and hands on what
 * onRequestPermissionsResult receives. Must be used on the main thread. */
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.subjects.ReplaySubject;

public class RxPermissions {
    static final String TAG = "RxPermissions";
    static final int REQUEST_CODE = 42;

    private final Activity mActivity;

    public RxPermissions(Activity activity) {
        mActivity = activity;
    }

    /** Emits true once, when all the permissions are granted, else false. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().map(list -> {
            for (Permission p : list) {
                if (!p.granted) return false;
            }
            return true;
        }).toObservable();
    }

    /** Emits one Permission per permission asked for. */
    public Observable<Permission> requestEach(final String... permissions) {
        if (permissions == null || permissions.length == 0) {
            return Observable.error(new IllegalArgumentException("RxPermissions.request/requestEach requires at least one input permission"));
        }
        return Observable.defer(() -> {
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> ask = new ArrayList<>();
            Map<String, ReplaySubject<Permission>> subjects = new HashMap<>();
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    answers.add(Observable.just(new Permission(permission, true)));
                } else {
                    ReplaySubject<Permission> subject = subjects.get(permission);
                    if (subject == null) {
                        subject = ReplaySubject.create();
                        subjects.put(permission, subject);
                        ask.add(permission);
                    }
                    answers.add(subject);
                }
            }
            if (!ask.isEmpty()) {
                requestFromFragment(ask.toArray(new String[0]), subjects);
            }
            return Observable.concat(answers);
        });
    }

    /** For compose(): each upstream item triggers a request; emits true if all are granted. */
    public <T> ObservableTransformer<T, Boolean> ensure(final String... permissions) {
        return upstream -> upstream.flatMap(o -> request(permissions));
    }

    /** For compose(): each upstream item triggers a request; emits one Permission per permission. */
    public <T> ObservableTransformer<T, Permission> ensureEach(final String... permissions) {
        return upstream -> upstream.flatMap(o -> requestEach(permissions));
    }

    public boolean isGranted(String permission) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public boolean isRevoked(String permission) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && mActivity.getPackageManager().isPermissionRevokedByPolicy(permission, mActivity.getPackageName());
    }

    private void requestFromFragment(String[] ask, Map<String, ReplaySubject<Permission>> subjects) {
        if (mActivity instanceof FragmentActivity) {
            android.support.v4.app.FragmentManager fm = ((FragmentActivity) mActivity).getSupportFragmentManager();
            RxPermissionsFragment fragment = (RxPermissionsFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new RxPermissionsFragment();
                fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            fragment.ask(ask, subjects);
        } else {
            android.app.FragmentManager fm = mActivity.getFragmentManager();
            FrameworkFragment fragment = (FrameworkFragment) fm.findFragmentByTag(TAG);
            if (fragment == null) {
                fragment = new FrameworkFragment();
                fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
            }
            fragment.ask(ask, subjects);
        }
    }

    /** Hands the answers of one request to the waiting subjects. */
    static void deliver(Activity activity, Map<String, ReplaySubject<Permission>> subjects,
                        String[] permissions, int[] grantResults) {
        for (int i = 0; i < permissions.length; i++) {
            ReplaySubject<Permission> subject = subjects.remove(permissions[i]);
            if (subject == null) continue;
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            boolean rationale = activity != null
                    && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
            subject.onNext(new Permission(permissions[i], granted, rationale));
            subject.onComplete();
        }
        if (permissions.length > 0) return;
        // A cancelled request (no permissions in the answer) counts as denied.
        for (Map.Entry<String, ReplaySubject<Permission>> e : subjects.entrySet()) {
            e.getValue().onNext(new Permission(e.getKey(), false));
            e.getValue().onComplete();
        }
        subjects.clear();
    }

    /** Headless support fragment that asks and receives the answers. */
    public static class RxPermissionsFragment extends android.support.v4.app.Fragment {
        private final Map<String, ReplaySubject<Permission>> mPending = new HashMap<>();

        public RxPermissionsFragment() {
            setRetainInstance(true);
        }

        void ask(String[] permissions, Map<String, ReplaySubject<Permission>> subjects) {
            mPending.putAll(subjects);
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            if (requestCode != REQUEST_CODE) return;
            deliver(getActivity(), mPending, permissions, grantResults);
        }
    }

    /** Headless framework fragment for an Activity that is not a FragmentActivity. */
    @SuppressWarnings("deprecation")
    public static class FrameworkFragment extends android.app.Fragment {
        private final Map<String, ReplaySubject<Permission>> mPending = new HashMap<>();

        public FrameworkFragment() {
            setRetainInstance(true);
        }

        void ask(String[] permissions, Map<String, ReplaySubject<Permission>> subjects) {
            mPending.putAll(subjects);
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            deliver(getActivity(), mPending, permissions, grantResults);
        }
    }
}

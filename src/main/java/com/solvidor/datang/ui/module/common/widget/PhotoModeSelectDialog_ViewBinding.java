/*
 * Attaches debounced click listeners to the camera and album buttons that call the dialog's
 * matching selection methods. No view fields are assigned because the dialog declares none. unbind
 * detaches both listeners once and throws if it is called again.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvidor.datang.R;

public class PhotoModeSelectDialog_ViewBinding implements Unbinder {
    private PhotoModeSelectDialog target;

    private View btnCameraView;
    private View btnPhotoAlbumView;

    @UiThread
    public PhotoModeSelectDialog_ViewBinding(PhotoModeSelectDialog target) {
        // The decor view is the lookup root, so this must run after setContentView, as the
        // dialog's constructor does.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoModeSelectDialog_ViewBinding(final PhotoModeSelectDialog target, View source) {
        this.target = target;

        View view;
        // Fails, with the quoted description, if the layout lacks this id.
        view = Utils.findRequiredView(source, R.id.btn_camera, "method 'onCameraModeSelected'");
        btnCameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onCameraModeSelected();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_photo_album, "method 'onAlbumModeSelected'");
        btnPhotoAlbumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onAlbumModeSelected();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind hit the check above.
        target = null;

        btnCameraView.setOnClickListener(null);
        btnCameraView = null;
        btnPhotoAlbumView.setOnClickListener(null);
        btnPhotoAlbumView = null;
    }
}

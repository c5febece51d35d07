/*
 * Overlay view with two states. While uploading it shows a round progress bar and a cancel
 * control; after a failure it shows a failure icon with give-up and re-upload controls. Clicks on
 * the three controls are forwarded, as the clicked View, into separate PublishSubjects that
 * callers get through the getters. setStatus switches between the states, and setProgress always
 * returns the view to the uploading state.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvidor.datang.R;
import com.solvidor.datang.ui.widget.RoundProgressBar;

import io.reactivex.subjects.PublishSubject;

public class UploadProgressStatusView extends RelativeLayout {
    private ImageView imgFailed;
    private TextView txtGiveUp;
    private TextView txtReUpload;
    private TextView viewCancel;
    /**
     * These subjects are never completed here, and subscribers only see clicks made after they
     * subscribe.
     */
    private PublishSubject<View> giveUpSubject = PublishSubject.create();
    private PublishSubject<View> reUploadSubject = PublishSubject.create();
    private PublishSubject<View> cancelSubject = PublishSubject.create();
    private RoundProgressBar progressBar;


    public UploadProgressStatusView(@NonNull Context context) {
        this(context, null);
    }

    public UploadProgressStatusView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflates the layout into this view itself, so the findViewById calls below search that
        // layout; a missing id leaves the field null and the listener setup then throws.
        LayoutInflater.from(context).inflate(R.layout.view_progress_status, this);
        imgFailed = findViewById(R.id.img_failed);
        txtGiveUp = findViewById(R.id.txt_give_up_upload);
        txtReUpload = findViewById(R.id.txt_re_upload);
        progressBar = findViewById(R.id.progress_bar_progress);
        viewCancel = findViewById(R.id.view_cancel);
        // Each listener emits the clicked view into its subject. Views set to GONE receive no
        // clicks, so give-up and re-upload only fire in the failed state.
        txtGiveUp.setOnClickListener(v -> {
            giveUpSubject.onNext(v);
        });

        txtReUpload.setOnClickListener(v -> {
            reUploadSubject.onNext(v);
        });
        viewCancel.setOnClickListener(v -> {
            cancelSubject.onNext(v);
        });

        // The view starts in the uploading state.
        setStatus(false);
    }

    /**
     * true shows the icon, give-up and re-upload and hides the progress bar and cancel; false does
     * the reverse, so the two groups are never visible together.
     */
    public void setStatus(boolean failed) {
        if (failed) {
            imgFailed.setVisibility(VISIBLE);
            txtGiveUp.setVisibility(VISIBLE);
            txtReUpload.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            viewCancel.setVisibility(GONE);
        } else {
            imgFailed.setVisibility(GONE);
            txtGiveUp.setVisibility(GONE);
            txtReUpload.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
            viewCancel.setVisibility(VISIBLE);
        }
    }


    public void setProgress(long progress, long max) {
        // Any progress update leaves the failed state, so a retry that reports progress needs no
        // separate setStatus(false) call.
        setStatus(false);
        System.out.println("progressBar--" + (progressBar.getVisibility() == VISIBLE));
        // The maximum is set before the value; for example, setProgress(30, 120) shows 30 out of
        // 120.
        progressBar.setMax(max);
        progressBar.setProgress(progress);
    }

    public PublishSubject<View> getCancelSubject() {
        return cancelSubject;
    }


    public PublishSubject<View> getReUploadSubject() {
        return reUploadSubject;
    }

    public PublishSubject<View> getGiveUpSubject() {
        return giveUpSubject;
    }
}

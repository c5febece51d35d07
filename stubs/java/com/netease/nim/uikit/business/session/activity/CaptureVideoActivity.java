/* Stand-in for NetEase NIM UIKit (not served): only the members this app calls; views are built in code (no UIKit resources). */
package com.netease.nim.uikit.business.session.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.File;

/**
 * Records a video into the given file: it hands the recording to the system camera and returns
 * RESULT_OK with the file path ("EXTRA_DATA_FILE_NAME") when the camera did.
 */
public class CaptureVideoActivity extends Activity {
    public static final String EXTRA_DATA_FILE_NAME = "EXTRA_DATA_FILE_NAME";
    private static final int REQUEST_CAPTURE = 1;

    private String filename;

    public static void start(Activity activity, String videoFilePath, int requestCode, boolean hasPhoto,
                             boolean onlyVideo, int maxSeconds) {
        Intent intent = new Intent(activity, CaptureVideoActivity.class);
        intent.putExtra(EXTRA_DATA_FILE_NAME, videoFilePath);
        intent.putExtra("EXTRA_MAX_DURATION", maxSeconds);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        filename = getIntent().getStringExtra(EXTRA_DATA_FILE_NAME);
        Intent capture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        if (filename != null) {
            capture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(filename)));
        }
        capture.putExtra(MediaStore.EXTRA_DURATION_LIMIT, getIntent().getIntExtra("EXTRA_MAX_DURATION", 30));
        if (capture.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent result = new Intent();
        result.putExtra(EXTRA_DATA_FILE_NAME, filename);
        setResult(resultCode == RESULT_OK ? RESULT_OK : RESULT_CANCELED, result);
        finish();
    }
}

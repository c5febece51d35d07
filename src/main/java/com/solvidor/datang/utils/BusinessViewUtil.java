/*
 * Sets an ImageView for a job title level: levels 1 to 6 show the matching icon_job_title
 * drawable, while null, 0 or any other number hide the view.
 */
package com.solvidor.datang.utils;

import android.view.View;
import android.widget.ImageView;

import com.solvidor.datang.R;

import javax.annotation.Nonnull;

public class BusinessViewUtil {

    /**
     * jobView must be non-null, as its annotation marks, while jobTitleNum may be null.
     */
    public static void jobTitleControl(@Nonnull ImageView jobView, Integer jobTitleNum) {

        // Checked before the switch because switching on a null Integer unboxes it and throws
        // NullPointerException.
        if(jobTitleNum == null) {
            jobView.setVisibility(View.GONE);
            return;
        }

        switch (jobTitleNum){
            // GONE takes the view out of layout as well as hiding it; the image set by an earlier
            // call stays on the view, only hidden.
            case 0: {
                jobView.setVisibility(View.GONE);
                break;
            }
            // Levels 1 to 6 make the view visible before setting their icon, so a view hidden by
            // an earlier call shows again.
            case 1: {
                jobView.setVisibility(View.VISIBLE);
                jobView.setImageResource(R.drawable.icon_job_title_1);
                break;
            }
            case 2: {
                jobView.setVisibility(View.VISIBLE);
                jobView.setImageResource(R.drawable.icon_job_title_2);
                break;
            }
            case 3: {
                jobView.setVisibility(View.VISIBLE);
                jobView.setImageResource(R.drawable.icon_job_title_3);
                break;
            }
            case 4: {
                jobView.setVisibility(View.VISIBLE);
                jobView.setImageResource(R.drawable.icon_job_title_4);
                break;
            }
            case 5: {
                jobView.setVisibility(View.VISIBLE);
                jobView.setImageResource(R.drawable.icon_job_title_5);
                break;
            }
            case 6: {
                jobView.setVisibility(View.VISIBLE);
                jobView.setImageResource(R.drawable.icon_job_title_6);
                break;
            }
            // Negative numbers and levels above 6 are treated like 0.
            default: {
                jobView.setVisibility(View.GONE);
                break;
            }
        }
    }

}

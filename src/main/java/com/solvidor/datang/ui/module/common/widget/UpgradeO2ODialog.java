/*
 * Activity-scoped holder that builds an O2OCoreDialog for the current activity with the injected
 * CommonRepository. It forwards title, content, show and dismiss to that dialog. setActivity must
 * be called first, because until then the inner dialog is null.
 */
package com.solvidor.datang.ui.module.common.widget;

import android.app.Activity;

import com.solvidor.datang.data.repository.CommonRepository;
import com.solvidor.datang.di.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class UpgradeO2ODialog {

    private CommonRepository mCommonRepository;
    private Activity mActivity;
    private O2OCoreDialog mO2OCoreDialog;

    @Inject
    public UpgradeO2ODialog(CommonRepository commonRepository) {
        mCommonRepository = commonRepository;
    }

    public UpgradeO2ODialog setActivity(Activity activity) {
        // A null or unchanged activity keeps the current dialog and its text. A different activity
        // replaces it with a fresh dialog, so any title or content set earlier must be set again.
        if (activity != this.mActivity && activity != null) {
            this.mActivity = activity;
            mO2OCoreDialog = new O2OCoreDialog(mActivity, mCommonRepository);
        }
        return this;
    }

    public void setTitle(String title) {
        // Has no null check, so calling this or setContent before setActivity throws a
        // NullPointerException.
        mO2OCoreDialog.setTitle(title);
    }

    public void setContent(String content) {
        mO2OCoreDialog.setContent(content);
    }

    public void showDialog(){
        if (mO2OCoreDialog == null) {
            // Fails fast with a message when setActivity has not yet supplied an activity.
            throw new NullPointerException("调用showDialog()前请先setActivity()");
        }
        mO2OCoreDialog.show();
    }

    public void dismissDialog(){
        if (mO2OCoreDialog == null) {
            throw new NullPointerException("调用dismissDialog前请先setActivity()");
        }
        mO2OCoreDialog.dismiss();
    }
}

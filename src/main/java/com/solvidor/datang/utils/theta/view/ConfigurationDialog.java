package com.solvidor.datang.utils.theta.view;

import android.app.AlertDialog;
import android.content.Context;

import com.solvidor.datang.utils.theta.model.RotateInertia;

/**
 * 全景图浏览设置：选择拖动后的惯性大小
 */
public class ConfigurationDialog {

    /**
     * 确定后回调选择的惯性
     */
    public interface DialogBtnListener {
        void onDialogCommitClick(RotateInertia rotateInertia);
    }

    private static final String[] ITEMS = {"无惯性", "弱惯性", "强惯性"};

    private ConfigurationDialog() {
    }

    /**
     * 显示设置对话框
     */
    public static void show(Context context, RotateInertia current, DialogBtnListener listener) {
        final RotateInertia[] selected = {current == null ? RotateInertia.INERTIA_0 : current};
        new AlertDialog.Builder(context)
                .setTitle("惯性")
                .setSingleChoiceItems(ITEMS, selected[0].ordinal(), (dialog, which) -> selected[0] = RotateInertia.values()[which])
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDialogCommitClick(selected[0]);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}

package com.solvidor.datang.ui.module.work_circle.listener;

import com.solvidor.datang.ui.module.work_circle.model.RecommendedReadModel;

/**
 * Implemented by the fragments of a work-circle feed screen that want each loaded page of the feed
 * (the feed hands it on to every added fragment that implements this).
 */
public interface OnMessageListLoad {

    void onLoadData(RecommendedReadModel model);
}

package com.solvidor.datang.ui.module.work_circle.listener;

/**
 * Listener a work-circle list adapter can be given for its items (BaseRecycleViewAdapter
 * .setItemListener). The adapters publish their item events through their own subjects, so this
 * declares no callbacks of its own.
 */
public interface RecycleViewItemListener {
}

package com.solvidor.datang.ui.module.work_circle.spannable;

/**
 * 可控字符串点击事件
 */
public interface ISpanClick {

    /** 点击 */
    void onClick(int mUserUuid);

}

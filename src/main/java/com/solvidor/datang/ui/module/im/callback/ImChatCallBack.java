/*
 * Callback pair that a chat list's host implements to page in more items or to reload them.
 */
package com.solvidor.datang.ui.module.im.callback;

public interface ImChatCallBack {

    /**
     * 加载更多数据
     */
    void imChatLoadMoreList();

    /**
     * 刷新数据
     */
    void imChatRefreshList();
}

/* Stand-in for the unserved library SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout):
 * only the members this app calls. Both the refresh and the load-more callback. */
package com.scwang.smartrefresh.layout.listener;

public interface OnRefreshLoadmoreListener extends OnRefreshListener, OnLoadmoreListener {
}

/* Stand-in for the unserved library SmartRefreshLayout 1.0.x (com.scwang.smartrefresh:SmartRefreshLayout):
 * marks a child of SmartRefreshLayout as its header (kept out of the content). */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader {
}

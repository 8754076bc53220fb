// Stand-in for SmartRefreshLayout 1's RefreshLayout (com.scwang.smartrefresh.layout.api), which no
// registry serves: the same interface as SmartRefreshLayout 2's.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}

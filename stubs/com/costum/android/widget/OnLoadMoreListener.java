// Stand-in for the load-more list library's listener.
package com.costum.android.widget;

public interface OnLoadMoreListener {
	void loadMore();
}

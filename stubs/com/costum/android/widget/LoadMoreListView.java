// Stand-in for the load-more list library's LoadMoreListView: a ListView that calls its
// OnLoadMoreListener when the user scrolls its last row into view, and not again until
// onLoadMoreComplete and the last row has left the view. Layout passes also report onScroll, but
// load nothing while the scroll state is idle.
package com.costum.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
	OnLoadMoreListener onLoadMoreListener;
	boolean loading;
	int scrollState = SCROLL_STATE_IDLE;
	boolean lastRowInView;

	public LoadMoreListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// No footer with a progress bar is added here, unlike the library's list, which shows one
		// while it loads more.
		setOnScrollListener(this);
	}

	public void setOnLoadMoreListener(OnLoadMoreListener listener) {
		onLoadMoreListener = listener;
	}

	public void onLoadMoreComplete() {
		loading = false;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		boolean cameIntoView = !lastRowInView;
		lastRowInView = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
		if (onLoadMoreListener != null && !loading && scrollState != SCROLL_STATE_IDLE && lastRowInView && cameIntoView) {
			loading = true;
			onLoadMoreListener.loadMore();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		this.scrollState = scrollState;
	}
}

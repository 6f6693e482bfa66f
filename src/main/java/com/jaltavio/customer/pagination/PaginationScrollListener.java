/*
 * Starts loading the next page when a RecyclerView laid out by a LinearLayoutManager is scrolled
 * to its end. Subclasses supply the page count, the loading and last-page state and the load
 * action, and onScrolled checks them on every scroll event.
 */
package com.jaltavio.customer.pagination;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    private LinearLayoutManager layoutManager;

    protected PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);


        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

        if (getTotalPageCount() > 1) {
            if (!isLoading() && !isLastPage()) {
                // Example: 10 items visible from position 40 of 50 gives 50 >= 50, so the next
                // page loads; a position of -1 means nothing is laid out, so nothing loads.
                if ((visibleItemCount + firstVisibleItemPosition) >= totalItemCount
                        && firstVisibleItemPosition >= 0) {
                    loadMoreItems();
                }
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract int getTotalPageCount();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();

}

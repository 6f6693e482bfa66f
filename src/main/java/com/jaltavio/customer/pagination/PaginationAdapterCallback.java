/*
 * Declares one no-argument callback, retryPageLoad, for implementers to supply.
 */
package com.jaltavio.customer.pagination;

public interface PaginationAdapterCallback {
    void retryPageLoad();
}

/*
 * Hands a PagedList to a RecyclerView's adapter through submitList; the cast assumes that adapter
 * is a PagedListAdapter.
 */
package com.pridavia.daegu.utils;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class BindingUtil {
    @SuppressWarnings("unchecked")
    public static <T, VH extends RecyclerView.ViewHolder> void setPagedItems(RecyclerView recyclerView, PagedList<T> items) {
        PagedListAdapter<T, VH> adapter = (PagedListAdapter<T, VH>) recyclerView.getAdapter();
        // A RecyclerView with no adapter yet simply drops the list.
        if(adapter != null) adapter.submitList(items);
    }
}

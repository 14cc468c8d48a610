package com.branetor.mobile.commoncomponents.views;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Click on a list row: the row's holder, its adapter position and its item.
 */
public interface OnItemClickListener<T> {
    void onClick(RecyclerView.ViewHolder holder, int position, T item);
}

/*
 * Feeds an auto-complete field with items that are shown exactly as given. getFilter returns a
 * filter that only reports the current count and redraws, so typing never drops rows. The input
 * set is copied into a list once, in the constructor. Each row goes through the optional
 * viewCreator first and falls back to ArrayAdapter's layout when there is no creator or it returns
 * null, while getCount caps the visible rows at maxSize.
 */
package com.branetor.mobile.commoncomponents.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Set;

/**
 * ArrayAdapter for auto-complete fields whose items are already the search results: its filter
 * keeps every item. Rows come from the viewCreator when it gives one, else from ArrayAdapter.
 */
public class NoFilteringArrayAdapter<T> extends ArrayAdapter<T> {

    /**
     * Builds the rows of the adapter; a null view falls back to the default row.
     */
    public interface ViewCreator<T> {
        View getView(int position, T item, View convertView, ViewGroup parent);

        View getDropdownView(int position, T item, View convertView, ViewGroup parent);
    }

    @Nullable
    private ViewCreator<T> viewCreator;
    /**
     * Integer.MAX_VALUE means there is no cap until setMaxSize is called.
     */
    private int maxSize = Integer.MAX_VALUE;

    private final Filter noFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // super.getCount() bypasses the maxSize cap; the results carry only a count and no
            // values, since the items are never narrowed.
            results.count = NoFilteringArrayAdapter.super.getCount();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // This only redraws; the item list itself is never touched.
            notifyDataSetChanged();
        }

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            //noinspection unchecked
            String text = convertObjectToString((T) resultValue);
            // A null item text becomes an empty string, so the field never receives null.
            return text == null ? "" : text;
        }
    };

    public NoFilteringArrayAdapter(@NonNull Context context, int resource, @NonNull Set<T> objects) {
        // The set is copied, so later changes to it do not reach the adapter; row order follows
        // the set's iteration order.
        super(context, resource, new ArrayList<>(objects));
    }

    public NoFilteringArrayAdapter(@NonNull Context context, int resource, int textViewResourceId, @NonNull Set<T> objects) {
        super(context, resource, textViewResourceId, new ArrayList<>(objects));
    }

    @Nullable
    public ViewCreator<T> getViewCreator() {
        return viewCreator;
    }

    public void setViewCreator(@Nullable ViewCreator<T> viewCreator) {
        this.viewCreator = viewCreator;
    }

    /**
     * At most maxSize rows are shown.
     */
    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // For example, 12 items with maxSize 5 give 5 rows, and positions 5 to 11 are never asked
        // for.
        return Math.min(super.getCount(), maxSize);
    }

    /**
     * The text an item puts into the field when picked.
     */
    @Nullable
    public String convertObjectToString(@Nullable T item) {
        return item == null ? null : item.toString();
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (viewCreator != null) {
            View view = viewCreator.getView(position, getItem(position), convertView, parent);
            if (view != null) {
                return view;
            }
        }
        return super.getView(position, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        if (viewCreator != null) {
            View view = viewCreator.getDropdownView(position, getItem(position), convertView, parent);
            if (view != null) {
                return view;
            }
        }
        return super.getDropDownView(position, convertView, parent);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        // The same filter instance is returned on every call.
        return noFilter;
    }
}

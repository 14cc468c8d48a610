/*
 * Backs a RecyclerView that pages in more items as the user scrolls. While the Loader reports more
 * pages, one progress row sits after the last item. Binding that row subscribes to
 * loader.loadMore(); each emitted response is turned into items by processLoaded and appended
 * through addAll, which refreshes the list. An AtomicBoolean, locked on itself, lets only one load
 * start at a time. Subclasses supply the item and progress view holders and the item binding.
 */
package com.branetor.mobile.commoncomponents.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.branetor.mobile.commoncomponents.R;
import com.branetor.mobile.commoncomponents.client.model.Page;
import com.branetor.mobile.commoncomponents.views.OnItemClickListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InfiniteRecyclerAdapter<ITEM, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    protected static final int VIEW_TYPE_ITEM = 0;
    protected static final int VIEW_TYPE_PROGRESS = 1;
    /**
     * Tracks every inflated progress view without keeping it alive: the weak keys let views that
     * RecyclerView drops be garbage-collected.
     */
    protected Set<View> progressViews = Collections.newSetFromMap(new WeakHashMap<>());
    protected OnItemClickListener<ITEM> onItemClickListener;
    /**
     * Set when a load starts and cleared on a response or an error, so rebinding the progress row
     * during a load starts nothing new.
     */
    private final AtomicBoolean loadInProgress = new AtomicBoolean(false);
    private Context context;
    /**
     * The caller's list is used and appended to directly, not copied.
     */
    private List<ITEM> items;
    private Loader loader;

    public InfiniteRecyclerAdapter(Context context, List<ITEM> items, Loader<?, ITEM> loader) {
        this.context = context;
        this.items = items;
        this.loader = loader;
    }

    public InfiniteRecyclerAdapter(Context context, List<ITEM> items, Loader<?, ITEM> loader, OnItemClickListener<ITEM> onItemClickListener) {
        this.context = context;
        this.items = items;
        this.loader = loader;
        this.onItemClickListener = onItemClickListener;
    }

    public void addAll(List<ITEM> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public List<ITEM> getItems() {
        return items;
    }

    public Context getContext() {
        return context;
    }

    public Loader getLoader() {
        return loader;
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PROGRESS) {
            View view = getAdapterLoadingView(parent);
            progressViews.add(view);
            return onCreateProgressViewHolder(view);
        } else {
            VH viewHolder = onCreateItemViewHolder(parent, viewType);
            if (onItemClickListener != null) {
                // The click handler is attached only when a listener exists at creation time, so a
                // listener set later through setOnItemClickListener reaches only holders created
                // after that.
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            // The position is read at click time, not bind time, so it stays
                            // correct after insertions. NO_POSITION means the holder is being
                            // removed, and the click is dropped.
                            int pos = viewHolder.getAdapterPosition();
                            if (pos == RecyclerView.NO_POSITION) {
                                return;
                            }
                            onItemClickListener.onClick(viewHolder, pos, items.get(pos));
                        }
                    }
                });
            }
            return viewHolder;
        }
    }

    public abstract VH onCreateProgressViewHolder(View view);

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(VH holder, int position);

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        // Binding the progress row is the trigger for loading the next page, so a load starts as
        // soon as the footer is laid out.
        if (getItemViewType(position) == VIEW_TYPE_PROGRESS) {
            synchronized (loadInProgress) {
                if (!loadInProgress.get()) {
                    loadInProgress.set(true);
                    DisposableObserver o = new DisposableObserver() {
                        @Override
                        public void onNext(Object o) {
                            synchronized (loadInProgress) {
                                loadInProgress.set(false);
                                // The flag is cleared before the items are added, so a footer
                                // rebind caused by the refresh can start the following page.
                                addAll(loader.processLoaded(o));
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            showError(e, context.getResources().getString(R.string.infinite_recycler_load_error));
                            loadInProgress.set(false);
                        }

                        @Override
                        public void onComplete() {
                        }
                    };
                    loader.loadMore().subscribe(o);
                }
            }
        } else {
            onBindItemViewHolder(holder, position);
        }
    }

    protected void showError(Throwable e, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("API error")
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null);
        Dialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public void setOnItemClickListener(OnItemClickListener<ITEM> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // For example, 20 items with canLoadMore true gives 21, with the progress row at position
        // 20; once no pages remain, the count is 20.
        return items.size() + (loader.canLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Only the slot right after the last item is the progress row, and it exists only when
        // getItemCount counted it.
        if (position == items.size()) {
            return VIEW_TYPE_PROGRESS;
        } else {
            return VIEW_TYPE_ITEM;
        }
    }

    public View getAdapterLoadingView(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading_progress, parent, false);
    }

    /**
     * Tracks the paging position for the adapter: loadedPages starts at 1, and a null totalPages
     * means the total is unknown. Nothing here advances either value after construction. The
     * footer therefore keeps appearing until setLoadedPages or setTotalPages bring loadedPages up
     * to totalPages.
     */
    public abstract static class Loader<API_RESPONSE, ITEM> {

        private int loadedPages = 1;
        private Integer totalPages;

        /**
         * A null page and a null pageNumber both start at page 1; a null page also leaves
         * totalPages null.
         */
        public Loader(Page page) {
            if (page != null) {
                this.loadedPages = page.pageNumber != null ? page.pageNumber : 1;
                this.totalPages = page.totalPages;
            } else {
                this.loadedPages = 1;
            }
        }

        public Loader(int loadedPages, Integer totalPages) {
            this.loadedPages = loadedPages;
            this.totalPages = totalPages;
        }

        public int getLoadedPages() {
            return loadedPages;
        }

        public void setLoadedPages(int loadedPages) {
            this.loadedPages = loadedPages;
        }

        public Integer getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(Integer totalPages) {
            this.totalPages = totalPages;
        }

        public boolean canLoadMore() {
            // With totalPages null, loading never stops. For example, 2 of 3 pages loaded allows
            // another load, and 3 of 3 does not.
            return this.totalPages == null || loadedPages < this.totalPages;
        }

        public abstract Observable<API_RESPONSE> loadMore();

        public abstract List<ITEM> processLoaded(API_RESPONSE response);

    }


}

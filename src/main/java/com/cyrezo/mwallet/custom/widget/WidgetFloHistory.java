/*
 * Shows a list of flo transactions in a vertical RecyclerView with infinite paging, or an
 * empty-state group when there are none. setHistory replaces the items and stores the click
 * callback, the read-more callback and the dashboard flag. appendHistory adds a further page, and
 * clearHistory empties the list and restarts paging. Item clicks arrive from the adapter through
 * onItemClick, and InfinitePagingScrollListener calls onLoadMore, which passes the page number on
 * to readMoreListener. Both callbacks stay null until a setHistory call with a non-empty list.
 */
package com.cyrezo.mwallet.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyrezo.mwallet.controller.InfinitePagingScrollListener;
import com.cyrezo.mwallet.model.ModelFlo;

import app.wallet.core.ViewIds;
import wallet.app.core.adapter.history.FloHistoryAdapter;
import wallet.app.core.listener.history.FloHistoryItemListener;
import app.wallet.core.util.extension.ListUtils;
import app.wallet.core.util.extension.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class WidgetFloHistory extends FrameLayout implements InfinitePagingScrollListener.PagingCallback, FloHistoryItemListener {

    private HashMap viewCache;
    private FloHistoryAdapter adapterCollectionFloHistory;
    private Function1<? super ModelFlo.TransactionFlo, Unit> historyListener;
    private Function1<? super Integer, Unit> readMoreListener;
    /**
     * Boxed flag; onLoadMore asks for more only when it is exactly false, so both true and null
     * stop paging requests.
     */
    private Boolean isOnDashBoard = false;
    private InfinitePagingScrollListener infinitePaging;
    public static final WidgetFloHistory.Companion Companion = new WidgetFloHistory.Companion(null);

    public static final String CLASS_TAG = "Widget Flo History";

    @Override
    public void onItemClick(ModelFlo.TransactionFlo item) {
        // Does nothing until setHistory has stored a click callback.
        Function1<? super ModelFlo.TransactionFlo, Unit> listener = this.historyListener;
        if (listener != null) {
            listener.invoke(item);
        }
    }

    @Override
    public void onLoadMore(final int page) {
        // Objects.equals(null, false) is false, so a null passed to setHistory also suppresses
        // load-more.
        if (Objects.equals(this.isOnDashBoard, false)) {
            FloHistoryAdapter adapter = this.adapterCollectionFloHistory;
            ArrayList<ModelFlo.TransactionFlo> items;
            if (adapter != null) {
                items = adapter.getItems();
            } else {
                items = null;
            }

            // The block ignores the list it is given and only forwards page to readMoreListener.
            ListUtils.forEach(items, new Function1<List<ModelFlo.TransactionFlo>, Unit>() {
                @Override
                public Unit invoke(List<ModelFlo.TransactionFlo> receiver) {
                    Function1<? super Integer, Unit> listener = WidgetFloHistory.this.readMoreListener;
                    if (listener != null) {
                        listener.invoke(page);
                    }
                    return Unit.INSTANCE;
                }
            });
        }

    }

    /**
     * Keeps the stored callbacks and the dashboard flag, and leaves the empty-group visibility as
     * it is. Paging is reset before start is called; both steps are skipped if setupRecycler has
     * not created the listener.
     */
    public final void clearHistory() {
        FloHistoryAdapter adapter = this.adapterCollectionFloHistory;
        if (adapter != null) {
            ArrayList<ModelFlo.TransactionFlo> items = adapter.getItems();
            if (items != null) {
                items.clear();
            }

            adapter.notifyDataSetChanged();
        }

        InfinitePagingScrollListener paging = this.infinitePaging;
        if (paging != null) {
            paging.reset();
        }

        InfinitePagingScrollListener pagingToStart = this.infinitePaging;
        if (pagingToStart != null) {
            pagingToStart.start();
        }

    }

    /**
     * A null list is ignored. An empty list still triggers notifyDataSetChanged. The list and
     * empty-group visibility are not changed, so items appended while the empty group is showing
     * stay hidden.
     */
    public final void appendHistory(List<ModelFlo.TransactionFlo> list) {
        if (list != null) {
            FloHistoryAdapter adapter = this.adapterCollectionFloHistory;
            if (adapter != null) {
                ArrayList<ModelFlo.TransactionFlo> items = adapter.getItems();
                if (items != null) {
                    items.addAll(list);
                }

                adapter.notifyDataSetChanged();
            }
        }

    }

    public final void setHistory(List<ModelFlo.TransactionFlo> list, Function1<? super ModelFlo.TransactionFlo, Unit> listener, Function1<? super Integer, Unit> historyReadMoreListener, Boolean isOnDashBoard) {
        // Only a non-null, non-empty list takes this branch. A null or empty list just swaps
        // visibility and leaves the callbacks, the flag and the adapter items unchanged.
        if (list != null ? list.isEmpty() ^ true : false) {
            RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.view_collection_flo_history_recyclerview);
            ViewUtils.show(recyclerView);
            Group emptyGroup = (Group) this.findCachedView(ViewIds.view_container_empty);
            ViewUtils.hide(emptyGroup);
            this.historyListener = listener;
            this.readMoreListener = historyReadMoreListener;
            this.isOnDashBoard = isOnDashBoard;
            FloHistoryAdapter adapter = this.adapterCollectionFloHistory;
            if (adapter != null) {
                ArrayList<ModelFlo.TransactionFlo> items = adapter.getItems();
                if (items != null) {
                    items.clear();
                }

                // Clears and then refills the adapter's own list, so the caller's list is copied
                // in and not kept.
                ArrayList<ModelFlo.TransactionFlo> itemsToFill = adapter.getItems();
                if (itemsToFill != null) {
                    itemsToFill.addAll(list);
                }

                adapter.notifyDataSetChanged();
            }
        } else {
            Group emptyGroup = (Group) this.findCachedView(ViewIds.view_container_empty);
            ViewUtils.show(emptyGroup);
            RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.view_collection_flo_history_recyclerview);
            ViewUtils.hide(recyclerView);
        }

    }

    /**
     * The adapter is created here with this widget as its item listener. The paging listener gets
     * the same layout manager that the RecyclerView uses.
     */
    private final void setupRecycler() {
        Context context = this.getContext();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        Context adapterContext = this.getContext();
        this.adapterCollectionFloHistory = new FloHistoryAdapter(adapterContext);
        FloHistoryAdapter adapter = this.adapterCollectionFloHistory;
        if (adapter != null) {
            adapter.setItemListener(this);
        }

        RecyclerView recyclerView = (RecyclerView) this.findCachedView(ViewIds.view_collection_flo_history_recyclerview);
        // The null check lets the widget build even if the inflated layout lacks the RecyclerView
        // ID.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(this.adapterCollectionFloHistory);
        }

        this.infinitePaging = new InfinitePagingScrollListener(manager, this);
        InfinitePagingScrollListener paging = this.infinitePaging;
        if (paging != null) {
            RecyclerView pagedRecyclerView = (RecyclerView) this.findCachedView(ViewIds.view_collection_flo_history_recyclerview);
            if (pagedRecyclerView != null) {
                pagedRecyclerView.addOnScrollListener(paging);
            }
        }

    }

    private final void initView() {
        // Inflates into this view first, because setupRecycler looks up views from this layout.
        LayoutInflater.from(this.getContext()).inflate(com.cyrezo.mwallet.R.layout.view_components_history_flo, this, true);
        this.setupRecycler();
    }

    /**
     * Looks views up by ID once and keeps them in a lazily created map; a lookup that found
     * nothing is stored as null and searched again.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Each constructor inflates the layout and sets up the recycler immediately.
     */
    public WidgetFloHistory(Context context) {
        super(context);
        this.initView();
    }

    public WidgetFloHistory(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public WidgetFloHistory(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    /**
     * Holds no members of its own.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

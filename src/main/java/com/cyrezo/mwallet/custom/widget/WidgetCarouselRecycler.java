/*
 * Runs a horizontal RecyclerView as a carousel that snaps one item to the center, enlarges items
 * by how close they sit to the center, and reports the snapped adapter position to a listener.
 * setSnapAdapter wires it up: a horizontal LinearLayoutManager, the LinearSnapHelper, and an
 * adapter observer that, on each data change, pads both sides, scrolls to the start and installs a
 * fresh scroll listener. Each scroll step then rescales the visible children and, depending on
 * behavior, reports the snap position. snapPosition holds the last reported value, so the listener
 * hears only of changes.
 */
package com.cyrezo.mwallet.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

public final class WidgetCarouselRecycler extends RecyclerView {
    private Behavior behavior;
    private final SnapHelper snapHelper;
    private Integer snapPosition;
    private WidgetCarouselRecycler.OnSnapPositionChangeListener onSnapPositionChangeListener;
    private RecyclerView.OnScrollListener carouselScrollListener;
    private HashMap _$_findViewCache;

    // Gaussian falloff of the scale around the horizontal center of the recycler
    private final float calculateScale(final int x, final float maxZoom, final float delta, final double stdDev) {
        // Offset of x from the recycler's horizontal center, using integer division. With width
        // 1080 the center is 540, so x = 690 gives 150.
        double offset = (double) x - this.getWidth() / 2;
        // This is e^(-offset²/(2·stdDev²)). It is 1 at the center, and at an offset of 150 with stdDev
        // 150 it is e^-0.5, about 0.607.
        double gaussian = Math.pow(Math.E, -Math.pow(offset, 2) / (2 * Math.pow(stdDev, 2)));
        // With the values updateScales passes (1.0 base, 0.2 extra, stdDev 150), a centered child
        // gets 1.2, a child 150 px off center about 1.12, and distant children approach 1.0.
        return (float) (maxZoom + delta * gaussian);
    }

    /**
     * Asks the snap helper which view it would snap to and maps it to its adapter position; gives
     * -1 when there is no layout manager or no snap view.
     */
    private final int findSnapPosition(SnapHelper snapHelper, RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager != null) {
            View snapView = snapHelper.findSnapView(layoutManager);
            if (snapView != null) {
                return layoutManager.getPosition(snapView);
            }
        }

        return -1;
    }

    /**
     * Reports only when the position differs from the last one stored. A missing snap helper
     * yields null, and a snap helper that finds no view yields -1.
     */
    private final void notifySnapPosition(RecyclerView recyclerView) {
        Integer newPosition;
        if (this.snapHelper != null) {
            newPosition = this.findSnapPosition(this.snapHelper, recyclerView);
        } else {
            newPosition = null;
        }
        // Objects.equals compares the boxed values; == on Integer would compare object identity.
        if (!Objects.equals(this.snapPosition, newPosition)) {
            WidgetCarouselRecycler.OnSnapPositionChangeListener listener = this.onSnapPositionChangeListener;
            if (listener != null) {
                // A null position reaches the listener as 0, while -1 from findSnapPosition is
                // passed on unchanged.
                listener.onSnapPositionChanged(newPosition != null ? newPosition : 0);
            }

            // Stored even with no listener set, so a listener added later is not told about the
            // current position.
            this.snapPosition = newPosition;
        }

    }

    /**
     * Runs on every scroll callback. Under NOTIFY_ON_SCROLL it reports the snap position at once,
     * then posts the rescale so it runs after the current layout pass.
     */
    private final void updateScales() {
        if (this.behavior == Behavior.NOTIFY_ON_SCROLL) {
            this.notifySnapPosition(this);
        }

        this.post(new Runnable() {
            @Override
            public final void run() {
                Iterator iterator = RangesKt.until(0, WidgetCarouselRecycler.this.getChildCount()).iterator();

                while (iterator.hasNext()) {
                    int index = ((IntIterator) iterator).nextInt();
                    View child = WidgetCarouselRecycler.this.getChildAt(index);
                    int childCenterX = (child.getLeft() + child.getRight()) / 2;
                    // childCenterX is in the recycler's own pixel coordinates, matching the center
                    // that calculateScale computes from getWidth.
                    float scale = WidgetCarouselRecycler.this.calculateScale(childCenterX, (float) 1.0, (float) 0.2, 150);
                    child.setScaleX(scale);
                    child.setScaleY(scale);
                }

            }
        });
    }

    /**
     * Every call registers one more observer on newAdapter. The observer is registered before
     * setAdapter, and the scroll listener is installed only once the adapter reports onChanged.
     */
    public final <T extends RecyclerView.ViewHolder> void setSnapAdapter(RecyclerView.Adapter<T> newAdapter, WidgetCarouselRecycler.OnSnapPositionChangeListener onSnapPositionChangeListener) {
        // Horizontal, and the layout is not reversed.
        this.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.HORIZONTAL, false));
        if (this.snapHelper != null) {
            this.snapHelper.attachToRecyclerView(this);
        }

        this.onSnapPositionChangeListener = onSnapPositionChangeListener;
        newAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // Posted so that widths are read after the new data has been laid out.
                WidgetCarouselRecycler.this.post(new Runnable() {
                    @Override
                    public final void run() {
                        // Padding of half the recycler width minus half the first child's width
                        // lets the first and last items reach the center. With width 1080 and a
                        // 300-wide child this gives 390 on each side.
                        int leftSpace = WidgetCarouselRecycler.this.getWidth() / 2;
                        View firstChild = WidgetCarouselRecycler.this.getChildAt(0);
                        if (firstChild != null) {
                            leftSpace -= firstChild.getWidth() / 2;
                        }

                        WidgetCarouselRecycler.this.setPadding(leftSpace, 0, leftSpace, 0);
                        WidgetCarouselRecycler.this.scrollToPosition(0);
                        // Drops the listener from the previous data change so scroll callbacks are
                        // not handled twice.
                        WidgetCarouselRecycler.this.removeOnScrollListener(WidgetCarouselRecycler.this.carouselScrollListener);
                        WidgetCarouselRecycler.this.carouselScrollListener = new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                                // Under NOTIFY_ON_SCROLL_STATE_IDLE the position is reported once
                                // scrolling has stopped, not on each step.
                                if (WidgetCarouselRecycler.this.behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE && newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    WidgetCarouselRecycler.this.notifySnapPosition(recyclerView);
                                }

                            }

                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                WidgetCarouselRecycler.this.updateScales();
                            }
                        };
                        WidgetCarouselRecycler.this.addOnScrollListener(WidgetCarouselRecycler.this.carouselScrollListener);
                    }
                });
            }
        });
        this.setAdapter(newAdapter);
    }


    /**
     * snapPosition starts at -1, the same value findSnapPosition gives when nothing can snap, so
     * that case causes no first callback.
     */
    public WidgetCarouselRecycler(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.behavior = Behavior.NOTIFY_ON_SCROLL;
        this.snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        this.snapPosition = Integer.valueOf(-1);
    }

    /**
     * Chooses when notifySnapPosition runs: on each scroll step, or only when scrolling becomes
     * idle.
     */
    public static enum Behavior {
        NOTIFY_ON_SCROLL,

        NOTIFY_ON_SCROLL_STATE_IDLE;
    }

    /**
     * Receives an adapter position, or -1 when no view can be snapped.
     */
    public interface OnSnapPositionChangeListener {
        void onSnapPositionChanged(int position);
    }
}

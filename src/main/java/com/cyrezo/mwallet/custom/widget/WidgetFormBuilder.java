/*
 * Builds a bill form inside the root_layout of view_components_form. createBill clears the
 * previous form, sorts the sections with SectionComparator, inflates a holder_key_section view for
 * each one, wraps it in a SectionHolder filled with the section's key pairs, and activates the
 * first holder. Every SectionHolder gets the same fundListener and the same fundList instance.
 * showLoading and hideLoading toggle the loading view.
 */
package com.cyrezo.mwallet.custom.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.model.ModelBill;
import com.cyrezo.mwallet.model.ModelFunds;

import app.wallet.core.ViewIds;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WidgetFormBuilder extends FrameLayout {

    /**
     * The same list instance goes to every SectionHolder, and createBill does not clear it.
     */
    private ArrayList<ModelFunds.Funds> fundList = new ArrayList<>();
    private final ArrayList<SectionHolder> holderSectionList = new ArrayList<>();
    public static final String CLASS_TAG = "Widget Key Pair";
    public static final String BRANERO_SOF = "BraneRo";
    public static final WidgetFormBuilder.Companion Companion = new WidgetFormBuilder.Companion(null);
    private Function1<? super ModelFunds.Funds, Unit> fundListener;
    private HashMap viewCache;

    public final void createBill(List<ModelBill.BillSection> list, Function1<? super ModelFunds.Funds, Unit> fundListener) {
        LinearLayout rootLayout = (LinearLayout) this.findCachedView(ViewIds.root_layout);
        // root_layout is used here without a null check, so the inflated layout must contain it.
        if (rootLayout.getChildCount() != 0) {
            LinearLayout layoutToClear = (LinearLayout) this.findCachedView(ViewIds.root_layout);
            if (layoutToClear != null) {
                layoutToClear.removeAllViews();
            }
        }

        // The holders are cleared before the empty check, so a null or empty list leaves an empty
        // form, and fundListener is not updated.
        this.holderSectionList.clear();

        if (list == null || list.isEmpty()) {
            return;
        }

        // sortedWith returns a new sorted list and keeps sections with equal order in their input
        // order.
        List<ModelBill.BillSection> sectionList = CollectionsKt.sortedWith(list, new SectionComparator<ModelBill.BillSection>());
        // Set before any sections are built, because addSectionHolder passes the current
        // fundListener to each SectionHolder.
        this.fundListener = fundListener;
        for (ModelBill.BillSection section : sectionList) {
            SectionHolder sectionHolder = this.createSection(section);
            // A section with null data is left out of holderSectionList even though its view has
            // already been added to root_layout.
            if (sectionHolder != null) {
                this.holderSectionList.add(sectionHolder);
            }
        }

        // getOrNull yields null when no holder was kept, so nothing is activated in that case.
        SectionHolder firstHolder = CollectionsKt.getOrNull(this.holderSectionList, 0);
        if (firstHolder != null) {
            firstHolder.activate();
        }
    }

    // Entry point for callers relying on the default value of fundListener
    public static void createBillDefault(WidgetFormBuilder builder, List list, Function1 fundListener, int mask, Object marker) {
        // A non-null marker means a super call with default arguments, which is rejected.
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createBill");
        }

        // Bit 2 of mask marks fundListener as omitted: mask 2 passes null, and mask 0 passes the
        // given listener.
        builder.createBill(list, (mask & 2) != 0 ? null : fundListener);
    }

    public final void showLoading() {
        View loading = this.findCachedView(ViewIds.loading);
        loading.setVisibility(View.VISIBLE);
    }

    public final void hideLoading() {
        View loading = this.findCachedView(ViewIds.loading);
        loading.setVisibility(View.GONE);
    }

    /**
     * The holder and its view are created before data is checked.
     */
    private final SectionHolder createSection(ModelBill.BillSection section) {
        SectionHolder sectionHolder = this.addSectionHolder(section.getTitle(), section.getId());
        List<ModelBill.BillKeypair> data = section.getData();
        if (data == null) {
            return null;
        } else {
            for (ModelBill.BillKeypair keypair : data) {
                sectionHolder.addKeypair(keypair);
            }

            return sectionHolder;
        }
    }

    private final SectionHolder addSectionHolder(String title, int id) {
        // Inflated against root_layout so the parent's layout params apply, but not attached until
        // the explicit addView below.
        View itemContent = LayoutInflater.from(this.getContext()).inflate(R.layout.holder_key_section, (LinearLayout) this.findCachedView(ViewIds.root_layout), false);
        SectionHolder sectionHolder = new SectionHolder(title, itemContent, this.getContext(), id, this.fundListener, this.fundList);
        ((LinearLayout) this.findCachedView(ViewIds.root_layout)).addView(itemContent);
        return sectionHolder;
    }

    private final void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_components_form, this, true);
    }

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

    public WidgetFormBuilder(Context context) {
        super(context);
        this.initView();
    }

    public WidgetFormBuilder(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public WidgetFormBuilder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}

/*
 * Shows one bonus-balance point in a dialog. newInstance stores the point and an origin string as
 * fragment arguments, and the point is read back lazily through point$delegate. Each onResume
 * fills four text views from the point: a formatted value title, the name, the expiry date and a
 * description. Any of these becomes null when the point or its field is null, and the screen is
 * then tracked. findCachedViewById memoizes view lookups in a map that clearViewCache empties when
 * the view is destroyed. onCreateView changes the window before handing off to the base dialog,
 * and a click on the bound button dismisses the dialog.
 */
package com.cyrezo.mwallet.feature.point;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;

import app.wallet.core.util.extension.DurationFormatter;
import app.wallet.core.util.extension.FragmentArgs;
import wallet.shared.core.ui.base.BaseDialog;

import butterknife.OnClick;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.model.ModelBalance;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public class DialogPointDetail extends BaseDialog {
    /**
     * Holds the reflective reference to the point property, built once in the static block;
     * getPoint reads entry 0.
     */
    static final KProperty[] kProperty;
    public static final Companion Companion;
    private final int layoutId = R.layout.dialog_poin_detail;
    private HashMap _$_findViewCache;
    /**
     * Reads the "argument_point" fragment argument on first access, so the key must match the one
     * newInstance writes.
     */
    private final Lazy point$delegate = FragmentArgs.argument(this, "argument_point");
    /**
     * Returned by isCancelableDialog; nothing in this class assigns it, so it keeps Java's default
     * of false.
     */
    private boolean cancelable;

    static {
        PropertyReference1Impl pointProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DialogPointDetail.class), "point", "getPoint()Lcom/cyrezo/mwallet/model/ModelBalance$Point;");
        Reflection.property1(pointProperty);
        kProperty = new KProperty[]{pointProperty};
        Companion = new Companion(null);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The point and origin go into the arguments rather than fields, so they are restored
         * along with the fragment.
         */
        public final DialogPointDetail newInstance(String origin, ModelBalance.Point point) {
            DialogPointDetail dialogPointDetail = new DialogPointDetail();
            FragmentArgs.withArguments(dialogPointDetail, TuplesKt.to("argument_point", point), TuplesKt.to("argument_origin", origin));
            return dialogPointDetail;
        }
    }

    /**
     * Returns null without caching while getView is null, before the view is created or after it
     * is gone. Example: the first call for an id finds the view and stores it, and the second call
     * returns the stored view without a search.
     */
    public View findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            // A missing id stores null, which the get above reads as a miss, so that id is
            // searched again on the next call.
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    private final ModelBalance.Point getPoint() {
        Lazy lazy = this.point$delegate;
        KProperty property = kProperty[0];
        // The first getValue call reads the argument, and later calls return the same object.
        return (ModelBalance.Point) lazy.getValue();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super so that views from the destroyed hierarchy are not served if the dialog
        // creates its view again.
        clearViewCache();
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    protected boolean isCancelableDialog() {
        return this.cancelable;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each view is null-checked because findCachedViewById returns null when there is no root
        // view or no matching id.
        AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedViewById(R.id.view_support_blocking_title_title);
        if (appCompatTextView != null) {
            Object[] objArr = new Object[1];
            ModelBalance.Point point = getPoint();
            // Supplies the single format argument of the string resource; with no point, null is
            // passed.
            objArr[0] = point != null ? point.getValue() : null;
            appCompatTextView.setText(getString(R.string.TCASH_FORM_BUILDER_BONUS_BALANCE_SHORT, objArr));
        }
        AppCompatTextView appCompatTextView2 = (AppCompatTextView) findCachedViewById(R.id.view_support_blocking_subtitle);
        if (appCompatTextView2 != null) {
            ModelBalance.Point point = getPoint();
            appCompatTextView2.setText(point != null ? point.getName() : null);
        }
        AppCompatTextView appCompatTextView3 = (AppCompatTextView) findCachedViewById(R.id.view_support_blocking_expdate);
        if (appCompatTextView3 != null) {
            ModelBalance.Point point = getPoint();
            Long expiredDate;
            String formattedDate;
            // The assignment inside the condition lets the expiry be formatted only when both the
            // point and its expiry timestamp are non-null.
            if (point != null && (expiredDate = point.getExpired()) != null) {
                formattedDate = DurationFormatter.formatDate(expiredDate);
            } else {
                formattedDate = null;
            }
            appCompatTextView3.setText(formattedDate);
        }
        AppCompatTextView appCompatTextView4 = (AppCompatTextView) findCachedViewById(R.id.view_support_blocking_desc_textview);
        if (appCompatTextView4 != null) {
            ModelBalance.Point point = getPoint();
            appCompatTextView4.setText(point != null ? point.getDesc() : null);
        }
        // Runs on every resume, so coming back to the dialog records the screen again.
        trackScreen();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Do not dim the content behind the dialog
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @OnClick(2131297489)
    protected final void onPointClicked() {
        // Invoked through DialogPointDetail_ViewBinding, which binds this method to the submit
        // button's click.
        dismiss();
    }

    @Override
    public void clearViewCache() {
        // Null until findCachedViewById has run once, hence the check.
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final void trackScreen() {
        // requireActivity throws if the dialog is not attached to an activity.
        getScreenTracker().trackScreen(requireActivity(), "Bonus Balance/Detail");
    }
}

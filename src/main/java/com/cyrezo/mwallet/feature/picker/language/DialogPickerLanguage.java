/*
 * Shows a language picker dialog with two buttons; each reports "ID" or "EN" to a
 * LanguageListener, records a tracking event and dismisses the dialog. The origin and language
 * values come from the fragment arguments stored by Companion.newInstance. Once the view exists,
 * language decides which button gets a check mark, and origin decides the screen name sent with
 * the event. The listener is resolved in onActivityCreated from the target fragment, or else the
 * activity, and released in onDestroy, while looked-up views are cached and the cache is cleared
 * in onDestroyView.
 */
package com.cyrezo.mwallet.feature.picker.language;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.controller.ScreenTracker;

import app.wallet.core.ViewIds;
import app.wallet.core.util.extension.FragmentArgs;
import wallet.shared.core.ui.base.BaseDialog;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public class DialogPickerLanguage extends BaseDialog {
    /**
     * Property metadata for the two argument-backed values, filled in by the static block; index 0
     * pairs with language and index 1 with origin, as the getters use them.
     */
    static final KProperty[] delegatedProperties;
    public static final Companion Companion;
    /**
     * Backed by the fragment argument under this key, which newInstance stores.
     */
    private final Lazy language = FragmentArgs.argument(this, "argument_language");
    private final int layoutResId = R.layout.dialog_language_picker;
    /**
     * Null until onActivityCreated finds a host implementing LanguageListener, and set back to
     * null in onDestroy.
     */
    private LanguageListener listener;
    private final Lazy origin = FragmentArgs.argument(this, "argument_origin");
    private boolean fullScreen;
    /**
     * Views looked up by id, created on first use by findCachedViewById and emptied when the view
     * is destroyed.
     */
    private HashMap viewCache;

    // Metadata of the argument-backed delegated properties
    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl languageProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DialogPickerLanguage.class), "mLanguage", "getMLanguage()Ljava/lang/String;");
        Reflection.property1(languageProperty);
        properties[0] = languageProperty;
        PropertyReference1Impl originProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DialogPickerLanguage.class), "origin", "getOrigin()Ljava/lang/String;");
        Reflection.property1(originProperty);
        properties[1] = originProperty;
        delegatedProperties = properties;
        Companion = new Companion(null);
    }

    /**
     * Maps origin to a screen name: "Fragment Walktrough" gives "On Board Slide Walktrough",
     * "Fragment Profile" gives "Setting", and a null or other origin sends an empty screen. The
     * hashCode check only narrows the choice and equals makes the match, so a different string
     * whose hash collides still ends with an empty screen.
     */
    private final void trackLanguageChange(String type) {
        String screen = "";
        String originScreen = getOrigin();
        if (originScreen != null) {
            int hashCode = originScreen.hashCode();
            if (hashCode != -1246456871) {
                if (hashCode == -93079650) {
                    if (originScreen.equals("Fragment Walktrough")) {
                        screen = "On Board Slide Walktrough";
                    }
                }
            } else if (originScreen.equals("Fragment Profile")) {
                screen = "Setting";
            }
        }

        // Sends one "Change Language" event carrying a Screen and a Type pair; for example, origin
        // "Fragment Profile" with a pick of "ID" sends Screen=Setting and Type=ID.
        getScreenTracker().trackEvent("Change Language", new Pair<String, String>("Screen", screen), new Pair<String, String>("Type", type));
    }

    private final String getLanguage() {
        Lazy lazy = language;
        KProperty property = delegatedProperties[0];
        return (String) lazy.getValue();
    }

    private final String getOrigin() {
        Lazy lazy = origin;
        KProperty property = delegatedProperties[1];
        return (String) lazy.getValue();
    }

    // Marks the currently selected language with a check icon
    private final void updateLanguageButtons() {
        // Each matching case sets both buttons' start icons, puts the check drawable in the end
        // slot of the selected button only, and returns. The hashCode switch narrows the candidate
        // and equals confirms it.
        String language = getLanguage();
        if (language != null) {
            int i = language.hashCode();
            switch (i) {
                case 2217:
                    if (language.equals("EN")) {
                        AppCompatTextView button = (AppCompatTextView) findCachedViewById(ViewIds.view_language_picker_action_bahasa_button);
                        // findCachedViewById returns null when the fragment has no view, so each
                        // button is checked before use.
                        if (button != null) {
                            button.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_language_in_black_24dp), null, null, null);
                        }

                        button = (AppCompatTextView) findCachedViewById(ViewIds.view_language_picker_action_english_button);
                        if (button != null) {
                            button.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_language_en_black_24dp), null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_black_24dp), null);
                        }

                        return;
                    }
                    break;
                case 2331:
                    if (language.equals("ID")) {
                        AppCompatTextView button = (AppCompatTextView) findCachedViewById(ViewIds.view_language_picker_action_bahasa_button);
                        if (button != null) {
                            button.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_language_in_black_24dp), null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_check_black_24dp), null);
                        }

                        button = (AppCompatTextView) findCachedViewById(ViewIds.view_language_picker_action_english_button);
                        if (button != null) {
                            button.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_language_en_black_24dp), null, null, null);
                        }

                        return;
                    }
                    break;
                default:
                    break;
            }
        }

        // Reached for a null language, an unknown code or a hash match whose equals fails; both
        // buttons then show only their icon, with no check mark.
        AppCompatTextView button = (AppCompatTextView) findCachedViewById(ViewIds.view_language_picker_action_bahasa_button);
        if (button != null) {
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_language_in_black_24dp), null, null, null);
        }

        button = (AppCompatTextView) findCachedViewById(ViewIds.view_language_picker_action_english_button);
        if (button != null) {
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_language_en_black_24dp), null, null, null);
        }
    }

    @Override
    public void onDestroy() {
        // Dropping the listener before super keeps a destroyed dialog from holding on to its host
        // fragment or activity.
        listener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache holds views from the old view tree, and clearing it stops a recreated view
        // from getting stale buttons.
        clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tracking on every resume records the "Language" screen each time the dialog returns to
        // the foreground, not just once.
        trackScreenView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // The dialog and its window may both be null here, and the dim change is then skipped.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Removes the dimmed background behind the dialog
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Runs only after the view exists, because updateLanguageButtons finds the buttons through
        // getView.
        updateLanguageButtons();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host is the target fragment when there is one, otherwise the activity. A host that doesn't implement
        // LanguageListener leaves listener null, and a pick then only tracks and dismisses.
        Object host = getTargetFragment();
        if (host == null) {
            host = getActivity();
        }

        listener = (LanguageListener) (host instanceof LanguageListener ? host : null);
    }

    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Caches views by id, boxed to an Integer key. It returns null without caching when there is
     * no view. A null lookup result is stored but queried again on the next call, because get()
     * returns null.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        View cached = (View) viewCache.get(id);
        View result = cached;
        if (cached == null) {
            View root = getView();
            if (root == null) {
                return null;
            }

            result = root.findViewById(id);
            viewCache.put(id, result);
        }

        return result;
    }

    @Override
    protected int getLayoutId() {
        return layoutResId;
    }

    protected boolean isFullScreen() {
        return fullScreen;
    }

    @OnClick(R.id.view_language_picker_action_bahasa_button)
    protected final void onPickBahasaLanguage() {
        // The field is read once into a local; with no listener the pick is still tracked and the
        // dialog is still dismissed.
        LanguageListener listener = this.listener;
        if (listener != null) {
            listener.onLanguageSelected("ID");
        }
        // Tracking happens after the listener call and before dismissal, and it uses the same code
        // that was passed to the listener.
        trackLanguageChange("ID");

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @OnClick(R.id.view_language_picker_action_english_button)
    protected final void onPickEnglishLanguage() {
        LanguageListener listener = this.listener;
        if (listener != null) {
            listener.onLanguageSelected("EN");
        }
        trackLanguageChange("EN");

        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final void trackScreenView() {
        ScreenTracker screenTracker = getScreenTracker();
        // requireActivity throws IllegalStateException when the fragment is not attached; onResume
        // calls this only while it is attached.
        FragmentActivity activity = requireActivity();
        Intrinsics.checkExpressionValueIsNotNull(activity, "requireActivity()");
        screenTracker.trackScreen(activity, "Language");
    }

    /**
     * The factory as a static, which Kotlin callers reach (they can't name the Companion field
     * past the class of the same name).
     */
    public static DialogPickerLanguage newInstance(Fragment fragment, String origin, String language) {
        return Companion.newInstance(fragment, origin, language);
    }

    /**
     * The public constructor that takes a DefaultConstructorMarker is the one the static block
     * calls, and it only delegates to the private one.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final DialogPickerLanguage newInstance(Fragment fragment, String origin, String language) {
            // origin is checked for null, while fragment and language may be null; a null fragment
            // sets no target, so onActivityCreated falls back to the activity.
            Intrinsics.checkParameterIsNotNull(origin, "origin");
            DialogPickerLanguage dialog = new DialogPickerLanguage();
            dialog.setTargetFragment(fragment, 0);
            // The origin and language keys must match those given to FragmentArgs.argument in the
            // field initializers, or the getters will not find the values.
            FragmentArgs.withArguments(dialog, TuplesKt.to("argument_action", "action_language"), TuplesKt.to("argument_origin", origin), TuplesKt.to("argument_language", language));
            return dialog;
        }
    }

    /**
     * Implemented by the target fragment or the host activity to receive "ID" or "EN" when a
     * button is tapped.
     */
    public interface LanguageListener {
        void onLanguageSelected(String language);
    }
}

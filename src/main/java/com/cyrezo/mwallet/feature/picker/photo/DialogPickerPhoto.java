/*
 * Shows a dialog offering the camera or the gallery as a photo source and passes the choice to the
 * fragment that opened it. Companion.newInstance stores the opening fragment as the target and an
 * origin string as an argument, and onActivityCreated takes that target as the listener if it
 * implements PhotoPickerListener. The origin then drives the rest: applyTitle picks the title
 * text, trackScreen names the screen on each resume, and the button handlers pick which event to
 * send. Each button calls the listener first, then tracks, then dismisses. Views found through
 * findCachedView stay cached until onDestroyView clears the cache.
 */
package com.cyrezo.mwallet.feature.picker.photo;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import butterknife.OnClick;

import com.cyrezo.mwallet.R;

import app.wallet.core.ViewIds;
import wallet.shared.core.ui.base.BaseDialog;
import app.wallet.core.util.extension.FragmentArgs;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public class DialogPickerPhoto extends BaseDialog {

    /**
     * Lazily reads the origin string from the fragment arguments under the key that
     * Companion.newInstance writes, and getOrigin unwraps it.
     */
    private final Lazy originProperty = FragmentArgs.argument(this, "argument_origin");
    private final int layoutId = R.layout.dialog_photo_picker;
    private boolean enabled;
    private PhotoPickerListener listener;
    /**
     * Maps view ids, boxed as Integer keys, to found views; it is created on the first lookup and
     * emptied when the view is destroyed.
     */
    private HashMap viewCache;

    public DialogPickerPhoto() {
        super();
    }

    @Override
    protected boolean isCancelableDialog() {
        return this.enabled;
    }

    @Override
    protected int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void onViewCreated(View view, Bundle savedState) {
        // The title depends on origin, so it is set once the view exists and findCachedView can
        // reach the title text view.
        this.applyTitle();
    }

    /**
     * The listener is the target fragment only when that object implements PhotoPickerListener.
     * Otherwise it stays null, and the buttons only track and dismiss.
     */
    @Override
    public void onActivityCreated(Bundle savedState) {
        super.onActivityCreated(savedState);
        Fragment fragment = this.getTargetFragment();

        PhotoPickerListener targetListener;
        listenerFound:
        {
            if (fragment instanceof PhotoPickerListener) {
                targetListener = (PhotoPickerListener) fragment;
                if (fragment != null) {
                    break listenerFound;
                }
            }

            targetListener = null;
        }

        this.listener = (PhotoPickerListener) targetListener;
    }

    @Override
    public void onDestroy() {
        // Dropping the listener before destruction stops the dialog from holding the target
        // fragment past this point.
        this.listener = (PhotoPickerListener) null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed hierarchy, so clearing them makes the next lookup
        // search the new root instead of returning stale views.
        this.clearViewCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the screen is tracked again each time the dialog returns
        // to the foreground.
        this.trackScreen();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Turns off dimming of whatever is behind the dialog window; if there is no dialog or
        // window yet, the step is skipped and the base view creation still runs.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private String getOrigin() {
        Lazy originLazy = this.originProperty;
        KProperty property = delegates[0];
        // The value is whatever newInstance stored under the origin key, possibly null, and the
        // callers that switch on it check for null first.
        return (String) originLazy.getValue();
    }

    private void trackEvent(String category) {
        // Sends the event with the origin under a Screen key, so a gallery pick from the profile
        // origin is recorded as that event with Screen set to Fragment Profile.
        this.getScreenTracker().trackEvent(category, new Pair<String, String>("Screen", getOrigin()));
    }

    public void trackScreen() {
        String origin;
        origin = this.getOrigin();
        if (origin != null) {
            // The switch narrows by hash and each case then confirms with equals. An origin
            // matching none of the three names, or one that only collides by hash, returns without
            // tracking anything.
            switch (origin.hashCode()) {
                case -1815676120:
                    if (!origin.equals("Fragment Dynamic Webview")) {
                        return;
                    } else {
                        this.getScreenTracker().trackScreen(this.requireActivity(), "Web View");
                    }
                    break;
                case -1246456871:
                    if (!origin.equals("Fragment Profile")) {
                        return;
                    } else {
                        this.getScreenTracker().trackScreen(this.requireActivity(), "Profile Picture");
                        break;
                    }
                case 988524385:
                    if (!origin.equals("Fragment Support Personal")) {
                        return;
                    } else {
                        this.getScreenTracker().trackScreen(this.requireActivity(), "Sign Up/Photo");
                    }
                    break;
            }
        }

    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }

    // Looks up a view in the fragment's root view by id and caches it.
    public View findCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cachedView = (View) this.viewCache.get(viewId);
        // A missing id is stored as null, so it is looked up again on every call. When there is
        // no view, nothing is cached.
        if (cachedView == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            cachedView = rootView.findViewById(viewId);
            this.viewCache.put(viewId, cachedView);
        }

        return cachedView;
    }


    private void applyTitle() {
        String origin;
        origin = this.getOrigin();
        if (origin != null) {
            // Uses the same hash-then-equals selection as trackScreen: the webview origin gets the
            // choose-image title, while the profile and support-personal origins share the
            // pick-profile-photo title.
            switch (origin.hashCode()) {
                case -1815676120:
                    if (!origin.equals("Fragment Dynamic Webview")) {
                        return;
                    } else {
                        AppCompatTextView titleView = (AppCompatTextView) this.findCachedView(ViewIds.view_photo_picker_title_textview);
                        // A null here means there is no root view or it lacks the title id, and
                        // the title is then left unchanged.
                        if (titleView == null) {
                            return;
                        }
                        titleView.setText(this.getString(R.string.TCASH_TITLE_CHOOSE_IMAGE));
                    }
                    break;
                case -1246456871:
                    if (!origin.equals("Fragment Profile")) {
                        return;
                    } else {
                        AppCompatTextView titleView = (AppCompatTextView) this.findCachedView(ViewIds.view_photo_picker_title_textview);
                        if (titleView == null) {
                            return;
                        }
                        titleView.setText(this.getString(R.string.TCASH_TITLE_PICK_PHOTO_PROFILE));
                        break;
                    }
                case 988524385:
                    if (!origin.equals("Fragment Support Personal")) {
                        return;
                    } else {
                        AppCompatTextView titleView = (AppCompatTextView) this.findCachedView(ViewIds.view_photo_picker_title_textview);
                        if (titleView == null) {
                            return;
                        }
                        titleView.setText(this.getString(R.string.TCASH_TITLE_PICK_PHOTO_PROFILE));
                    }
                    break;
            }
        }

    }

    @OnClick({R.id.view_photo_picker_action_camera_button})
    protected final void onTakePhotoFromCamera() {
        String origin;
        // The listener is called before tracking and dismissal, so the target starts the camera
        // flow even when origin is null or unknown.
        PhotoPickerListener photoListener = this.listener;
        if (photoListener != null) {
            photoListener.onCameraSelected();
        }

        origin = this.getOrigin();
        if (origin != null) {
            // Only the profile and support-personal origins send an event; the webview origin and
            // any other value track nothing here.
            switch (origin.hashCode()) {
                case -1246456871:
                    if (origin.equals("Fragment Profile")) {
                        this.trackEvent("Change Photo Form Camera");
                    }
                    break;
                case 988524385:
                    if (origin.equals("Fragment Support Personal")) {
                        this.trackEvent("Register Photo Form Camera");
                    }
            }
        }

        // getDialog can be null when the fragment has no dialog, and dismissal is skipped in that
        // case.
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    @OnClick({R.id.view_photo_picker_action_gallery_button})
    protected final void onPickPhotoFromGallery() {
        String origin;
        // Follows the same order as the camera button: notify the listener, send the gallery event
        // for the two tracked origins, then dismiss.
        PhotoPickerListener photoListener = this.listener;
        if (photoListener != null) {
            photoListener.onPickPhotoFromGallery();
        }

        origin = this.getOrigin();
        if (origin != null) {
            switch (origin.hashCode()) {
                case -1246456871:
                    if (origin.equals("Fragment Profile")) {
                        this.trackEvent("Change Photo From Gallery");
                    }
                    break;
                case 988524385:
                    if (origin.equals("Fragment Support Personal")) {
                        this.trackEvent("Register Photo From Gallery");
                    }
            }
        }

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }

    }

    /**
     * Holds the single reflected reference for the origin property, built once in the static
     * initializer.
     */
    static final KProperty[] delegates;


    public static final DialogPickerPhoto.Companion Companion;

    static {
        // Builds the property reference for origin and the shared Companion once per class load,
        // before any instance is created.
        PropertyReference1Impl originReference = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(DialogPickerPhoto.class), "origin", "getOrigin()Ljava/lang/String;");
        Reflection.property1(originReference);
        KProperty[] properties = new KProperty[]{originReference};
        delegates = properties;
        Companion = new DialogPickerPhoto.Companion();
    }

    /**
     * The factory as a static, which Kotlin callers reach (they can't name the Companion field
     * past the class of the same name).
     */
    public static DialogPickerPhoto newInstance(Fragment targetFragment, String origin) {
        return Companion.newInstance(targetFragment, origin);
    }

    public static final class Companion {
        /**
         * Request code 0 is passed with the target fragment, and onActivityCreated later reads
         * that fragment back as the listener.
         */
        public final DialogPickerPhoto newInstance(Fragment targetFragment, String origin) {
            DialogPickerPhoto wrapper = new DialogPickerPhoto();
            wrapper.setTargetFragment(targetFragment, 0);
            // Writes origin under the same key that originProperty reads, so the two strings must
            // stay equal.
            FragmentArgs.withArguments(wrapper, TuplesKt.to("argument_origin", origin));
            return wrapper;
        }

        private Companion() {
        }

    }

    /**
     * Implemented by the target fragment to receive the button choice; each callback runs before
     * the dialog dismisses.
     */
    public interface PhotoPickerListener {
        void onCameraSelected();

        void onPickPhotoFromGallery();
    }

}

/*
 * Confirmation dialog whose title, message, button labels, visibility, alignment, image and
 * analytics screen name all come from a numeric type stored in its arguments. The Companion
 * factories set the target fragment and write five arguments: origin, type, style flag, message
 * and title. The lazy fields read these back. onAttach resolves the listener, onViewCreated fills
 * the views through updateViews and then updateImage, and onResume reports a screen. A button
 * press notifies the listener, logs an event and dismisses the dialog, and onDestroy then reports
 * the dismissal with the origin. findCachedView memoises view lookups until onDestroyView clears
 * them.
 */
package com.cyrezo.mwallet.feature.confirm;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.controller.ScreenTracker;
import com.cyrezo.mwallet.service.QrCodeService;

import app.wallet.core.ViewIds;
import com.app.core.content.ConfirmationTexts;
import app.wallet.core.util.image.AvatarImageLoader;
import app.wallet.core.util.extension.FragmentArgs;
import app.wallet.core.util.extension.ListUtils;
import wallet.shared.core.ui.base.BaseDialog;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.HashMap;

public class DialogConfirmation extends BaseDialog {
    /**
     * Set by setListener or resolved in onAttach, and cleared in onDetach. A fragment's onDestroy
     * runs before onDetach, so the dismissal callback still sees this value.
     */
    private DialogConfirmation.ConfirmationListener listener;
    /**
     * Maps a view id to its view, and is created on the first findCachedView call.
     */
    private HashMap viewCache;
    /**
     * These keys must match the keys the Companion factories write; a renamed key in only one
     * place leaves its getter returning null.
     */
    private final Lazy actionArgument = FragmentArgs.argument(this, "argument_action");
    private final Lazy messageArgument = FragmentArgs.argument(this, "argument_message");
    private final Lazy titleArgument = FragmentArgs.argument(this, "argument_title");
    private final Lazy styleArgument = FragmentArgs.argument(this, "argument_style");
    private final Lazy originArgument = FragmentArgs.argument(this, "argument_origin");

    /**
     * Picks the image for the dialog type: type -6 shows a QR bitmap at 4:3, and any other type,
     * null included, shows an icon at 16:9.
     */
    private final void updateImage() {
        Long confirmType = this.getConfirmType();
        // Type -6 shows the message as a QR code, every other type shows its icon.
        if(confirmType == null || confirmType.longValue() != -6L) {
            AppCompatImageView imageView = (AppCompatImageView)this.findCachedView(ViewIds.view_confirmation_image_imageview);
            long type;
            if(imageView != null) {
                ConfirmationTexts texts = ConfirmationTexts.INSTANCE;
                // A null type is looked up as 0, both here and for the hide check below.
                Long currentType = this.getConfirmType();
                if(currentType == null) {
                    type = 0L;
                } else {
                    type = currentType.longValue();
                }

                imageView.setImageResource(texts.iconFor(type));
            }

            View ratioView = (View)((AppCompatImageView)this.findCachedView(ViewIds.view_confirmation_image_imageview));
            ViewGroup.LayoutParams layoutParams;
            if(ratioView != null) {
                layoutParams = ratioView.getLayoutParams();
            } else {
                layoutParams = null;
            }

            // The cast only happens when the parameters are ConstraintLayout ones, so a different
            // parent leaves the ratio unchanged.
            ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams)(layoutParams instanceof ConstraintLayout.LayoutParams?layoutParams:null);
            if(constraintParams != null) {
                // The ratio is width to height, so a 320-pixel-wide image gets 180 pixels of
                // height when the layout lets the ratio set the height.
                constraintParams.dimensionRatio = "16:9";
            }

            confirmType = this.getConfirmType();
            ConfirmationTexts iconTexts = ConfirmationTexts.INSTANCE;
            if(confirmType == null) {
                type = 0L;
            } else {
                type = confirmType.longValue();
            }

            // Android never uses 0 as a resource id, so a 0 from iconFor means this type has no
            // icon, and the image is removed from the layout.
            if(iconTexts.iconFor(type) == 0) {
                AppCompatImageView hiddenView = (AppCompatImageView)this.findCachedView(ViewIds.view_confirmation_image_imageview);
                hiddenView.setVisibility(View.GONE);
            }
        } else {
            Context context = this.requireContext();
            String message = this.getMessage();
            // A null message is encoded as an empty string, so the generator always gets text.
            Bitmap qrBitmap = QrCodeService.BarcodeGenerator.generate(context, message == null ? "" : message, BarcodeFormat.QR_CODE);
            // When no bitmap is produced, the image and its ratio stay as the layout defines them.
            if(qrBitmap != null) {
                AvatarImageLoader.ImageLoader imageLoader = AvatarImageLoader.ImageLoader.INSTANCE;
                AppCompatImageView qrView = (AppCompatImageView)this.findCachedView(ViewIds.view_confirmation_image_imageview);
                if(qrView != null) {
                    // The launcher visual-code drawable is rendered to a bitmap and combined with
                    // the QR bitmap through the image loader's overlay.
                    qrView.setImageBitmap(imageLoader.overlay(imageLoader.getMarkerBitmapFromView(this.requireContext(), R.drawable.ic_launcher_visual_code_black_24dp), qrBitmap));
                }

                AppCompatImageView ratioImageView = (AppCompatImageView)this.findCachedView(ViewIds.view_confirmation_image_imageview);
                View ratioView = (View)ratioImageView;
                ViewGroup.LayoutParams layoutParams;
                if(ratioView != null) {
                    layoutParams = ratioView.getLayoutParams();
                } else {
                    layoutParams = null;
                }

                ConstraintLayout.LayoutParams constraintParams = (ConstraintLayout.LayoutParams)(layoutParams instanceof ConstraintLayout.LayoutParams?layoutParams:null);
                if(constraintParams != null) {
                    // At 4:3 a 320-pixel-wide QR image gets 240 pixels of height when the ratio
                    // sets the height.
                    constraintParams.dimensionRatio = "4:3";
                }
            }
        }

    }

    /**
     * Reports a screen name for eleven specific types, chosen by the chain below. For example, -6
     * reports "My QR" and -9 reports "Debit Card/Detail/Delete".
     */
    private final void trackConfirmation() {
        Long confirmType = this.getConfirmType();
        ScreenTracker screenTracker;
        FragmentActivity activity;
        String screenName;
        if(confirmType == null || confirmType.longValue() != -23L) {
            if(confirmType == null || confirmType.longValue() != -4L) {
                if(confirmType == null || confirmType.longValue() != -8L) {
                    if(confirmType == null || confirmType.longValue() != -7L) {
                        if(confirmType == null || confirmType.longValue() != -6L) {
                            if(confirmType == null || confirmType.longValue() != -11L) {
                                if(confirmType == null || confirmType.longValue() != -3L) {
                                    if(confirmType == null || confirmType.longValue() != -2L) {
                                        if(confirmType == null || confirmType.longValue() != -5L) {
                                            if(confirmType == null || confirmType.longValue() != -10L) {
                                                if(confirmType == null || confirmType.longValue() != -9L) {
                                                    // Reached for a null type or any type without a
                                                    // screen name, and no screen is reported.
                                                    return;
                                                }

                                                screenTracker = this.getScreenTracker();
                                                activity = this.requireActivity();
                                                screenName = "Debit Card/Detail/Delete";
                                            } else {
                                                screenTracker = this.getScreenTracker();
                                                activity = this.requireActivity();
                                                screenName = "Debit Card/Detail/Set Main Funds";
                                            }
                                        } else {
                                            screenTracker = this.getScreenTracker();
                                            activity = this.requireActivity();
                                            screenName = "Delete Inbox";
                                        }
                                    } else {
                                        screenTracker = this.getScreenTracker();
                                        activity = this.requireActivity();
                                        screenName = "Active NFC";
                                    }
                                } else {
                                    screenTracker = this.getScreenTracker();
                                    activity = this.requireActivity();
                                    screenName = "QR Failed";
                                }
                            } else {
                                screenTracker = this.getScreenTracker();
                                activity = this.requireActivity();
                                screenName = "Exit EKYC";
                            }
                        } else {
                            screenTracker = this.getScreenTracker();
                            activity = this.requireActivity();
                            screenName = "My QR";
                        }
                    } else {
                        screenTracker = this.getScreenTracker();
                        activity = this.requireActivity();
                        screenName = "Take KYC Photo KTP";
                    }
                } else {
                    screenTracker = this.getScreenTracker();
                    activity = this.requireActivity();
                    screenName = "Take KYC Photo Self";
                }
            } else {
                screenTracker = this.getScreenTracker();
                activity = this.requireActivity();
                screenName = "Blocking Soft Update";
            }
        } else {
            screenTracker = this.getScreenTracker();
            activity = this.requireActivity();
            screenName = "QR Code/SnapQR QR/Not Recognized";
        }

        // Every branch that does not return arrives here with all three values set, so one call
        // covers all of them.
        screenTracker.trackScreen(activity, screenName);
    }

    @Override
    public void onDestroy() {
        DialogConfirmation.ConfirmationListener currentListener = this.listener;
        if(currentListener != null) {
            // The origin is passed along so the listener can tell which screen opened the dialog.
            // A button press dismisses the dialog, so it is followed by this call as well.
            currentListener.onDismiss(this.getConfirmType(), this.getOrigin());
        }

        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cached views belong to the destroyed hierarchy, and a recreated view must look them
        // up again.
        this.clearViewCache();
    }

    @Override
    public void onDetach() {
        // Dropping the listener releases the host. The next onAttach resolves it again, unless
        // setListener is called first.
        this.listener = (DialogConfirmation.ConfirmationListener)null;
        super.onDetach();
    }

    @Override
    public void onResume() {
        super.onResume();
        this.trackConfirmation();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog can be null, for example when the fragment is not shown as a dialog, and then
        // the window is left as it is.
        Dialog dialog = this.getDialog();
        if(dialog != null) {
            Window window = dialog.getWindow();
            if(window != null) {
                // Removes the dimmed background behind the dialog.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        // The window flag is cleared before the base class inflates the layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A listener set through setListener keeps priority. Otherwise the target fragment is used, or the
        // activity when there is none, but only if it implements ConfirmationListener. onDetach
        // clears the field, so a re-attach looks up the host again.
        DialogConfirmation.ConfirmationListener currentListener = this.listener;
        Object host = this.getTargetFragment();
        if(host == null) {
            host = this.getActivity();
        }

        this.listener = (DialogConfirmation.ConfirmationListener)ListUtils.firstNonNull(currentListener, (DialogConfirmation.ConfirmationListener)(host instanceof DialogConfirmation.ConfirmationListener?host:null));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The views are filled here because findCachedView needs getView, which is only set once
        // the layout has been inflated.
        this.updateViews();
    }

    /**
     * A listener set here wins over the target fragment or activity in onAttach, and stays until
     * onDetach.
     */
    public final void setListener(DialogConfirmation.ConfirmationListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the factories. It is created when the class is first loaded.
     */
    public static final DialogConfirmation.Companion companion = new DialogConfirmation.Companion((DefaultConstructorMarker)null);

    /**
     * The styled factory as a static, which Kotlin callers reach (they can't name the field
     * holding the Companion); a title left out is empty, as the Companion's default.
     */
    public static DialogConfirmation newStyledConfirmation(Fragment fragment, String origin, Long confirmType, String message, String title) {
        return companion.newStyledConfirmation(fragment, origin, confirmType, message, title);
    }

    public static DialogConfirmation newStyledConfirmation(Fragment fragment, String origin, Long confirmType, String message) {
        return companion.newStyledConfirmation(fragment, origin, confirmType, message, "");
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }

    }

    /**
     * Returns the view with this id, looking it up in the root view only on a cache miss. Before
     * the view exists it returns null and caches nothing. A lookup that finds nothing stores null,
     * so the next call searches again.
     */
    public View findCachedView(int viewId) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        HashMap cache = this.viewCache;
        Integer key = Integer.valueOf(viewId);
        View view = (View)cache.get(key);
        if(view == null) {
            View root = this.getView();
            if(root == null) {
                return (View)null;
            }

            view = root.findViewById(viewId);
            this.viewCache.put(key, view);
        }

        return view;
    }

    @Override
    protected int getLayoutId() {
        // The layout is fixed, so every confirmation type shares the same views and only their
        // content and visibility change.
        return R.layout.dialog_confirmation;
    }

    @OnClick(R.id.view_confirmation_action_negative_button)
    protected final void onCallActionNegative() {
        // The listener is called before the event is logged and the dialog dismissed, so it sees
        // the dialog still showing.
        DialogConfirmation.ConfirmationListener currentListener = this.listener;
        if(currentListener != null) {
            currentListener.onNegative(this.getConfirmType());
        }

        this.trackAction("negative_button");
        this.dismiss();
    }

    @OnClick(R.id.view_confirmation_action_positive_button)
    protected final void onCallActionPositive() {
        // The order is the same as for the negative button: listener first, then the event, then
        // dismiss, which leads on to onDestroy and onDismiss.
        DialogConfirmation.ConfirmationListener currentListener = this.listener;
        if(currentListener != null) {
            currentListener.onPositive(this.getConfirmType());
        }

        this.trackAction("positive_button");
        this.dismiss();
    }

    /**
     * Reports the button pressed, with the dialog's type and the screen it was shown from.
     */
    private void trackAction(String action) {
        this.getScreenTracker().trackEvent("Dialog Confirmation", TuplesKt.to("Action", action), TuplesKt.to("Type", this.getConfirmType()), TuplesKt.to("Screen", this.getOrigin()));
    }

    /**
     * Never assigned here, so isToolbarEnabled returns false.
     */
    private boolean toolbarEnabled;

    protected boolean isToolbarEnabled() {
        return toolbarEnabled;
    }

    /**
     * Null when the argument is missing. Text lookups treat null as 0, while the type checks in
     * updateImage and trackConfirmation treat it as matching no type.
     */
    protected final Long getConfirmType() {
        return (Long)actionArgument.getValue();
    }

    public final String getMessage() {
        return (String)messageArgument.getValue();
    }

    protected final String getOrigin() {
        return (String)originArgument.getValue();
    }

    public final String getTitle() {
        return (String)titleArgument.getValue();
    }

    /**
     * True from newStyledConfirmation and false from newPlainConfirmation. A missing value counts
     * as plain in updateViews.
     */
    protected final Boolean getStyle() {
        return (Boolean)styleArgument.getValue();
    }

    /**
     * First sets the message, title and both button labels from ConfirmationTexts for the type,
     * with null read as 0. Next it hides each of these whose text is blank, then sets the text
     * alignment from the style flag, and finally calls updateImage.
     */
    protected void updateViews() {
        Object textView = (AppCompatTextView)this.findCachedView(ViewIds.view_confirmation_desc_textview);
        long confirmType;
        if(textView != null) {
            ConfirmationTexts texts = ConfirmationTexts.INSTANCE;
            FragmentActivity activity = this.getActivity();
            Long type = this.getConfirmType();
            if(type == null) {
                confirmType = 0L;
            } else {
                confirmType = type.longValue();
            }

            String message = this.getMessage();
            ((TextView)textView).setText(texts.description(activity, confirmType, message));
        }

        textView = (AppCompatTextView)this.findCachedView(ViewIds.view_confirmation_title_textview);
        if(textView != null) {
            ConfirmationTexts texts = ConfirmationTexts.INSTANCE;
            FragmentActivity activity = this.getActivity();
            Long type = this.getConfirmType();
            if(type == null) {
                confirmType = 0L;
            } else {
                confirmType = type.longValue();
            }

            String title = this.getTitle();
            ((TextView)textView).setText(texts.title(activity, confirmType, title));
        }

        AppCompatButton button = (AppCompatButton)this.findCachedView(ViewIds.view_confirmation_action_positive_button);
        if(button != null) {
            ConfirmationTexts texts = ConfirmationTexts.INSTANCE;
            FragmentActivity activity = this.getActivity();
            Long type = this.getConfirmType();
            if(type == null) {
                confirmType = 0L;
            } else {
                confirmType = type.longValue();
            }

            button.setText(texts.positiveLabel(activity, confirmType));
        }

        button = (AppCompatButton)this.findCachedView(ViewIds.view_confirmation_action_negative_button);
        if(button != null) {
            ConfirmationTexts texts = ConfirmationTexts.INSTANCE;
            FragmentActivity activity = this.getActivity();
            Long type = this.getConfirmType();
            if(type == null) {
                confirmType = 0L;
            } else {
                confirmType = type.longValue();
            }

            button.setText(texts.negativeLabel(activity, confirmType));
        }

        // The title is hidden when its text for this type and title is blank.
        AppCompatTextView labelView = (AppCompatTextView)this.findCachedView(ViewIds.view_confirmation_title_textview);
        if(labelView != null) {
            ConfirmationTexts texts = ConfirmationTexts.INSTANCE;
            FragmentActivity activity = this.getActivity();
            Long type = this.getConfirmType();
            if(type == null) {
                confirmType = 0L;
            } else {
                confirmType = type.longValue();
            }

            byte visibility;
            if(StringsKt.isBlank((CharSequence) texts.title(activity, confirmType, this.getTitle()))) {
                // 8 is View.GONE and 0 is View.VISIBLE. A title made only of spaces counts as
                // blank, so the title is removed and takes no space.
                visibility = 8;
            } else {
                visibility = 0;
            }

            labelView.setVisibility(visibility);
        }

        labelView = (AppCompatTextView)this.findCachedView(ViewIds.view_confirmation_desc_textview);
        if(labelView != null) {
            ConfirmationTexts texts = ConfirmationTexts.INSTANCE;
            FragmentActivity activity = this.getActivity();
            Long type = this.getConfirmType();
            if(type == null) {
                confirmType = 0L;
            } else {
                confirmType = type.longValue();
            }

            String message = this.getMessage();
            byte visibility;
            if(StringsKt.isBlank((CharSequence) texts.description(activity, confirmType, message))) {
                visibility = 8;
            } else {
                visibility = 0;
            }

            labelView.setVisibility(visibility);
        }

        AppCompatButton actionButton = (AppCompatButton)this.findCachedView(ViewIds.view_confirmation_action_negative_button);
        if(actionButton != null) {
            ConfirmationTexts texts = ConfirmationTexts.INSTANCE;
            FragmentActivity activity = this.getActivity();
            Long type = this.getConfirmType();
            if(type == null) {
                confirmType = 0L;
            } else {
                confirmType = type.longValue();
            }

            String label = texts.negativeLabel(activity, confirmType);
            byte visibility;
            // A type with a blank negative label shows only the positive button. When both labels
            // are blank, no button is shown.
            if(StringsKt.isBlank((CharSequence) label)) {
                visibility = 8;
            } else {
                visibility = 0;
            }

            actionButton.setVisibility(visibility);
        }

        actionButton = (AppCompatButton)this.findCachedView(ViewIds.view_confirmation_action_positive_button);
        if(actionButton != null) {
            ConfirmationTexts texts = ConfirmationTexts.INSTANCE;
            FragmentActivity activity = this.getActivity();
            Long type = this.getConfirmType();
            if(type == null) {
                confirmType = 0L;
            } else {
                confirmType = type.longValue();
            }

            String label = texts.positiveLabel(activity, confirmType);
            byte visibility;
            if(StringsKt.isBlank((CharSequence) label)) {
                visibility = 8;
            } else {
                visibility = 0;
            }

            actionButton.setVisibility(visibility);
        }

        // Styled dialogs center their texts, plain ones align them to the start.
        AppCompatTextView titleView = (AppCompatTextView)this.findCachedView(ViewIds.view_confirmation_title_textview);
        int gravity;
        if(titleView != null) {
            // 17 is Gravity.CENTER and 8388611 is Gravity.START. areEqual(null, true) is false, so
            // a missing style aligns to the start.
            if(Intrinsics.areEqual(this.getStyle(), Boolean.valueOf(true))) {
                gravity = 17;
            } else {
                gravity = 8388611;
            }

            titleView.setGravity(gravity);
        }

        AppCompatTextView descView = (AppCompatTextView)this.findCachedView(ViewIds.view_confirmation_desc_textview);
        if(descView != null) {
            int descGravity;
            if(Intrinsics.areEqual(this.getStyle(), Boolean.valueOf(true))) {
                descGravity = 17;
            } else {
                descGravity = 8388611;
            }

            gravity = descGravity;
            descView.setGravity(gravity);
        }

        // The image is handled last, after the texts, and it reads the same arguments again.
        this.updateImage();
    }

    /**
     * Every callback has an empty default body, so a host overrides only what it needs. The button
     * callbacks get the type, and onDismiss also gets the origin.
     */
    public interface ConfirmationListener {
        default void onNegative(Long confirmType) {
        }

        default void onDismiss(Long confirmType, String origin) {
        }

        default void onPositive(Long confirmType) {
        }
    }

    /**
     * The two factories differ only in the style flag they store. Each sets the given fragment as
     * the target with request code 0, so that fragment becomes the listener in onAttach if it
     * implements ConfirmationListener.
     */
    public static final class Companion {
        public final DialogConfirmation newStyledConfirmation(Fragment fragment, String origin, Long confirmType, String message, String title) {
            DialogConfirmation confirmation = new DialogConfirmation();
            confirmation.setTargetFragment(fragment, 0);
            // Arguments are stored rather than held in fields, so they are still there when the
            // system recreates the dialog.
            FragmentArgs.withArguments(confirmation, TuplesKt.to("argument_origin", origin), TuplesKt.to("argument_action", confirmType), TuplesKt.to("argument_style", Boolean.valueOf(true)), TuplesKt.to("argument_message", message), TuplesKt.to("argument_title", title));
            return confirmation;
        }

        public final DialogConfirmation newPlainConfirmation(Fragment fragment, String origin, Long confirmType, String message, String title) {
            DialogConfirmation confirmation = new DialogConfirmation();
            confirmation.setTargetFragment(fragment, 0);
            FragmentArgs.withArguments(confirmation, TuplesKt.to("argument_origin", origin), TuplesKt.to("argument_action", confirmType), TuplesKt.to("argument_style", Boolean.valueOf(false)), TuplesKt.to("argument_message", message), TuplesKt.to("argument_title", title));
            return confirmation;
        }

        // Bits 8 and 16 of the mask replace the message and the title with an empty string.
        public static DialogConfirmation newStyledConfirmation$default(DialogConfirmation.Companion companion, Fragment fragment, String origin, Long confirmType, String message, String title, int mask, Object marker) {
            if((mask & 8) != 0) {
                message = "";
            }

            if((mask & 16) != 0) {
                title = "";
            }

            // For example, mask 24 turns both the message and the title into empty strings, while
            // other bits leave the given values unchanged.
            return companion.newStyledConfirmation(fragment, origin, confirmType, message, title);
        }

        // Bits 8 and 16 of the mask replace the message and the title with an empty string.
        public static DialogConfirmation newPlainConfirmation$default(DialogConfirmation.Companion companion, Fragment fragment, String origin, Long confirmType, String message, String title, int mask, Object marker) {
            if((mask & 8) != 0) {
                message = "";
            }

            if((mask & 16) != 0) {
                title = "";
            }

            // The same mask rules apply as for the styled variant; only the stored style flag
            // differs.
            return companion.newPlainConfirmation(fragment, origin, confirmType, message, title);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

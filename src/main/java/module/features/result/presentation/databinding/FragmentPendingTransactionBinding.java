/*
 * Binds the pending-transaction fragment layout, which holds a close image button, a main solid
 * button, a description label, a heading, an ExoPlayer PlayerView and an inner ConstraintLayout.
 * inflate expands R.layout.fragment_pending_transaction, optionally adds the root to a parent,
 * then calls bind. bind resolves the six views by id in field order and constructs the binding
 * only when each lookup returns a view. The first failed lookup stops the search and becomes a
 * NullPointerException naming that resource, so a returned binding never has a null field.
 */
package module.features.result.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;

import module.features.result.presentation.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelHeading;

public final class FragmentPendingTransactionBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot(), which the ViewBinding interface requires; it is
   * the same view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageButton viewSupportBlockingActionCloseImagebutton;

  @NonNull
  public final WidgetButtonSolid viewSupportBlockingActionMainButton;

  @NonNull
  public final WidgetLabelBodySmall viewSupportBlockingDescTextview;

  @NonNull
  public final PlayerView viewSupportBlockingIllustrationVideoview;

  /**
   * Typed the same as rootView but a separate view, resolved by its own id.
   */
  @NonNull
  public final ConstraintLayout viewSupportBlockingImagevideoContainer;

  @NonNull
  public final WidgetLabelHeading viewSupportBlockingTitleTitle;

  private FragmentPendingTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageButton viewSupportBlockingActionCloseImagebutton,
      @NonNull WidgetButtonSolid viewSupportBlockingActionMainButton,
      @NonNull WidgetLabelBodySmall viewSupportBlockingDescTextview,
      @NonNull PlayerView viewSupportBlockingIllustrationVideoview,
      @NonNull ConstraintLayout viewSupportBlockingImagevideoContainer,
      @NonNull WidgetLabelHeading viewSupportBlockingTitleTitle) {
    this.rootView = rootView;
    this.viewSupportBlockingActionCloseImagebutton = viewSupportBlockingActionCloseImagebutton;
    this.viewSupportBlockingActionMainButton = viewSupportBlockingActionMainButton;
    this.viewSupportBlockingDescTextview = viewSupportBlockingDescTextview;
    this.viewSupportBlockingIllustrationVideoview = viewSupportBlockingIllustrationVideoview;
    this.viewSupportBlockingImagevideoContainer = viewSupportBlockingImagevideoContainer;
    this.viewSupportBlockingTitleTitle = viewSupportBlockingTitleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached with no parent-derived
    // LayoutParams, so the caller must insert getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so LayoutInflater returns the layout root, not parent. Passing parent still
    // lets the root get matching LayoutParams before the optional addView below.
    View root = inflater.inflate(R.layout.fragment_pending_transaction, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here with
      // no check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingTransactionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error.
    int id;
    missingId: {
      id = R.id.view_support_blocking_action_close_imagebutton;
      AppCompatImageButton viewSupportBlockingActionCloseImagebutton = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportBlockingActionCloseImagebutton == null) {
        break missingId;
      }

      id = R.id.view_support_blocking_action_main_button;
      WidgetButtonSolid viewSupportBlockingActionMainButton = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportBlockingActionMainButton == null) {
        break missingId;
      }

      id = R.id.view_support_blocking_desc_textview;
      WidgetLabelBodySmall viewSupportBlockingDescTextview = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportBlockingDescTextview == null) {
        break missingId;
      }

      id = R.id.view_support_blocking_illustration_videoview;
      PlayerView viewSupportBlockingIllustrationVideoview = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportBlockingIllustrationVideoview == null) {
        break missingId;
      }

      id = R.id.view_support_blocking_imagevideo_container;
      ConstraintLayout viewSupportBlockingImagevideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportBlockingImagevideoContainer == null) {
        break missingId;
      }

      id = R.id.view_support_blocking_title_title;
      WidgetLabelHeading viewSupportBlockingTitleTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewSupportBlockingTitleTitle == null) {
        break missingId;
      }

      // Only reachable after all six lookups succeed; the cast also requires the root to be a
      // ConstraintLayout, else ClassCastException.
      return new FragmentPendingTransactionBinding((ConstraintLayout) rootView,
          viewSupportBlockingActionCloseImagebutton, viewSupportBlockingActionMainButton,
          viewSupportBlockingDescTextview, viewSupportBlockingIllustrationVideoview,
          viewSupportBlockingImagevideoContainer, viewSupportBlockingTitleTitle);
    }
    // Example: with the close button and the main button both absent, the first check breaks out
    // with id equal to R.id.view_support_blocking_action_close_imagebutton. Only
    // "<package>:id/view_support_blocking_action_close_imagebutton" then appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_card_scan layout: an error state, an
 * offline-mode widget and a nested binding for the scan-progress section. Both inflate overloads
 * inflate the layout and end in bind, while bind alone accepts a root inflated elsewhere. bind
 * looks up each required child in turn and builds the binding only when all of them are found;
 * otherwise it throws, naming the first missing id. The progress section is bound through
 * LayoutCardScanProgressBinding.bind, so its own required views are checked during the same call.
 */
package module.features.kue.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.corecustomer.basepresentation.widget.OfflineModeWidget;
import module.features.kue.presentation.R;
import module.template.collection.state.EmptyStateTemplate;

public final class FragmentCardScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EmptyStateTemplate errorState;

  @NonNull
  public final LayoutCardScanProgressBinding layoutCardScanProgress;

  @NonNull
  public final OfflineModeWidget offlineState;

  private FragmentCardScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateTemplate errorState,
      @NonNull LayoutCardScanProgressBinding layoutCardScanProgress,
      @NonNull OfflineModeWidget offlineState) {
    this.rootView = rootView;
    this.errorState = errorState;
    this.layoutCardScanProgress = layoutCardScanProgress;
    this.offlineState = offlineState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no parent to build params from, and
    // nothing is attached; the caller adds the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout root rather than parent,
    // and parent serves only to build layout params. Attaching is done by hand below, which needs
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_card_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardScanBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was seeking.
    // The return inside is the only normal exit, so reaching the lines after the block always
    // means a view was missing.
    missingId: {
      id = R.id.error_state;
      EmptyStateTemplate errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      // Lookups run in field order, so if both error_state and offline_state were absent the
      // message would name error_state, the first one tried.
      id = R.id.layout_card_scan_progress;
      View layoutCardScanProgress = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardScanProgress == null) {
        break missingId;
      }
      // Binding the included layout here also checks its animation, desc and title; a gap in there
      // throws from that class with its own id.
      LayoutCardScanProgressBinding binding_layoutCardScanProgress = LayoutCardScanProgressBinding.bind(layoutCardScanProgress);

      id = R.id.offline_state;
      OfflineModeWidget offlineState = ViewBindings.findChildViewById(rootView, id);
      if (offlineState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new FragmentCardScanBinding((ConstraintLayout) rootView, errorState,
          binding_layoutCardScanProgress, offlineState);
    }
    // getResourceName yields the full package:id/entry name, so the message for a missing offline
    // widget ends in id/offline_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

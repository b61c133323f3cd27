/*
 * Gives typed access to the single EmptyStateTemplate in the fragment_nfc_not_activated layout.
 * The inflate overloads create the layout and hand its root to bind, which returns the binding or
 * throws if that view is absent.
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

import module.features.kue.presentation.R;
import module.template.collection.state.EmptyStateTemplate;

public final class FragmentNfcNotActivatedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child this binding exposes; all content of the layout is reached through it.
   */
  @NonNull
  public final EmptyStateTemplate contentState;

  private FragmentNfcNotActivatedBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyStateTemplate contentState) {
    this.rootView = rootView;
    this.contentState = contentState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNfcNotActivatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNfcNotActivatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind sees the layout root; parent must be non-null if
    // attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_nfc_not_activated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNfcNotActivatedBinding bind(@NonNull View rootView) {
    // With one required view no labeled block is needed; the lookup and its failure path sit
    // inline.
    int id = R.id.content_state;
    EmptyStateTemplate contentState = ViewBindings.findChildViewById(rootView, id);
    if (contentState == null) {
      // The message carries the full resource name, ending in id/content_state.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new FragmentNfcNotActivatedBinding((ConstraintLayout) rootView, contentState);
  }
}

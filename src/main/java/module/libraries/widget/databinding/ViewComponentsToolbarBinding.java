/*
 * Binds the toolbar layout. inflate builds R.layout.view_components_toolbar and passes the root to
 * bind. bind fills four references: three children found by id (action menu, subtitle and title)
 * and headerToolbar, which is the root view itself. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;

public final class ViewComponentsToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container typed as LinearLayout; a view of another class under action_menu fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout actionMenu;

  /**
   * Same object as the root: bind assigns the cast root here, so headerToolbar and getRoot return
   * one view.
   */
  @NonNull
  public final ConstraintLayout headerToolbar;

  @NonNull
  public final AppCompatTextView subtitleToolbar;

  @NonNull
  public final AppCompatTextView titleToolbar;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private ViewComponentsToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionMenu, @NonNull ConstraintLayout headerToolbar,
      @NonNull AppCompatTextView subtitleToolbar, @NonNull AppCompatTextView titleToolbar) {
    this.rootView = rootView;
    this.actionMenu = actionMenu;
    this.headerToolbar = headerToolbar;
    this.subtitleToolbar = subtitleToolbar;
    this.titleToolbar = titleToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only; addView below attaches when asked and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_components_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsToolbarBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported.
    int id;
    missingId: {
      // Lookups go action_menu, subtitle_toolbar, then title_toolbar, and the first miss is the
      // one reported.
      id = R.id.action_menu;
      LinearLayout actionMenu = ViewBindings.findChildViewById(rootView, id);
      if (actionMenu == null) {
        break missingId;
      }

      // Assigned between two lookups but not searched for, so it cannot trigger the missing-view
      // error; the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout headerToolbar = (ConstraintLayout) rootView;

      id = R.id.subtitle_toolbar;
      AppCompatTextView subtitleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (subtitleToolbar == null) {
        break missingId;
      }

      id = R.id.title_toolbar;
      AppCompatTextView titleToolbar = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbar == null) {
        break missingId;
      }

      // The root is cast again here, giving the same object as headerToolbar.
      return new ViewComponentsToolbarBinding((ConstraintLayout) rootView, actionMenu, headerToolbar,
          subtitleToolbar, titleToolbar);
    }
    // Converts the integer id of the failed lookup into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_account_settings_menu layout: its ConstraintLayout root
 * through getRoot and its RecyclerView through menuAccsettings. Both inflate overloads end in
 * bind, so every instance comes from a root that has been checked for that list.
 */
package module.feature.home.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.home.presentation.R;

public final class FragmentAccountSettingsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView menuAccsettings;

  private FragmentAccountSettingsMenuBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView menuAccsettings) {
    this.rootView = rootView;
    this.menuAccsettings = menuAccsettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_account_settings_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_accsettings;
      RecyclerView menuAccsettings = ViewBindings.findChildViewById(rootView, id);
      if (menuAccsettings == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new FragmentAccountSettingsMenuBinding((ConstraintLayout) rootView, menuAccsettings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through break, so id is always the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

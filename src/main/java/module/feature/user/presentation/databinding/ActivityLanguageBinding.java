/*
 * Holds typed references to the views of the language screen layout: an app toolbar, a list of
 * languages and a centred support toolbar. inflate() builds the layout and passes the root to
 * bind(). bind() checks each required child by id and either returns a binding with all three
 * views or throws, naming the first missing id. The layout root must be a ConstraintLayout,
 * because bind() casts it.
 */
package module.feature.user.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.user.presentation.R;
import module.libraries.widget.toolbar.WidgetAppToolbar;
import module.libraries.widget.toolbar.WidgetCenterToolbar;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetAppToolbar areaAppBarLayout;

  @NonNull
  public final RecyclerView recyclerLanguage;

  @NonNull
  public final WidgetCenterToolbar toolbarSupport;

  /**
   * Private, so every instance has passed bind()'s checks and all fields are non-null.
   */
  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetAppToolbar areaAppBarLayout, @NonNull RecyclerView recyclerLanguage,
      @NonNull WidgetCenterToolbar toolbarSupport) {
    this.rootView = rootView;
    this.areaAppBarLayout = areaAppBarLayout;
    this.recyclerLanguage = recyclerLanguage;
    this.toolbarSupport = toolbarSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. If attachToParent is true, the next step adds the root to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Any failed lookup breaks out of the labeled block with id left at that view. Only then does
    // the code after the block run.
    missingId: {
      id = R.id.area_app_bar_layout;
      WidgetAppToolbar areaAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaAppBarLayout == null) {
        break missingId;
      }

      id = R.id.recycler_language;
      // The result is cast to RecyclerView on assignment, so a view of another type with this id
      // throws ClassCastException instead of reaching the null check.
      RecyclerView recyclerLanguage = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLanguage == null) {
        break missingId;
      }

      id = R.id.toolbar_support;
      WidgetCenterToolbar toolbarSupport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSupport == null) {
        break missingId;
      }

      // Runs only when the toolbar, the list and the support toolbar were all found.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, areaAppBarLayout,
          recyclerLanguage, toolbarSupport);
    }
    // Turns the numeric id into its resource name for the message. Example: a missing list reports
    // a name ending in ":id/recycler_language".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

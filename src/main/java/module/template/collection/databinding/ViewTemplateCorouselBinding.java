/*
 * Binds the view_template_corousel layout, a ConstraintLayout holding a ViewPager2 and a
 * WidgetIndicatorPage, to typed fields. inflate creates the view tree and passes its root to bind.
 * bind finds both children by ID and builds the holder, and it can also be called on a root
 * inflated elsewhere.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import module.libraries.widget.indicator.WidgetIndicatorPage;
import module.template.collection.R;

public final class ViewTemplateCorouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetIndicatorPage indicatorCorousel;

  @NonNull
  public final ViewPager2 listCorousel;

  private ViewTemplateCorouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetIndicatorPage indicatorCorousel, @NonNull ViewPager2 listCorousel) {
    this.rootView = rootView;
    this.indicatorCorousel = indicatorCorousel;
    this.listCorousel = listCorousel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateCorouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateCorouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only for layout params during inflation, and attachment
    // happens through addView. That way inflate returns the layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_template_corousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateCorouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator_corousel;
      WidgetIndicatorPage indicatorCorousel = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCorousel == null) {
        break missingId;
      }

      id = R.id.list_corousel;
      ViewPager2 listCorousel = ViewBindings.findChildViewById(rootView, id);
      if (listCorousel == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after both children were found.
      return new ViewTemplateCorouselBinding((ConstraintLayout) rootView, indicatorCorousel,
          listCorousel);
    }
    // Reached only through a break, with id still holding the failed lookup's ID, which
    // getResourceName turns into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

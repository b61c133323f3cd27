/*
 * Turns the item_template_card_corousel layout into a typed holder: inflate builds the view tree
 * and passes it to bind, which finds the heading child by id and pairs it with the root card.
 * Binding either returns a complete holder or throws a NullPointerException that names the absent
 * id.
 */
package module.template.collection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.card.WidgetCardView;
import module.libraries.widget.label.WidgetLabelHeading;
import module.template.collection.R;

public final class ItemTemplateCardCorouselBinding implements ViewBinding {
  @NonNull
  private final WidgetCardView rootView;

  @NonNull
  public final WidgetLabelHeading titleItem;

  private ItemTemplateCardCorouselBinding(@NonNull WidgetCardView rootView,
      @NonNull WidgetLabelHeading titleItem) {
    this.rootView = rootView;
    this.titleItem = titleItem;
  }

  @Override
  @NonNull
  public WidgetCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTemplateCardCorouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTemplateCardCorouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_template_card_corousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTemplateCardCorouselBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leaves id set to the view that was not
    // found, for the error below.
    missingId: {
      id = R.id.title_item;
      WidgetLabelHeading titleItem = ViewBindings.findChildViewById(rootView, id);
      if (titleItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a WidgetCardView.
      return new ItemTemplateCardCorouselBinding((WidgetCardView) rootView, titleItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

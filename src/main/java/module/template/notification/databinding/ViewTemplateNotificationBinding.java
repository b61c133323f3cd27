/*
 * Wraps the notification template layout, a ConstraintLayout root holding a description label, an
 * icon image and a title label, each found by ID. Both inflate overloads pass the inflated root to
 * bind. bind resolves the three children in a fixed order and either builds the binding or throws
 * naming the first missing ID. All fields are final and set once in the private constructor.
 */
package module.template.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;
import module.template.notification.R;

public final class ViewTemplateNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelBodySmall descNotification;

  @NonNull
  public final AppCompatImageView graphIconNotification;

  @NonNull
  public final WidgetLabelTitle titleNotification;

  private ViewTemplateNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBodySmall descNotification,
      @NonNull AppCompatImageView graphIconNotification,
      @NonNull WidgetLabelTitle titleNotification) {
    this.rootView = rootView;
    this.descNotification = descNotification;
    this.graphIconNotification = graphIconNotification;
    this.titleNotification = titleNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params for it while attachment is left to addView.
    // That call needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_template_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The order is description, icon, then title. The variable id always holds the ID last tried,
    // so with the icon and title both missing the message names graph_icon_notification.
    missingId: {
      id = R.id.desc_notification;
      WidgetLabelBodySmall descNotification = ViewBindings.findChildViewById(rootView, id);
      if (descNotification == null) {
        break missingId;
      }

      id = R.id.graph_icon_notification;
      AppCompatImageView graphIconNotification = ViewBindings.findChildViewById(rootView, id);
      if (graphIconNotification == null) {
        break missingId;
      }

      id = R.id.title_notification;
      WidgetLabelTitle titleNotification = ViewBindings.findChildViewById(rootView, id);
      if (titleNotification == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException even though
      // all three children were found.
      return new ViewTemplateNotificationBinding((ConstraintLayout) rootView, descNotification,
          graphIconNotification, titleNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_template_info layout. inflate() builds the view tree, then bind() looks up the
 * action button, close icon and InfoView by id and stores them with the root in public fields.
 * bind() casts the root to ConstraintLayout, so a different root type fails with
 * ClassCastException.
 */
package module.feature.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.info.R;
import module.libraries.widget.button.WidgetButtonSolid;
import module.template.info.view.InfoView;

public final class ViewTemplateInfoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final WidgetButtonSolid infoAction;

  public final AppCompatImageView infoClose;

  public final InfoView infoView;

  private ViewTemplateInfoBinding(ConstraintLayout rootView,
      WidgetButtonSolid infoAction, AppCompatImageView infoClose,
      InfoView infoView) {
    this.rootView = rootView;
    this.infoAction = infoAction;
    this.infoClose = infoClose;
    this.infoView = infoView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewTemplateInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewTemplateInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true, the view is added by hand,
    // which needs a non-null parent. The returned root is the inflated view, not the parent.
    View root = inflater.inflate(R.layout.view_template_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewTemplateInfoBinding bind(View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing child. For
    // example, if info_action is present but info_close is absent, the error names info_close.
    missingId: {
      id = R.id.info_action;
      WidgetButtonSolid infoAction = ViewBindings.findChildViewById(rootView, id);
      if (infoAction == null) {
        break missingId;
      }

      id = R.id.info_close;
      AppCompatImageView infoClose = ViewBindings.findChildViewById(rootView, id);
      if (infoClose == null) {
        break missingId;
      }

      id = R.id.info_view;
      InfoView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      return new ViewTemplateInfoBinding((ConstraintLayout) rootView, infoAction, infoClose,
          infoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout-rooted layout holding two label widgets to typed fields, so callers can
 * reach them without their own findViewById calls. Callers get an instance through inflate, which
 * inflates R.layout.view_template_bonus_bar and hands the result to bind. They can also call bind
 * directly on a view already inflated from that layout. bind looks up each child in turn and
 * throws as soon as one is absent.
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

import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelTitle;
import module.template.collection.R;

public final class ViewTemplateBonusBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelBody subtitleBalance;

  @NonNull
  public final WidgetLabelTitle titleBalance;

  private ViewTemplateBonusBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBody subtitleBalance, @NonNull WidgetLabelTitle titleBalance) {
    this.rootView = rootView;
    this.subtitleBalance = subtitleBalance;
    this.titleBalance = titleBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTemplateBonusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTemplateBonusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params, and the view
    // is attached by hand below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.view_template_bonus_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTemplateBonusBarBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID just searched, so breaking out of this block reports the first
    // missing view; for example, with subtitle_balance found and title_balance absent, the message
    // names title_balance.
    missingId: {
      id = R.id.subtitle_balance;
      WidgetLabelBody subtitleBalance = ViewBindings.findChildViewById(rootView, id);
      if (subtitleBalance == null) {
        break missingId;
      }

      id = R.id.title_balance;
      WidgetLabelTitle titleBalance = ViewBindings.findChildViewById(rootView, id);
      if (titleBalance == null) {
        break missingId;
      }

      return new ViewTemplateBonusBarBinding((ConstraintLayout) rootView, subtitleBalance,
          titleBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

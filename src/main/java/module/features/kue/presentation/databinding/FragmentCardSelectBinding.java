/*
 * Gives typed access to the five views of the fragment_card_select layout: a title, a description,
 * an icon and two LinearLayout containers, emoneyCard and tapcashCard. The inflate overloads
 * create the layout and pass its root to bind, which resolves each id and constructs the binding
 * only once every view is found. It declares the same fields and looks up the same ids as
 * LayoutCardSelectBinding, but reads them from the fragment_card_select layout resource instead.
 */
package module.features.kue.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.kue.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentCardSelectBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot; every field below is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WidgetLabelBodySmall desc;

  @NonNull
  public final LinearLayout emoneyCard;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout tapcashCard;

  @NonNull
  public final WidgetLabelTitle title;

  private FragmentCardSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetLabelBodySmall desc, @NonNull LinearLayout emoneyCard,
      @NonNull AppCompatImageView icon, @NonNull LinearLayout tapcashCard,
      @NonNull WidgetLabelTitle title) {
    this.rootView = rootView;
    this.desc = desc;
    this.emoneyCard = emoneyCard;
    this.icon = icon;
    this.tapcashCard = tapcashCard;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // This form neither attaches the view nor gives it a parent for layout params; the caller adds
    // it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the layout root itself. parent only supplies layout
    // params here, and it must be non-null when attachToParent is true because addView is then
    // called on it.
    View root = inflater.inflate(R.layout.fragment_card_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardSelectBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // A failed lookup breaks out with id left on the missing view; control reaches the code after
    // the block only in that case.
    missingId: {
      id = R.id.desc;
      // The generic lookup casts to the declared type at this assignment, so a view with this id
      // but of another class throws ClassCastException instead of yielding null.
      WidgetLabelBodySmall desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.emoney_card;
      LinearLayout emoneyCard = ViewBindings.findChildViewById(rootView, id);
      if (emoneyCard == null) {
        break missingId;
      }

      // Checks run in the order desc, emoney_card, icon, tapcash_card, title; with icon and title
      // both absent, the error names icon.
      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tapcash_card;
      LinearLayout tapcashCard = ViewBindings.findChildViewById(rootView, id);
      if (tapcashCard == null) {
        break missingId;
      }

      id = R.id.title;
      WidgetLabelTitle title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new FragmentCardSelectBinding((ConstraintLayout) rootView, desc, emoneyCard, icon,
          tapcashCard, title);
    }
    // The resource name has the form package:id/entry, for example ending in id/tapcash_card when
    // that container is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

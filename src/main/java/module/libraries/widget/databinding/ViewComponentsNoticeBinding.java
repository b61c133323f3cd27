/*
 * Binds the notice layout to typed references. inflate builds R.layout.view_components_notice,
 * attaches it when asked, and hands the root to bind. bind finds seven children by id, and each is
 * cast to the widget type its field declares, mostly this module's own button, label and divider
 * classes. Lookups stop at the first missing id, which is reported in a NullPointerException. On
 * success a binding with a ConstraintLayout root is returned, and its fields stay fixed.
 */
package module.libraries.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.libraries.widget.R;
import module.libraries.widget.button.WidgetButtonNude;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.divider.WidgetDividerHorizontal;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.libraries.widget.label.WidgetLabelTitleSmall;

public final class ViewComponentsNoticeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as WidgetButtonSolid; the generic lookup in bind casts to this type, so a view of
   * another class under notice_button fails with ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final WidgetButtonSolid noticeButton;

  @NonNull
  public final WidgetButtonNude noticeButtonClose;

  @NonNull
  public final WidgetLabelBodySmall noticeDesc;

  @NonNull
  public final WidgetDividerHorizontal noticeDivider;

  /**
   * The only child typed from the AppCompat library rather than this module's widget classes.
   */
  @NonNull
  public final AppCompatImageView noticeImage;

  /**
   * Declared as WidgetLabelTitleSmall, a different label class from noticeTitle's
   * WidgetLabelSubtitle.
   */
  @NonNull
  public final WidgetLabelTitleSmall noticePagination;

  @NonNull
  public final WidgetLabelSubtitle noticeTitle;

  /**
   * Private; reached only from bind once all seven views are found.
   */
  private ViewComponentsNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull WidgetButtonSolid noticeButton, @NonNull WidgetButtonNude noticeButtonClose,
      @NonNull WidgetLabelBodySmall noticeDesc, @NonNull WidgetDividerHorizontal noticeDivider,
      @NonNull AppCompatImageView noticeImage, @NonNull WidgetLabelTitleSmall noticePagination,
      @NonNull WidgetLabelSubtitle noticeTitle) {
    this.rootView = rootView;
    this.noticeButton = noticeButton;
    this.noticeButtonClose = noticeButtonClose;
    this.noticeDesc = noticeDesc;
    this.noticeDivider = noticeDivider;
    this.noticeImage = noticeImage;
    this.noticePagination = noticePagination;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewComponentsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewComponentsNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets layout params come from parent; addView below attaches
    // only when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_components_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewComponentsNoticeBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up so a missing one can be reported.
    int id;
    missingId: {
      // Order of lookups: button, close button, description, divider, image, pagination, title;
      // only the first missing one is reported.
      id = R.id.notice_button;
      WidgetButtonSolid noticeButton = ViewBindings.findChildViewById(rootView, id);
      if (noticeButton == null) {
        break missingId;
      }

      id = R.id.notice_button_close;
      WidgetButtonNude noticeButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (noticeButtonClose == null) {
        break missingId;
      }

      id = R.id.notice_desc;
      WidgetLabelBodySmall noticeDesc = ViewBindings.findChildViewById(rootView, id);
      if (noticeDesc == null) {
        break missingId;
      }

      id = R.id.notice_divider;
      WidgetDividerHorizontal noticeDivider = ViewBindings.findChildViewById(rootView, id);
      if (noticeDivider == null) {
        break missingId;
      }

      id = R.id.notice_image;
      AppCompatImageView noticeImage = ViewBindings.findChildViewById(rootView, id);
      if (noticeImage == null) {
        break missingId;
      }

      id = R.id.notice_pagination;
      WidgetLabelTitleSmall noticePagination = ViewBindings.findChildViewById(rootView, id);
      if (noticePagination == null) {
        break missingId;
      }

      id = R.id.notice_title;
      WidgetLabelSubtitle noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException if the layout's root
      // is another class.
      return new ViewComponentsNoticeBinding((ConstraintLayout) rootView, noticeButton,
          noticeButtonClose, noticeDesc, noticeDivider, noticeImage, noticePagination, noticeTitle);
    }
    // Only a break reaches this point, and id still holds the failed lookup, which getResourceName
    // turns into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

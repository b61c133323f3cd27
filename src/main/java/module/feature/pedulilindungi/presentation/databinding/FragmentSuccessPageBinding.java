/*
 * Binds the success page layout, whose root is a FrameLayout, to its back and check buttons, card,
 * status image, barcode view, status group, title labels and ticket container. Either inflate
 * overload inflates fragment_success_page and passes the root to bind. bind looks up the ten
 * required children in a fixed order and builds the holder only when every one of them is found.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package module.feature.pedulilindungi.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.pedulilindungi.presentation.R;
import module.libraries.widget.barcode.WidgetBarcodeView;
import module.libraries.widget.button.WidgetButtonGhost;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentSuccessPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetButtonGhost btnBack;

  @NonNull
  public final WidgetButtonSolid btnCheckQr;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final WidgetBarcodeView imgQr;

  @NonNull
  public final ConstraintLayout statusColorGroup;

  @NonNull
  public final WidgetLabelTitle textActivityCategory;

  @NonNull
  public final WidgetLabelTitle textDate;

  @NonNull
  public final WidgetLabelTitle textTenantName;

  @NonNull
  public final LinearLayout ticket;

  private FragmentSuccessPageBinding(@NonNull FrameLayout rootView,
      @NonNull WidgetButtonGhost btnBack, @NonNull WidgetButtonSolid btnCheckQr,
      @NonNull CardView cardView, @NonNull ImageView imageStatus,
      @NonNull WidgetBarcodeView imgQr, @NonNull ConstraintLayout statusColorGroup,
      @NonNull WidgetLabelTitle textActivityCategory, @NonNull WidgetLabelTitle textDate,
      @NonNull WidgetLabelTitle textTenantName, @NonNull LinearLayout ticket) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCheckQr = btnCheckQr;
    this.cardView = cardView;
    this.imageStatus = imageStatus;
    this.imgQr = imgQr;
    this.statusColorGroup = statusColorGroup;
    this.textActivityCategory = textActivityCategory;
    this.textDate = textDate;
    this.textTenantName = textTenantName;
    this.ticket = ticket;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind. A true attachToParent
    // with a null parent fails in addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_success_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break reports the exact child that was
    // absent. For example, if btn_back and btn_check_qr are found but card_view is not, the
    // message names card_view and the seven later ids are not searched.
    missingId: {
      id = R.id.btn_back;
      WidgetButtonGhost btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_check_qr;
      WidgetButtonSolid btnCheckQr = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckQr == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.img_qr;
      // imgQr is typed as WidgetBarcodeView. If the view under img_qr has another type, the
      // assignment throws ClassCastException instead of the missing-view exception.
      WidgetBarcodeView imgQr = ViewBindings.findChildViewById(rootView, id);
      if (imgQr == null) {
        break missingId;
      }

      id = R.id.status_color_group;
      ConstraintLayout statusColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (statusColorGroup == null) {
        break missingId;
      }

      id = R.id.text_activity_category;
      WidgetLabelTitle textActivityCategory = ViewBindings.findChildViewById(rootView, id);
      if (textActivityCategory == null) {
        break missingId;
      }

      id = R.id.text_date;
      // text_activity_category, text_date and text_tenant_name all resolve to WidgetLabelTitle, so
      // only their ids distinguish them.
      WidgetLabelTitle textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_tenant_name;
      WidgetLabelTitle textTenantName = ViewBindings.findChildViewById(rootView, id);
      if (textTenantName == null) {
        break missingId;
      }

      id = R.id.ticket;
      LinearLayout ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the supplied root has another type, even
      // when all ten children were found.
      return new FragmentSuccessPageBinding((FrameLayout) rootView, btnBack, btnCheckQr, cardView,
          imageStatus, imgQr, statusColorGroup, textActivityCategory, textDate, textTenantName,
          ticket);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message. It
    // throws Resources.NotFoundException if the id has no name in this root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

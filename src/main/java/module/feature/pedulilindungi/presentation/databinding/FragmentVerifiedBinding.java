/*
 * Wraps a view tree inflated from R.layout.fragment_verified, whose root is a FrameLayout, and
 * exposes nine child widgets as public final fields: two buttons and seven labels. Both inflate
 * overloads end in bind, which resolves every child by id and passes them all to the private
 * constructor in one step. A binding therefore holds all nine views or is not created at all,
 * because bind throws when any of them is absent. The fields are assigned once, so a binding stays
 * tied to the one tree it was built from.
 */
package module.feature.pedulilindungi.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.feature.pedulilindungi.presentation.R;
import module.libraries.widget.button.WidgetButtonNude;
import module.libraries.widget.button.WidgetButtonSolid;
import module.libraries.widget.label.WidgetLabelBody;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;
import module.libraries.widget.label.WidgetLabelTitle;

public final class FragmentVerifiedBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed as FrameLayout because bind casts the given root to that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WidgetButtonNude btnChangeKtp;

  @NonNull
  public final WidgetButtonSolid btnScanQr;

  @NonNull
  public final WidgetLabelBodySmall textChangektpDesc;

  @NonNull
  public final WidgetLabelSubtitle textChangektpTitle;

  @NonNull
  public final WidgetLabelBody textCheckinDesc;

  @NonNull
  public final WidgetLabelTitle textCheckkinTitle;

  @NonNull
  public final WidgetLabelBody textScanqrDesc1;

  @NonNull
  public final WidgetLabelBody textScanqrDesc2;

  @NonNull
  public final WidgetLabelTitle textScanqrTitle;

  /**
   * This constructor is private, so the only way to get an instance is bind. It stores each
   * argument as given and does no checks, relying on bind to have found every view.
   */
  private FragmentVerifiedBinding(@NonNull FrameLayout rootView,
      @NonNull WidgetButtonNude btnChangeKtp, @NonNull WidgetButtonSolid btnScanQr,
      @NonNull WidgetLabelBodySmall textChangektpDesc,
      @NonNull WidgetLabelSubtitle textChangektpTitle, @NonNull WidgetLabelBody textCheckinDesc,
      @NonNull WidgetLabelTitle textCheckkinTitle, @NonNull WidgetLabelBody textScanqrDesc1,
      @NonNull WidgetLabelBody textScanqrDesc2, @NonNull WidgetLabelTitle textScanqrTitle) {
    this.rootView = rootView;
    this.btnChangeKtp = btnChangeKtp;
    this.btnScanQr = btnScanQr;
    this.textChangektpDesc = textChangektpDesc;
    this.textChangektpTitle = textChangektpTitle;
    this.textCheckinDesc = textCheckinDesc;
    this.textCheckkinTitle = textCheckkinTitle;
    this.textScanqrDesc1 = textScanqrDesc1;
    this.textScanqrDesc2 = textScanqrDesc2;
    this.textScanqrTitle = textScanqrTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with no parent and no attach, so the returned root is
   * detached and the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. LayoutInflater then returns the
    // layout's own root rather than parent, and bind needs that root. A non-null parent still
    // supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_verified, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifiedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break out of this block leaves id
    // naming the first view not found and skips all later lookups. The order of the checks below
    // decides which id is reported when several views are absent.
    missingId: {
      id = R.id.btn_change_ktp;
      WidgetButtonNude btnChangeKtp = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeKtp == null) {
        break missingId;
      }

      id = R.id.btn_scan_qr;
      WidgetButtonSolid btnScanQr = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.text_changektp_desc;
      WidgetLabelBodySmall textChangektpDesc = ViewBindings.findChildViewById(rootView, id);
      if (textChangektpDesc == null) {
        break missingId;
      }

      id = R.id.text_changektp_title;
      WidgetLabelSubtitle textChangektpTitle = ViewBindings.findChildViewById(rootView, id);
      if (textChangektpTitle == null) {
        break missingId;
      }

      id = R.id.text_checkin_desc;
      WidgetLabelBody textCheckinDesc = ViewBindings.findChildViewById(rootView, id);
      if (textCheckinDesc == null) {
        break missingId;
      }

      id = R.id.text_checkkin_title;
      WidgetLabelTitle textCheckkinTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCheckkinTitle == null) {
        break missingId;
      }

      id = R.id.text_scanqr_desc1;
      WidgetLabelBody textScanqrDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (textScanqrDesc1 == null) {
        break missingId;
      }

      id = R.id.text_scanqr_desc2;
      WidgetLabelBody textScanqrDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (textScanqrDesc2 == null) {
        break missingId;
      }

      id = R.id.text_scanqr_title;
      WidgetLabelTitle textScanqrTitle = ViewBindings.findChildViewById(rootView, id);
      if (textScanqrTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a FrameLayout.
      return new FragmentVerifiedBinding((FrameLayout) rootView, btnChangeKtp, btnScanQr,
          textChangektpDesc, textChangektpTitle, textCheckinDesc, textCheckkinTitle,
          textScanqrDesc1, textScanqrDesc2, textScanqrTitle);
    }
    // Example: if btn_change_ktp is found but btn_scan_qr is not, id still holds R.id.btn_scan_qr
    // here. getResourceName gives a name ending in id/btn_scan_qr, and the message reads "Missing
    // required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the subtitle label, small body label and image view of the
 * view_template_keypair_title_value_image layout, under a ConstraintLayout root. Both inflate
 * overloads end in bind, and bind also accepts a view inflated elsewhere. bind looks up the
 * children by ID in a fixed order and throws at the first one it cannot find, so any binding it
 * returns has all three references set.
 */
package module.features.keypair.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.keypair.R;
import module.libraries.widget.label.WidgetLabelBodySmall;
import module.libraries.widget.label.WidgetLabelSubtitle;

public final class ViewTemplateKeypairTitleValueImageBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final WidgetLabelSubtitle formKey;

    @NonNull
    public final WidgetLabelBodySmall formValue;

    @NonNull
    public final AppCompatImageView icon;

    private ViewTemplateKeypairTitleValueImageBinding(@NonNull ConstraintLayout rootView,
                                                      @NonNull WidgetLabelSubtitle formKey, @NonNull WidgetLabelBodySmall formValue,
                                                      @NonNull AppCompatImageView icon) {
        this.rootView = rootView;
        this.formKey = formKey;
        this.formValue = formValue;
        this.icon = icon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewTemplateKeypairTitleValueImageBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attach, the root comes back detached and gets no layout parameters
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewTemplateKeypairTitleValueImageBinding inflate(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false here, so the parent only supplies layout parameters; attaching
        // is left to the addView below, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.view_template_keypair_title_value_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewTemplateKeypairTitleValueImageBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block gives every failed lookup one shared exit, and id still holds the ID
        // that failed, which is the one reported.
        missingId: {
            id = R.id.form_key;
            WidgetLabelSubtitle formKey = ViewBindings.findChildViewById(rootView, id);
            if (formKey == null) {
                break missingId;
            }

            id = R.id.form_value;
            WidgetLabelBodySmall formValue = ViewBindings.findChildViewById(rootView, id);
            if (formValue == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; any other root type
            // throws ClassCastException.
            return new ViewTemplateKeypairTitleValueImageBinding((ConstraintLayout) rootView, formKey,
                    formValue, icon);
        }
        // Reached only through a break; getResourceName turns the integer ID into a readable name
        // of the form package:id/form_value for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the holder_menu layout: two image views and a small body label under a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind. bind requires img_menu, img_new and
 * text_menu in that order, and builds the instance only when all three are found.
 */
package module.features.menu.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import module.features.menu.presentation.R;
import module.libraries.widget.label.WidgetLabelBodySmall;

public final class HolderMenuBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatImageView imgMenu;
    public final AppCompatImageView imgNew;
    public final WidgetLabelBodySmall textMenu;

    private HolderMenuBinding(
            ConstraintLayout rootView, AppCompatImageView imgMenu, AppCompatImageView imgNew,
            WidgetLabelBodySmall textMenu) {
        this.rootView = rootView;
        this.imgMenu = imgMenu;
        this.imgNew = imgNew;
        this.textMenu = textMenu;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static HolderMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HolderMenuBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with the parent giving only layout params; when attachToParent is
        // true the parent must be non-null, since the root is added to it.
        View root = inflater.inflate(R.layout.holder_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static HolderMenuBinding bind(View rootView) {
        // id follows each lookup so the exception names the first missing view; for example, if
        // only text_menu is absent, both images are found and the message names text_menu.
        int id = R.id.img_menu;
        AppCompatImageView imgMenu = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
        if (imgMenu != null) {
            id = R.id.img_new;
            AppCompatImageView imgNew = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgNew != null) {
                id = R.id.text_menu;
                WidgetLabelBodySmall textMenu =
                        (WidgetLabelBodySmall) ViewBindings.findChildViewById(rootView, id);
                if (textMenu != null) {
                    // The root cast is deferred until all three children are found, so a missing
                    // child is reported before a wrong root type.
                    return new HolderMenuBinding((ConstraintLayout) rootView, imgMenu, imgNew, textMenu);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}

/*
 * Declares the hook an injection component calls to fill a MenuMoreFragment's fields.
 */
package module.features.menu.presentation.ui.fragment;

public interface MenuMoreFragment_GeneratedInjector {
    void injectMenuMoreFragment(MenuMoreFragment menuMoreFragment);
}

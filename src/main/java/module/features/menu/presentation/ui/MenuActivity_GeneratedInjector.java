/*
 * Declares the hook an injection component calls to fill a MenuActivity's fields.
 */
package module.features.menu.presentation.ui;

public interface MenuActivity_GeneratedInjector {
    void injectMenuActivity(MenuActivity menuActivity);
}

/*
 * Declares the hook an injection component calls to fill a SubMenuPaymentActivity's fields.
 */
package module.features.menu.presentation.ui;

public interface SubMenuPaymentActivity_GeneratedInjector {
    void injectSubMenuPaymentActivity(SubMenuPaymentActivity subMenuPaymentActivity);
}

/*
 * Dagger module with no bindings of its own; it includes PaymentDI.
 */
package module.features.payment.data.di;

@dagger.Module(includes = {PaymentDI.class})
public final class HiltWrapper_PaymentDI {
}

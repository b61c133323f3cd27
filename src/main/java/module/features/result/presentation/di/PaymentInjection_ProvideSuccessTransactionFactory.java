/*
 * Supplies the TransactionResultModule from PaymentInjection.INSTANCE.provideSuccessTransaction as
 * a Factory. The create method returns one shared factory, and both get and the static method call
 * the module method again on each call.
 */
package module.features.result.presentation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.TransactionResultModule;

public final class PaymentInjection_ProvideSuccessTransactionFactory implements Factory<TransactionResultModule> {
  @Override
  public TransactionResultModule get() {
    return provideSuccessTransaction();
  }

  public static PaymentInjection_ProvideSuccessTransactionFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionResultModule provideSuccessTransaction() {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null module.
    return Preconditions.checkNotNullFromProvides(PaymentInjection.INSTANCE.provideSuccessTransaction());
  }

  private static final class InstanceHolder {
    private static final PaymentInjection_ProvideSuccessTransactionFactory INSTANCE = new PaymentInjection_ProvideSuccessTransactionFactory();
  }
}

/*
 * Builds QRPaymentAnalytic objects for Dagger. Each get() takes an Analytics from its provider for
 * the constructor, then sets the balance and bonbal fields through
 * QRPaymentAnalytic_MembersInjector's static setters. The providers are kept as given, so every
 * call asks each of them again.
 */
package module.feature.siomay.presentation.analytic;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;

public final class QRPaymentAnalytic_Factory implements Factory<QRPaymentAnalytic> {
  private final Provider<Analytics> analyticProvider;

  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  public QRPaymentAnalytic_Factory(Provider<Analytics> analyticProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider) {
    this.analyticProvider = analyticProvider;
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
  }

  /**
   * The order matters because the fields can only be set on an object that already exists, so
   * constructor injection runs first and field injection second.
   */
  @Override
  public QRPaymentAnalytic get() {
    QRPaymentAnalytic instance = newInstance(analyticProvider.get());
    QRPaymentAnalytic_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    QRPaymentAnalytic_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    return instance;
  }

  public static QRPaymentAnalytic_Factory create(Provider<Analytics> analyticProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider) {
    return new QRPaymentAnalytic_Factory(analyticProvider, getLocalBalanceProvider, getLocalBonbalProvider);
  }

  /**
   * Runs only the constructor, so getLocalBalance and getLocalBonbal stay unset until the injector
   * methods are called on the result.
   */
  public static QRPaymentAnalytic newInstance(Analytics analytic) {
    return new QRPaymentAnalytic(analytic);
  }
}

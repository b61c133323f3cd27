/*
 * Sets the GetLocalBalance and GetLocalBonbal fields on a QRPaymentAnalytic that is already built.
 * It does this either from its stored providers through injectMembers or directly through the
 * static setters, which QRPaymentAnalytic_Factory also calls after construction.
 */
package module.feature.siomay.presentation.analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;

public final class QRPaymentAnalytic_MembersInjector implements MembersInjector<QRPaymentAnalytic> {
  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  public QRPaymentAnalytic_MembersInjector(Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider) {
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
  }

  public static MembersInjector<QRPaymentAnalytic> create(
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider) {
    return new QRPaymentAnalytic_MembersInjector(getLocalBalanceProvider, getLocalBonbalProvider);
  }

  /**
   * Takes one value from each provider per call, balance before bonbal, and writes each straight
   * into the instance.
   */
  @Override
  public void injectMembers(QRPaymentAnalytic instance) {
    injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
  }

  /**
   * Assigns the field directly and replaces any earlier value, so the field must not be private
   * for this package to reach it.
   */
  public static void injectGetLocalBalance(QRPaymentAnalytic instance,
      GetLocalBalance getLocalBalance) {
    instance.getLocalBalance = getLocalBalance;
  }

  public static void injectGetLocalBonbal(QRPaymentAnalytic instance,
      GetLocalBonbal getLocalBonbal) {
    instance.getLocalBonbal = getLocalBonbal;
  }
}

/*
 * Assigns the GetLocalBalance and GetLocalBonbal fields of an existing PulsaDataAnalytic.
 * injectMembers pulls both values from its providers. The static setters let
 * PulsaDataAnalytic_Factory set the same fields on an instance it has just constructed.
 */
package module.features.pulsa.presentation.ui.analytic;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;

public final class PulsaDataAnalytic_MembersInjector implements MembersInjector<PulsaDataAnalytic> {
  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  public PulsaDataAnalytic_MembersInjector(Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider) {
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
  }

  public static MembersInjector<PulsaDataAnalytic> create(
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider) {
    return new PulsaDataAnalytic_MembersInjector(getLocalBalanceProvider, getLocalBonbalProvider);
  }

  @Override
  public void injectMembers(PulsaDataAnalytic instance) {
    // The balance field is assigned before the bonbal field. If the second provider throws, only
    // the balance field is set.
    injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
  }

  /**
   * Overwrites whatever value the field already held; a null argument is not checked.
   */
  public static void injectGetLocalBalance(PulsaDataAnalytic instance,
      GetLocalBalance getLocalBalance) {
    instance.getLocalBalance = getLocalBalance;
  }

  public static void injectGetLocalBonbal(PulsaDataAnalytic instance,
      GetLocalBonbal getLocalBonbal) {
    instance.getLocalBonbal = getLocalBonbal;
  }
}

/*
 * Creates PulsaDataAnalytic instances in two steps. It first constructs the instance with the
 * value from the Analytics provider. It then sets the balance and bonbal use-case fields through
 * PulsaDataAnalytic_MembersInjector. The constructor takes only Analytics, and the two use cases
 * are assigned only after it returns.
 */
package module.features.pulsa.presentation.ui.analytic;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;

public final class PulsaDataAnalytic_Factory implements Factory<PulsaDataAnalytic> {
  private final Provider<Analytics> analyticProvider;

  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  public PulsaDataAnalytic_Factory(Provider<Analytics> analyticProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider) {
    this.analyticProvider = analyticProvider;
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
  }

  @Override
  public PulsaDataAnalytic get() {
    // Each get call makes a new PulsaDataAnalytic and queries all three providers again. The two
    // field setters run after the constructor, so those fields are still null while the
    // constructor body runs.
    PulsaDataAnalytic instance = newInstance(analyticProvider.get());
    PulsaDataAnalytic_MembersInjector.injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    PulsaDataAnalytic_MembersInjector.injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
    return instance;
  }

  public static PulsaDataAnalytic_Factory create(Provider<Analytics> analyticProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider) {
    return new PulsaDataAnalytic_Factory(analyticProvider, getLocalBalanceProvider, getLocalBonbalProvider);
  }

  public static PulsaDataAnalytic newInstance(Analytics analytic) {
    return new PulsaDataAnalytic(analytic);
  }
}

/*
 * Fills the getLocalBalance and getLocalBonbal fields of an existing KUEAnalytics. It does this
 * either through injectMembers, using the stored providers, or through the static inject methods
 * that KUEAnalytics_Factory calls after construction.
 */
package module.feature.kue.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;

public final class KUEAnalytics_MembersInjector implements MembersInjector<KUEAnalytics> {
  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  public KUEAnalytics_MembersInjector(Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider) {
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
  }

  public static MembersInjector<KUEAnalytics> create(
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider) {
    return new KUEAnalytics_MembersInjector(getLocalBalanceProvider, getLocalBonbalProvider);
  }

  @Override
  public void injectMembers(KUEAnalytics instance) {
    // Each call resolves both providers again and overwrites the fields, so injecting twice
    // replaces the earlier values.
    injectGetLocalBalance(instance, getLocalBalanceProvider.get());
    injectGetLocalBonbal(instance, getLocalBonbalProvider.get());
  }

  public static void injectGetLocalBalance(KUEAnalytics instance,
      GetLocalBalance getLocalBalance) {
    // Assigning the field directly requires it to be visible from this package.
    instance.getLocalBalance = getLocalBalance;
  }

  public static void injectGetLocalBonbal(KUEAnalytics instance, GetLocalBonbal getLocalBonbal) {
    instance.getLocalBonbal = getLocalBonbal;
  }
}

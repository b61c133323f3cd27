/*
 * Adapts BalanceDI.provideBalanceLimitLocalDataSource to Dagger's Factory interface. get()
 * resolves a BalancePreference and passes it to the static provide method. That method calls the
 * BalanceDI singleton and turns a null result into an exception through checkNotNullFromProvides.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.balance.data.preference.BalancePreference;
import module.features.balance.domain.abstraction.datasource.BalanceLimitLocalDataSource;

public final class BalanceDI_ProvideBalanceLimitLocalDataSourceFactory implements Factory<BalanceLimitLocalDataSource> {
  private final Provider<BalancePreference> balancePreferenceProvider;

  public BalanceDI_ProvideBalanceLimitLocalDataSourceFactory(
      Provider<BalancePreference> balancePreferenceProvider) {
    this.balancePreferenceProvider = balancePreferenceProvider;
  }

  @Override
  public BalanceLimitLocalDataSource get() {
    return provideBalanceLimitLocalDataSource(balancePreferenceProvider.get());
  }

  public static BalanceDI_ProvideBalanceLimitLocalDataSourceFactory create(
      Provider<BalancePreference> balancePreferenceProvider) {
    return new BalanceDI_ProvideBalanceLimitLocalDataSourceFactory(balancePreferenceProvider);
  }

  /**
   * Static so that code already holding a BalancePreference can get the data source without a
   * factory object. A null from BalanceDI throws here instead of reaching callers.
   */
  public static BalanceLimitLocalDataSource provideBalanceLimitLocalDataSource(
      BalancePreference balancePreference) {
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideBalanceLimitLocalDataSource(balancePreference));
  }
}

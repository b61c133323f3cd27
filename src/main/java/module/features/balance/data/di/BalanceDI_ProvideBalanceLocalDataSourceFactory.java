/*
 * Turns a BalancePreference into a BalanceLocalDataSource for Dagger. get() resolves the
 * preference and forwards it to BalanceDI.INSTANCE.provideBalanceLocalDataSource, and
 * checkNotNullFromProvides throws if that returns null.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.balance.data.preference.BalancePreference;
import module.features.balance.domain.abstraction.datasource.BalanceLocalDataSource;

public final class BalanceDI_ProvideBalanceLocalDataSourceFactory implements Factory<BalanceLocalDataSource> {
  private final Provider<BalancePreference> balancePreferenceProvider;

  public BalanceDI_ProvideBalanceLocalDataSourceFactory(
      Provider<BalancePreference> balancePreferenceProvider) {
    this.balancePreferenceProvider = balancePreferenceProvider;
  }

  @Override
  public BalanceLocalDataSource get() {
    return provideBalanceLocalDataSource(balancePreferenceProvider.get());
  }

  public static BalanceDI_ProvideBalanceLocalDataSourceFactory create(
      Provider<BalancePreference> balancePreferenceProvider) {
    return new BalanceDI_ProvideBalanceLocalDataSourceFactory(balancePreferenceProvider);
  }

  /**
   * Static so that the data source can be built from an existing BalancePreference without
   * creating a factory; the null check applies on this path too.
   */
  public static BalanceLocalDataSource provideBalanceLocalDataSource(
      BalancePreference balancePreference) {
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideBalanceLocalDataSource(balancePreference));
  }
}

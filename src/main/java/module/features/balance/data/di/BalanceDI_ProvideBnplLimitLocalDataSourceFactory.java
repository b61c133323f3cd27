/*
 * Adapts BalanceDI.provideBnplLimitLocalDataSource to Dagger's Factory. get() resolves a
 * BalancePreference and forwards it, and the static provide method throws if BalanceDI returns
 * null.
 */
package module.features.balance.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.balance.data.preference.BalancePreference;
import module.features.balance.domain.abstraction.datasource.BnplLimitLocalDataSource;

public final class BalanceDI_ProvideBnplLimitLocalDataSourceFactory implements Factory<BnplLimitLocalDataSource> {
  private final Provider<BalancePreference> balancePreferenceProvider;

  public BalanceDI_ProvideBnplLimitLocalDataSourceFactory(
      Provider<BalancePreference> balancePreferenceProvider) {
    this.balancePreferenceProvider = balancePreferenceProvider;
  }

  @Override
  public BnplLimitLocalDataSource get() {
    return provideBnplLimitLocalDataSource(balancePreferenceProvider.get());
  }

  public static BalanceDI_ProvideBnplLimitLocalDataSourceFactory create(
      Provider<BalancePreference> balancePreferenceProvider) {
    return new BalanceDI_ProvideBnplLimitLocalDataSourceFactory(balancePreferenceProvider);
  }

  /**
   * Takes the same BalancePreference type as the balance and balance-limit local factories; the
   * null check guarantees callers never receive a null data source.
   */
  public static BnplLimitLocalDataSource provideBnplLimitLocalDataSource(
      BalancePreference balancePreference) {
    return Preconditions.checkNotNullFromProvides(BalanceDI.INSTANCE.provideBnplLimitLocalDataSource(balancePreference));
  }
}

/*
 * Builds TransactionSuccessAnalytic objects for Dagger through constructor injection. The factory
 * holds three providers, and each get() resolves an Analytics, a GetLocalBalance and a
 * GetLocalBonbal from them. It then passes the three to newInstance, which calls the constructor
 * with them in that argument order.
 */
package module.features.result.presentation.analytic;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.Analytics;
import module.feature.bonbal.domain.usecase.GetLocalBonbal;
import module.features.balance.domain.usecase.GetLocalBalance;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TransactionSuccessAnalytic_Factory implements Factory<TransactionSuccessAnalytic> {
  private final Provider<Analytics> analyticProvider;

  private final Provider<GetLocalBalance> getLocalBalanceProvider;

  private final Provider<GetLocalBonbal> getLocalBonbalProvider;

  public TransactionSuccessAnalytic_Factory(Provider<Analytics> analyticProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider) {
    this.analyticProvider = analyticProvider;
    this.getLocalBalanceProvider = getLocalBalanceProvider;
    this.getLocalBonbalProvider = getLocalBonbalProvider;
  }

  @Override
  public TransactionSuccessAnalytic get() {
    // All three dependencies are fetched from their providers on every call, so with unscoped
    // bindings two get() calls yield two analytics objects, each with its own dependency
    // instances.
    return newInstance(analyticProvider.get(), getLocalBalanceProvider.get(), getLocalBonbalProvider.get());
  }

  public static TransactionSuccessAnalytic_Factory create(Provider<Analytics> analyticProvider,
      Provider<GetLocalBalance> getLocalBalanceProvider,
      Provider<GetLocalBonbal> getLocalBonbalProvider) {
    return new TransactionSuccessAnalytic_Factory(analyticProvider, getLocalBalanceProvider, getLocalBonbalProvider);
  }

  // Static so a component can construct the object directly from dependencies it has already
  // resolved, bypassing the providers.
  public static TransactionSuccessAnalytic newInstance(Analytics analytic,
      GetLocalBalance getLocalBalance, GetLocalBonbal getLocalBonbal) {
    return new TransactionSuccessAnalytic(analytic, getLocalBalance, getLocalBonbal);
  }
}

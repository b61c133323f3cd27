/*
 * Builds CashOutIndomaretViewModel instances for dependency injection. get() pulls one
 * FetchBalance, one GenerateTokenCashOut and one GetContentUrlByKey from their providers and
 * passes them, in that order, to newInstance, which calls the view-model constructor. create only
 * wraps the providers, so nothing is resolved until get() runs.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashout;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.feature.cardlesswithdrawal.domain.usecase.GenerateTokenCashOut;
import module.features.balance.domain.usecase.FetchBalance;

public final class CashOutIndomaretViewModel_Factory implements Factory<CashOutIndomaretViewModel> {
  private final Provider<FetchBalance> fetchBalanceProvider;

  private final Provider<GenerateTokenCashOut> generateTokenCashOutProvider;

  private final Provider<GetContentUrlByKey> getContentUrlByKeyProvider;

  public CashOutIndomaretViewModel_Factory(Provider<FetchBalance> fetchBalanceProvider,
      Provider<GenerateTokenCashOut> generateTokenCashOutProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    this.fetchBalanceProvider = fetchBalanceProvider;
    this.generateTokenCashOutProvider = generateTokenCashOutProvider;
    this.getContentUrlByKeyProvider = getContentUrlByKeyProvider;
  }

  @Override
  public CashOutIndomaretViewModel get() {
    // Providers are resolved on every call rather than at construction, so whether the view models
    // share a use case depends on how each binding is scoped, not on this factory.
    return newInstance(fetchBalanceProvider.get(), generateTokenCashOutProvider.get(), getContentUrlByKeyProvider.get());
  }

  public static CashOutIndomaretViewModel_Factory create(
      Provider<FetchBalance> fetchBalanceProvider,
      Provider<GenerateTokenCashOut> generateTokenCashOutProvider,
      Provider<GetContentUrlByKey> getContentUrlByKeyProvider) {
    return new CashOutIndomaretViewModel_Factory(fetchBalanceProvider, generateTokenCashOutProvider, getContentUrlByKeyProvider);
  }

  /**
   * Static, so the view model can be built from plain dependencies without a factory or providers.
   * The argument order must follow the CashOutIndomaretViewModel constructor and be kept in step
   * when that constructor changes.
   */
  public static CashOutIndomaretViewModel newInstance(FetchBalance fetchBalance,
      GenerateTokenCashOut generateTokenCashOut, GetContentUrlByKey getContentUrlByKey) {
    return new CashOutIndomaretViewModel(fetchBalance, generateTokenCashOut, getContentUrlByKey);
  }
}

/*
 * Supplies GetRecentTransaction by resolving a TransactionRepository and a UserConfigRepository
 * from two providers and passing both, in that order, to
 * PaymentDI.INSTANCE.provideGetRecentTransaction. The static create and
 * provideGetRecentTransaction methods let callers build the factory or the use case directly, and
 * the latter enforces a non-null result.
 */
package module.features.payment.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.features.payment.domain.abstraction.repository.TransactionRepository;
import module.features.payment.domain.usecase.GetRecentTransaction;

public final class PaymentDI_ProvideGetRecentTransactionFactory implements Factory<GetRecentTransaction> {
  private final Provider<TransactionRepository> repositoryProvider;

  /**
   * The second dependency; its position must match the PaymentDI method's parameters.
   */
  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public PaymentDI_ProvideGetRecentTransactionFactory(
      Provider<TransactionRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public GetRecentTransaction get() {
    // Both providers are resolved on every call, repository first, so a failure in the first stops
    // the second from being asked.
    return provideGetRecentTransaction(repositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  public static PaymentDI_ProvideGetRecentTransactionFactory create(
      Provider<TransactionRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new PaymentDI_ProvideGetRecentTransactionFactory(repositoryProvider, userConfigRepositoryProvider);
  }

  public static GetRecentTransaction provideGetRecentTransaction(TransactionRepository repository,
      UserConfigRepository userConfigRepository) {
    return Preconditions.checkNotNullFromProvides(PaymentDI.INSTANCE.provideGetRecentTransaction(repository, userConfigRepository));
  }
}

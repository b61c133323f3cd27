/*
 * Supplies GetTransactionDenom from a TransactionRepository and a UserConfigRepository, each
 * resolved from its own provider when get() runs. Both go to
 * PaymentDI.INSTANCE.provideGetTransactionDenom, and the static provideGetTransactionDenom checks
 * the returned use case for null, so callers can build it with or without a factory instance.
 */
package module.features.payment.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.features.payment.domain.abstraction.repository.TransactionRepository;
import module.features.payment.domain.usecase.GetTransactionDenom;

public final class PaymentDI_ProvideGetTransactionDenomFactory implements Factory<GetTransactionDenom> {
  private final Provider<TransactionRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public PaymentDI_ProvideGetTransactionDenomFactory(
      Provider<TransactionRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    // The constructor only stores the providers; resolution is deferred to get().
    this.repositoryProvider = repositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public GetTransactionDenom get() {
    // Fresh values are requested from both providers on each get().
    return provideGetTransactionDenom(repositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  public static PaymentDI_ProvideGetTransactionDenomFactory create(
      Provider<TransactionRepository> repositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new PaymentDI_ProvideGetTransactionDenomFactory(repositoryProvider, userConfigRepositoryProvider);
  }

  public static GetTransactionDenom provideGetTransactionDenom(TransactionRepository repository,
      UserConfigRepository userConfigRepository) {
    // Arguments go in parameter order, repository then user config. A null return throws a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(PaymentDI.INSTANCE.provideGetTransactionDenom(repository, userConfigRepository));
  }
}

/*
 * Assembles the TransactionRepository from a remote data source, a local data source and a
 * GetString, each resolved from its own provider and passed to
 * PaymentDI.INSTANCE.providePaymentRepository. It sits in the middle of this package's chain: it
 * consumes the types bound by the remote and local data source factories, and it yields the
 * repository taken by the ParserPayloadNotification, insider product, recent transaction and
 * denomination use case factories.
 */
package module.features.payment.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.features.payment.domain.abstraction.datasource.TransactionLocalDataSource;
import module.features.payment.domain.abstraction.datasource.TransactionRemoteDataSource;
import module.features.payment.domain.abstraction.repository.TransactionRepository;

public final class PaymentDI_ProvidePaymentRepositoryFactory implements Factory<TransactionRepository> {
  private final Provider<TransactionRemoteDataSource> transactionRemoteDataSourceProvider;

  private final Provider<TransactionLocalDataSource> transactionLocalDataSourceProvider;

  private final Provider<GetString> getStringProvider;

  public PaymentDI_ProvidePaymentRepositoryFactory(
      Provider<TransactionRemoteDataSource> transactionRemoteDataSourceProvider,
      Provider<TransactionLocalDataSource> transactionLocalDataSourceProvider,
      Provider<GetString> getStringProvider) {
    this.transactionRemoteDataSourceProvider = transactionRemoteDataSourceProvider;
    this.transactionLocalDataSourceProvider = transactionLocalDataSourceProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public TransactionRepository get() {
    // Arguments are resolved on each call in the order remote, local, GetString, and nothing is
    // cached between calls.
    return providePaymentRepository(transactionRemoteDataSourceProvider.get(), transactionLocalDataSourceProvider.get(), getStringProvider.get());
  }

  public static PaymentDI_ProvidePaymentRepositoryFactory create(
      Provider<TransactionRemoteDataSource> transactionRemoteDataSourceProvider,
      Provider<TransactionLocalDataSource> transactionLocalDataSourceProvider,
      Provider<GetString> getStringProvider) {
    return new PaymentDI_ProvidePaymentRepositoryFactory(transactionRemoteDataSourceProvider, transactionLocalDataSourceProvider, getStringProvider);
  }

  public static TransactionRepository providePaymentRepository(
      TransactionRemoteDataSource transactionRemoteDataSource,
      TransactionLocalDataSource transactionLocalDataSource, GetString getString) {
    // Delegates with the same argument order. A null repository from PaymentDI throws a
    // NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(PaymentDI.INSTANCE.providePaymentRepository(transactionRemoteDataSource, transactionLocalDataSource, getString));
  }
}

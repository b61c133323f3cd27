/*
 * Assembles the RecurringRepository from a remote and a local data source, each drawn from its own
 * provider when get() runs, and passes both to RecurringDI.INSTANCE. Every use case factory in
 * this package takes a provider of this repository type, so it sits between the data sources and
 * the use cases.
 */
package module.features.recurring.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.recurring.domain.abstraction.RecurringLocalDataSource;
import module.features.recurring.domain.abstraction.RecurringRemoteDataSource;
import module.features.recurring.domain.abstraction.RecurringRepository;

public final class RecurringDI_ProvideRecurringRepositoryFactory implements Factory<RecurringRepository> {
  private final Provider<RecurringRemoteDataSource> remoteProvider;

  private final Provider<RecurringLocalDataSource> localProvider;

  public RecurringDI_ProvideRecurringRepositoryFactory(
      Provider<RecurringRemoteDataSource> remoteProvider,
      Provider<RecurringLocalDataSource> localProvider) {
    this.remoteProvider = remoteProvider;
    this.localProvider = localProvider;
  }

  @Override
  public RecurringRepository get() {
    // The remote provider is resolved before the local one, and if either throws, no repository is
    // built.
    return provideRecurringRepository(remoteProvider.get(), localProvider.get());
  }

  public static RecurringDI_ProvideRecurringRepositoryFactory create(
      Provider<RecurringRemoteDataSource> remoteProvider,
      Provider<RecurringLocalDataSource> localProvider) {
    return new RecurringDI_ProvideRecurringRepositoryFactory(remoteProvider, localProvider);
  }

  public static RecurringRepository provideRecurringRepository(RecurringRemoteDataSource remote,
      RecurringLocalDataSource local) {
    // A null repository from the module causes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(RecurringDI.INSTANCE.provideRecurringRepository(remote, local));
  }
}

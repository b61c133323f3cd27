/*
 * Hands out GetListRecurring instances built by RecurringDI.INSTANCE from a single
 * RecurringRepository, which is fetched from its provider at the moment get() is called.
 */
package module.features.recurring.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.recurring.domain.abstraction.RecurringRepository;
import module.features.recurring.domain.usecase.GetListRecurring;

public final class RecurringDI_ProvideGetListRecurringFactory implements Factory<GetListRecurring> {
  private final Provider<RecurringRepository> repositoryProvider;

  public RecurringDI_ProvideGetListRecurringFactory(
      Provider<RecurringRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetListRecurring get() {
    // Delegates to the static method so the provider path and direct callers share one
    // construction route.
    return provideGetListRecurring(repositoryProvider.get());
  }

  public static RecurringDI_ProvideGetListRecurringFactory create(
      Provider<RecurringRepository> repositoryProvider) {
    return new RecurringDI_ProvideGetListRecurringFactory(repositoryProvider);
  }

  public static GetListRecurring provideGetListRecurring(RecurringRepository repository) {
    // Throws a NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(RecurringDI.INSTANCE.provideGetListRecurring(repository));
  }
}

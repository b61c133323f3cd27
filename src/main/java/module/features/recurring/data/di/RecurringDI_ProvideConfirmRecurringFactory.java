/*
 * Supplies a ConfirmationRecurring on demand: get() asks the repository provider for a
 * RecurringRepository and passes it to RecurringDI.INSTANCE, whose result must not be null.
 */
package module.features.recurring.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.recurring.domain.abstraction.RecurringRepository;
import module.features.recurring.domain.usecase.ConfirmationRecurring;

public final class RecurringDI_ProvideConfirmRecurringFactory implements Factory<ConfirmationRecurring> {
  private final Provider<RecurringRepository> repositoryProvider;

  public RecurringDI_ProvideConfirmRecurringFactory(
      Provider<RecurringRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmationRecurring get() {
    // A fresh repository lookup happens on every call, because this class keeps no instance of its
    // own.
    return provideConfirmRecurring(repositoryProvider.get());
  }

  public static RecurringDI_ProvideConfirmRecurringFactory create(
      Provider<RecurringRepository> repositoryProvider) {
    return new RecurringDI_ProvideConfirmRecurringFactory(repositoryProvider);
  }

  public static ConfirmationRecurring provideConfirmRecurring(RecurringRepository repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(RecurringDI.INSTANCE.provideConfirmRecurring(repository));
  }
}

/*
 * Builds UpdatePropertyRecurring use cases from a RecurringRepository and a UserConfigRepository.
 * get() pulls both from the stored providers on every call and forwards them to
 * RecurringDI.INSTANCE.provideUpdatePropertyRecurring, and create() is a static constructor that
 * wires in the same two providers.
 */
package module.features.recurring.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.features.recurring.domain.abstraction.RecurringRepository;
import module.features.recurring.domain.usecase.UpdatePropertyRecurring;

public final class RecurringDI_ProvideUpdatePropertyRecurringFactory implements Factory<UpdatePropertyRecurring> {
  /**
   * Same shape as the delete, detail and inquiry factories: the repository comes first and the
   * user config second, both fetched per request.
   */
  private final Provider<RecurringRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userRepoProvider;

  public RecurringDI_ProvideUpdatePropertyRecurringFactory(
      Provider<RecurringRepository> repositoryProvider,
      Provider<UserConfigRepository> userRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public UpdatePropertyRecurring get() {
    return provideUpdatePropertyRecurring(repositoryProvider.get(), userRepoProvider.get());
  }

  public static RecurringDI_ProvideUpdatePropertyRecurringFactory create(
      Provider<RecurringRepository> repositoryProvider,
      Provider<UserConfigRepository> userRepoProvider) {
    return new RecurringDI_ProvideUpdatePropertyRecurringFactory(repositoryProvider, userRepoProvider);
  }

  public static UpdatePropertyRecurring provideUpdatePropertyRecurring(
      RecurringRepository repository, UserConfigRepository userRepo) {
    // Fails with a NullPointerException if the module method returns null, so a binding is never
    // silently null.
    return Preconditions.checkNotNullFromProvides(RecurringDI.INSTANCE.provideUpdatePropertyRecurring(repository, userRepo));
  }
}

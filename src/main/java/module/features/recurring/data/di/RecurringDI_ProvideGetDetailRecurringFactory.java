/*
 * Produces a GetDetailRecurring by pulling a RecurringRepository and a UserConfigRepository from
 * their providers and handing both to RecurringDI.INSTANCE.provideGetDetailRecurring. create() and
 * the constructor differ only in call style, since both just store the two providers.
 */
package module.features.recurring.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.features.recurring.domain.abstraction.RecurringRepository;
import module.features.recurring.domain.usecase.GetDetailRecurring;

public final class RecurringDI_ProvideGetDetailRecurringFactory implements Factory<GetDetailRecurring> {
  private final Provider<RecurringRepository> repositoryProvider;

  /**
   * Read only inside get(), so the user config source is resolved lazily, once per request.
   */
  private final Provider<UserConfigRepository> userRepoProvider;

  public RecurringDI_ProvideGetDetailRecurringFactory(
      Provider<RecurringRepository> repositoryProvider,
      Provider<UserConfigRepository> userRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public GetDetailRecurring get() {
    // Nothing is cached: two calls to get() ask both providers again and may return distinct
    // objects.
    return provideGetDetailRecurring(repositoryProvider.get(), userRepoProvider.get());
  }

  public static RecurringDI_ProvideGetDetailRecurringFactory create(
      Provider<RecurringRepository> repositoryProvider,
      Provider<UserConfigRepository> userRepoProvider) {
    return new RecurringDI_ProvideGetDetailRecurringFactory(repositoryProvider, userRepoProvider);
  }

  public static GetDetailRecurring provideGetDetailRecurring(RecurringRepository repository,
      UserConfigRepository userRepo) {
    // Rejects a null return from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RecurringDI.INSTANCE.provideGetDetailRecurring(repository, userRepo));
  }
}

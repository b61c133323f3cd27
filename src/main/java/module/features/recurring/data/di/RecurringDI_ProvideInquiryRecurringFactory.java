/*
 * Creates InquiryRecurring use cases on request. get() resolves a RecurringRepository and a
 * UserConfigRepository from the stored providers, in that order, and passes them to
 * RecurringDI.INSTANCE.provideInquiryRecurring, while the static variant does the same for callers
 * that already hold both values.
 */
package module.features.recurring.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.features.recurring.domain.abstraction.RecurringRepository;
import module.features.recurring.domain.usecase.InquiryRecurring;

public final class RecurringDI_ProvideInquiryRecurringFactory implements Factory<InquiryRecurring> {
  private final Provider<RecurringRepository> repositoryProvider;

  /**
   * Kept as a Provider rather than an instance, so the user config object is obtained only when an
   * InquiryRecurring is actually built.
   */
  private final Provider<UserConfigRepository> userRepoProvider;

  public RecurringDI_ProvideInquiryRecurringFactory(
      Provider<RecurringRepository> repositoryProvider,
      Provider<UserConfigRepository> userRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public InquiryRecurring get() {
    return provideInquiryRecurring(repositoryProvider.get(), userRepoProvider.get());
  }

  public static RecurringDI_ProvideInquiryRecurringFactory create(
      Provider<RecurringRepository> repositoryProvider,
      Provider<UserConfigRepository> userRepoProvider) {
    return new RecurringDI_ProvideInquiryRecurringFactory(repositoryProvider, userRepoProvider);
  }

  public static InquiryRecurring provideInquiryRecurring(RecurringRepository repository,
      UserConfigRepository userRepo) {
    // A null from the module method becomes a NullPointerException instead of a null binding.
    return Preconditions.checkNotNullFromProvides(RecurringDI.INSTANCE.provideInquiryRecurring(repository, userRepo));
  }
}

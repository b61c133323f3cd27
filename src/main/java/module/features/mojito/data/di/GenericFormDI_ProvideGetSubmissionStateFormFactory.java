/*
 * Produces the GetSubmissionState use case from two inputs: a FormRepository and a
 * UserConfigRepository. get resolves both providers and passes them to
 * GenericFormDI.INSTANCE.provideGetSubmissionStateForm, which builds the use case, and the result
 * is null-checked. create stores the providers without resolving them.
 */
package module.features.mojito.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.features.mojito.domain.abstraction.FormRepository;
import module.features.mojito.domain.usecase.GetSubmissionState;

public final class GenericFormDI_ProvideGetSubmissionStateFormFactory implements Factory<GetSubmissionState> {
  private final Provider<FormRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userRepoProvider;

  public GenericFormDI_ProvideGetSubmissionStateFormFactory(
      Provider<FormRepository> repositoryProvider,
      Provider<UserConfigRepository> userRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public GetSubmissionState get() {
    // Java evaluates arguments left to right, so the form repository is resolved before the user
    // config repository; if either provider throws, no use case is built.
    return provideGetSubmissionStateForm(repositoryProvider.get(), userRepoProvider.get());
  }

  public static GenericFormDI_ProvideGetSubmissionStateFormFactory create(
      Provider<FormRepository> repositoryProvider,
      Provider<UserConfigRepository> userRepoProvider) {
    return new GenericFormDI_ProvideGetSubmissionStateFormFactory(repositoryProvider, userRepoProvider);
  }

  public static GetSubmissionState provideGetSubmissionStateForm(FormRepository repository,
      UserConfigRepository userRepo) {
    // Argument order follows the module method, repository first and user config second; a null
    // result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(GenericFormDI.INSTANCE.provideGetSubmissionStateForm(repository, userRepo));
  }
}

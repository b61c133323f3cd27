/*
 * Produces the SubmitForm use case from a FormRepository and a UserConfigRepository. Both are
 * resolved on each get and passed to GenericFormDI.INSTANCE.provideSubmitForm, and the result is
 * null-checked. The two inputs are the same pair the submission state factory takes.
 */
package module.features.mojito.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.features.mojito.domain.abstraction.FormRepository;
import module.features.mojito.domain.usecase.SubmitForm;

public final class GenericFormDI_ProvideSubmitFormFactory implements Factory<SubmitForm> {
  private final Provider<FormRepository> repositoryProvider;

  private final Provider<UserConfigRepository> userRepoProvider;

  public GenericFormDI_ProvideSubmitFormFactory(Provider<FormRepository> repositoryProvider,
      Provider<UserConfigRepository> userRepoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public SubmitForm get() {
    // Both providers are resolved on every call, repository first, before the module method runs.
    return provideSubmitForm(repositoryProvider.get(), userRepoProvider.get());
  }

  public static GenericFormDI_ProvideSubmitFormFactory create(
      Provider<FormRepository> repositoryProvider,
      Provider<UserConfigRepository> userRepoProvider) {
    return new GenericFormDI_ProvideSubmitFormFactory(repositoryProvider, userRepoProvider);
  }

  public static SubmitForm provideSubmitForm(FormRepository repository,
      UserConfigRepository userRepo) {
    // checkNotNullFromProvides turns a null SubmitForm from the module into an immediate
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(GenericFormDI.INSTANCE.provideSubmitForm(repository, userRepo));
  }
}

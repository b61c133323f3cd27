/*
 * Supplies ConfirmationApplink use cases by fetching an ApplinkRepository from its provider and
 * handing it to the matching provides method on the ApplinkDI instance. The static create and
 * provide methods let callers build the factory, or the value itself, without going through get.
 */
package module.features.applink.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.applink.domain.abstraction.ApplinkRepository;
import module.features.applink.domain.usecase.ConfirmationApplink;

public final class ApplinkDI_ProvideApplinkConfirmationFactory implements Factory<ConfirmationApplink> {
  private final Provider<ApplinkRepository> repositoryProvider;

  public ApplinkDI_ProvideApplinkConfirmationFactory(
      Provider<ApplinkRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ConfirmationApplink get() {
    return provideApplinkConfirmation(repositoryProvider.get());
  }

  public static ApplinkDI_ProvideApplinkConfirmationFactory create(
      Provider<ApplinkRepository> repositoryProvider) {
    return new ApplinkDI_ProvideApplinkConfirmationFactory(repositoryProvider);
  }

  public static ConfirmationApplink provideApplinkConfirmation(ApplinkRepository repository) {
    // If the module method returns null, the null check throws a NullPointerException here, so no
    // null use case enters the graph.
    return Preconditions.checkNotNullFromProvides(ApplinkDI.INSTANCE.provideApplinkConfirmation(repository));
  }
}

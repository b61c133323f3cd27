/*
 * Supplies the RequestMarkReadAllInbox use case by taking an InboxRepository and a
 * UserConfigRepository from their providers and passing both to
 * InboxDI.INSTANCE.provideRequestMarkReadAllInbox. Each get() resolves both providers again and
 * runs the module method again. Nothing is cached here, so any reuse of one instance depends on
 * scoping outside this factory.
 */
package module.feature.inbox.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.feature.inbox.domain.repository.InboxRepository;
import module.feature.inbox.domain.usecase.RequestMarkReadAllInbox;

public final class InboxDI_ProvideRequestMarkReadAllInboxFactory implements Factory<RequestMarkReadAllInbox> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public InboxDI_ProvideRequestMarkReadAllInboxFactory(
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public RequestMarkReadAllInbox get() {
    // Both providers are resolved in argument order on every call, inbox repository first.
    return provideRequestMarkReadAllInbox(inboxRepositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  public static InboxDI_ProvideRequestMarkReadAllInboxFactory create(
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new InboxDI_ProvideRequestMarkReadAllInboxFactory(inboxRepositoryProvider, userConfigRepositoryProvider);
  }

  public static RequestMarkReadAllInbox provideRequestMarkReadAllInbox(
      InboxRepository inboxRepository, UserConfigRepository userConfigRepository) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException, so
    // callers never receive a null use case.
    return Preconditions.checkNotNullFromProvides(InboxDI.INSTANCE.provideRequestMarkReadAllInbox(inboxRepository, userConfigRepository));
  }
}

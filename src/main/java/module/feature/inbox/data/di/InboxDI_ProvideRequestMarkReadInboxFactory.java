/*
 * Builds RequestMarkReadInbox from a single InboxRepository provider by delegating to
 * InboxDI.INSTANCE.provideRequestMarkReadInbox. Every get() fetches the repository again and calls
 * the module method again.
 */
package module.feature.inbox.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.inbox.domain.repository.InboxRepository;
import module.feature.inbox.domain.usecase.RequestMarkReadInbox;

public final class InboxDI_ProvideRequestMarkReadInboxFactory implements Factory<RequestMarkReadInbox> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public InboxDI_ProvideRequestMarkReadInboxFactory(
      Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public RequestMarkReadInbox get() {
    return provideRequestMarkReadInbox(inboxRepositoryProvider.get());
  }

  public static InboxDI_ProvideRequestMarkReadInboxFactory create(
      Provider<InboxRepository> inboxRepositoryProvider) {
    return new InboxDI_ProvideRequestMarkReadInboxFactory(inboxRepositoryProvider);
  }

  public static RequestMarkReadInbox provideRequestMarkReadInbox(InboxRepository inboxRepository) {
    // A null return from the module method is raised here as a NullPointerException instead of
    // reaching the caller.
    return Preconditions.checkNotNullFromProvides(InboxDI.INSTANCE.provideRequestMarkReadInbox(inboxRepository));
  }
}

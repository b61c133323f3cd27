/*
 * Builds InboxCategoryViewModel instances for Dagger. The constructor keeps four providers, and
 * get() pulls one value from each and passes them to newInstance, which calls the view model
 * constructor in a fixed argument order. create is the static entry point that wraps a set of
 * providers into a factory. newInstance can also be called directly by code that already holds the
 * four dependencies.
 */
package module.feature.home.presentation.inbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;
import module.feature.inbox.domain.usecase.RequestCategoryInbox;
import module.feature.inbox.domain.usecase.RequestMarkReadAllInbox;
import module.feature.inbox.domain.usecase.RequestMarkReadInbox;

public final class InboxCategoryViewModel_Factory implements Factory<InboxCategoryViewModel> {
  private final Provider<RequestMarkReadAllInbox> requestMarkReadAllInboxProvider;

  /**
   * Supplies the RequestCategoryInbox use case, which becomes the view model's second constructor
   * argument.
   */
  private final Provider<RequestCategoryInbox> requestGetCategoryInboxProvider;

  private final Provider<RequestMarkReadInbox> requestMarkReadInboxProvider;

  private final Provider<GetString> getStringProvider;

  public InboxCategoryViewModel_Factory(
      Provider<RequestMarkReadAllInbox> requestMarkReadAllInboxProvider,
      Provider<RequestCategoryInbox> requestGetCategoryInboxProvider,
      Provider<RequestMarkReadInbox> requestMarkReadInboxProvider,
      Provider<GetString> getStringProvider) {
    this.requestMarkReadAllInboxProvider = requestMarkReadAllInboxProvider;
    this.requestGetCategoryInboxProvider = requestGetCategoryInboxProvider;
    this.requestMarkReadInboxProvider = requestMarkReadInboxProvider;
    this.getStringProvider = getStringProvider;
  }

  @Override
  public InboxCategoryViewModel get() {
    // Every call reads each provider again. Whether the use cases are shared or new therefore
    // depends on how their bindings are scoped, not on this factory.
    return newInstance(requestMarkReadAllInboxProvider.get(), requestGetCategoryInboxProvider.get(), requestMarkReadInboxProvider.get(), getStringProvider.get());
  }

  public static InboxCategoryViewModel_Factory create(
      Provider<RequestMarkReadAllInbox> requestMarkReadAllInboxProvider,
      Provider<RequestCategoryInbox> requestGetCategoryInboxProvider,
      Provider<RequestMarkReadInbox> requestMarkReadInboxProvider,
      Provider<GetString> getStringProvider) {
    return new InboxCategoryViewModel_Factory(requestMarkReadAllInboxProvider, requestGetCategoryInboxProvider, requestMarkReadInboxProvider, getStringProvider);
  }

  public static InboxCategoryViewModel newInstance(
      RequestMarkReadAllInbox requestMarkReadAllInbox, RequestCategoryInbox requestGetCategoryInbox,
      RequestMarkReadInbox requestMarkReadInbox, GetString getString) {
    return new InboxCategoryViewModel(requestMarkReadAllInbox, requestGetCategoryInbox, requestMarkReadInbox, getString);
  }
}

/*
 * Creates ListRecurringViewModel objects. Each one is constructed with the list-fetching use case
 * taken from a single provider when get() is called.
 */
package module.features.recurring.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.features.recurring.domain.usecase.GetListRecurring;

public final class ListRecurringViewModel_Factory implements Factory<ListRecurringViewModel> {
  private final Provider<GetListRecurring> getListRecurringProvider;

  public ListRecurringViewModel_Factory(Provider<GetListRecurring> getListRecurringProvider) {
    this.getListRecurringProvider = getListRecurringProvider;
  }

  @Override
  public ListRecurringViewModel get() {
    // Returns a new view model on every call. Whether the use case is shared depends on the
    // provider's scope.
    return newInstance(getListRecurringProvider.get());
  }

  public static ListRecurringViewModel_Factory create(
      Provider<GetListRecurring> getListRecurringProvider) {
    return new ListRecurringViewModel_Factory(getListRecurringProvider);
  }

  public static ListRecurringViewModel newInstance(GetListRecurring getListRecurring) {
    return new ListRecurringViewModel(getListRecurring);
  }
}

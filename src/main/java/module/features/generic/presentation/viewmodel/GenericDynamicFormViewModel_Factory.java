/*
 * Builds GenericDynamicFormViewModel instances from a GetString provider. get() resolves the
 * provider and passes the result to newInstance, which calls the constructor; no other members are
 * set afterwards.
 */
package module.features.generic.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetString;

public final class GenericDynamicFormViewModel_Factory implements Factory<GenericDynamicFormViewModel> {
  private final Provider<GetString> getStringProvider;

  public GenericDynamicFormViewModel_Factory(Provider<GetString> getStringProvider) {
    this.getStringProvider = getStringProvider;
  }

  @Override
  public GenericDynamicFormViewModel get() {
    // A new view model is built on every call; the factory keeps no instance.
    return newInstance(getStringProvider.get());
  }

  public static GenericDynamicFormViewModel_Factory create(
      Provider<GetString> getStringProvider) {
    return new GenericDynamicFormViewModel_Factory(getStringProvider);
  }

  /**
   * Static entry point for callers that already hold a GetString.
   */
  public static GenericDynamicFormViewModel newInstance(GetString getString) {
    return new GenericDynamicFormViewModel(getString);
  }
}

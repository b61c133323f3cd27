/*
 * Produces BindingOTPViewModel objects for Dagger from two providers. On each get(),
 * PerformBinding is resolved before GetMSISDN, and both go to newInstance in the constructor's
 * parameter order. The static create() and newInstance() methods offer provider-based and direct
 * construction paths.
 */
package module.features.bansos.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetMSISDN;
import module.features.bansos.domain.usecase.PerformBinding;

public final class BindingOTPViewModel_Factory implements Factory<BindingOTPViewModel> {
  /**
   * Supplies PerformBinding, the first constructor argument.
   */
  private final Provider<PerformBinding> performBindingProvider;

  /**
   * Supplies GetMSISDN, the second constructor argument.
   */
  private final Provider<GetMSISDN> getMSISDNProvider;

  public BindingOTPViewModel_Factory(Provider<PerformBinding> performBindingProvider,
      Provider<GetMSISDN> getMSISDNProvider) {
    this.performBindingProvider = performBindingProvider;
    this.getMSISDNProvider = getMSISDNProvider;
  }

  @Override
  public BindingOTPViewModel get() {
    // Both providers are asked again on every call; sharing between view models depends only on
    // each provider's scope.
    return newInstance(performBindingProvider.get(), getMSISDNProvider.get());
  }

  public static BindingOTPViewModel_Factory create(
      Provider<PerformBinding> performBindingProvider, Provider<GetMSISDN> getMSISDNProvider) {
    return new BindingOTPViewModel_Factory(performBindingProvider, getMSISDNProvider);
  }

  /**
   * Constructs from already-resolved dependencies, skipping the providers.
   */
  public static BindingOTPViewModel newInstance(PerformBinding performBinding,
      GetMSISDN getMSISDN) {
    return new BindingOTPViewModel(performBinding, getMSISDN);
  }
}

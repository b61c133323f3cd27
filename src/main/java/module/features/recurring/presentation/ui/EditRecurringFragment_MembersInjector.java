/*
 * Fills an EditRecurringFragment's injected fields from two providers. injectMembers sets the
 * KeyExchangeErrorHandler through the base navigation fragment's injector. It then assigns a
 * StaticWebViewModule directly to the fragment's staticWebViewModule field. Both providers are
 * held from construction and queried once per injectMembers call.
 */
package module.features.recurring.presentation.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.StaticWebViewModule;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EditRecurringFragment_MembersInjector implements MembersInjector<EditRecurringFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<StaticWebViewModule> staticWebViewModuleProvider;

  public EditRecurringFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.staticWebViewModuleProvider = staticWebViewModuleProvider;
  }

  // Same as calling the constructor, but exposed as a static entry point that returns the
  // MembersInjector interface type.
  public static MembersInjector<EditRecurringFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<StaticWebViewModule> staticWebViewModuleProvider) {
    return new EditRecurringFragment_MembersInjector(keyExchangeErrorHandlerProvider, staticWebViewModuleProvider);
  }

  @Override
  public void injectMembers(EditRecurringFragment instance) {
    // Delegates to the base fragment's injector, which controls how the handler field is set.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectStaticWebViewModule(instance, staticWebViewModuleProvider.get());
  }

  // Plain field assignment with no validation; the field must be visible from this package.
  public static void injectStaticWebViewModule(EditRecurringFragment instance,
      StaticWebViewModule staticWebViewModule) {
    instance.staticWebViewModule = staticWebViewModule;
  }
}

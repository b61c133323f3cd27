/*
 * Fills an AccountSettingsMenuFragment's injected fields from two providers. injectMembers first
 * sets the key-exchange error handler through the base navigation fragment's injector, then sets
 * genericWebViewModule directly; the static injectGenericWebViewModule can also be used alone with
 * a ready value.
 */
package module.feature.home.presentation.accountsettings;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import module.corecustomer.basepresentation.BaseCustomerNavigationFragment_MembersInjector;
import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.customerhub.feature.GenericWebViewModule;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountSettingsMenuFragment_MembersInjector implements MembersInjector<AccountSettingsMenuFragment> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  private final Provider<GenericWebViewModule> genericWebViewModuleProvider;

  public AccountSettingsMenuFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<GenericWebViewModule> genericWebViewModuleProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
    this.genericWebViewModuleProvider = genericWebViewModuleProvider;
  }

  public static MembersInjector<AccountSettingsMenuFragment> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider,
      Provider<GenericWebViewModule> genericWebViewModuleProvider) {
    return new AccountSettingsMenuFragment_MembersInjector(keyExchangeErrorHandlerProvider, genericWebViewModuleProvider);
  }

  @Override
  public void injectMembers(AccountSettingsMenuFragment instance) {
    // The inherited field is set first, through the base class injector's static method, before
    // the subclass's own field; each provider is resolved again on every injection.
    BaseCustomerNavigationFragment_MembersInjector.injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
    injectGenericWebViewModule(instance, genericWebViewModuleProvider.get());
  }

  // The annotation records the target field's fully qualified name; the method writes that field
  // directly, so it must stay non-private and visible from this package.
  @InjectedFieldSignature("module.feature.home.presentation.accountsettings.AccountSettingsMenuFragment.genericWebViewModule")
  public static void injectGenericWebViewModule(AccountSettingsMenuFragment instance,
      GenericWebViewModule genericWebViewModule) {
    instance.genericWebViewModule = genericWebViewModule;
  }
}

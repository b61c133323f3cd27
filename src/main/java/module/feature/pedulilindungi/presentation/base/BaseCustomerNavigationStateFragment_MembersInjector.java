/*
 * Sets the keyExchangeErrorHandler field on a BaseCustomerNavigationStateFragment, and this is the
 * only member the injector fills. The constructor keeps the provider. injectMembers fetches one
 * handler from it on each call and passes it to the static setter, which writes the field
 * directly.
 */
package module.feature.pedulilindungi.presentation.base;

import androidx.viewbinding.ViewBinding;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.errorhandler.KeyExchangeErrorHandler;
import module.corecustomer.basepresentation.statemanagement.BaseCustomerEvent;
import module.feature.pedulilindungi.presentation.BaseChildState;
import module.feature.pedulilindungi.presentation.BaseParentState;

/**
 * The seven type parameters copy the fragment's bounds, including ChildState being tied to
 * FragmentState, so one injector type fits every concrete fragment subtype.
 */
public final class BaseCustomerNavigationStateFragment_MembersInjector<binding extends ViewBinding, action extends CustomerStateRouter, FragmentState extends BaseParentState, ChildEvent extends BaseCustomerEvent, ChildState extends BaseChildState<FragmentState>, ParentEvent extends BaseCustomerEvent, ParentState extends BaseParentState> implements MembersInjector<BaseCustomerNavigationStateFragment<binding, action, FragmentState, ChildEvent, ChildState, ParentEvent, ParentState>> {
  private final Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider;

  /**
   * The provider is stored unresolved; no handler is obtained until injection runs.
   */
  public BaseCustomerNavigationStateFragment_MembersInjector(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    this.keyExchangeErrorHandlerProvider = keyExchangeErrorHandlerProvider;
  }

  /**
   * Static factory equivalent to the constructor, with type arguments inferred by the caller.
   */
  public static <binding extends ViewBinding, action extends CustomerStateRouter, FragmentState extends BaseParentState, ChildEvent extends BaseCustomerEvent, ChildState extends BaseChildState<FragmentState>, ParentEvent extends BaseCustomerEvent, ParentState extends BaseParentState> MembersInjector<BaseCustomerNavigationStateFragment<binding, action, FragmentState, ChildEvent, ChildState, ParentEvent, ParentState>> create(
      Provider<KeyExchangeErrorHandler> keyExchangeErrorHandlerProvider) {
    return new BaseCustomerNavigationStateFragment_MembersInjector<binding, action, FragmentState, ChildEvent, ChildState, ParentEvent, ParentState>(keyExchangeErrorHandlerProvider);
  }

  @Override
  public void injectMembers(
      BaseCustomerNavigationStateFragment<binding, action, FragmentState, ChildEvent, ChildState, ParentEvent, ParentState> instance) {
    // Resolved on every call, so injecting the same fragment twice overwrites the field with
    // whatever the provider returns the second time.
    injectKeyExchangeErrorHandler(instance, keyExchangeErrorHandlerProvider.get());
  }

  public static <binding extends ViewBinding, action extends CustomerStateRouter, FragmentState extends BaseParentState, ChildEvent extends BaseCustomerEvent, ChildState extends BaseChildState<FragmentState>, ParentEvent extends BaseCustomerEvent, ParentState extends BaseParentState> void injectKeyExchangeErrorHandler(
      BaseCustomerNavigationStateFragment<binding, action, FragmentState, ChildEvent, ChildState, ParentEvent, ParentState> instance,
      KeyExchangeErrorHandler keyExchangeErrorHandler) {
    // Plain field write with no null check; a null handler from the caller is stored as is.
    instance.keyExchangeErrorHandler = keyExchangeErrorHandler;
  }
}

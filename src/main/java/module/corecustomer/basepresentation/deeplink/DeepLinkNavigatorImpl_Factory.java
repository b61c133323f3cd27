/*
 * Builds DeepLinkNavigatorImpl objects for Dagger. The constructor stores five Providers. Each
 * get() call takes one value from every provider, in constructor-parameter order, and passes them
 * to newInstance, which calls the navigator's constructor. create is a static shortcut for the
 * constructor. Callers that already hold the context, navigator, deep-link item list, activity
 * stack manager and home module can call newInstance directly, without any providers.
 */
package module.corecustomer.basepresentation.deeplink;

import android.content.Context;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

import module.corecustomer.basepresentation.analytics.ActivityStackManager;
import module.corecustomer.customerhub.deeplink.DeepLinkItem;
import module.corecustomer.customerhub.deeplink.Navigator;
import module.corecustomer.customerhub.feature.HomeModule;

public final class DeepLinkNavigatorImpl_Factory implements Factory<DeepLinkNavigatorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Supplies the ArrayList of DeepLinkItem handed to the navigator. Whether each get() sees a new
   * list or a shared one depends on how that binding is scoped in the graph.
   */
  private final Provider<ArrayList<DeepLinkItem>> deepLinkItemListProvider;

  private final Provider<ActivityStackManager> activityStackManagerProvider;

  private final Provider<HomeModule> homeModuleProvider;

  public DeepLinkNavigatorImpl_Factory(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ArrayList<DeepLinkItem>> deepLinkItemListProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<HomeModule> homeModuleProvider) {
    this.contextProvider = contextProvider;
    this.navigatorProvider = navigatorProvider;
    this.deepLinkItemListProvider = deepLinkItemListProvider;
    this.activityStackManagerProvider = activityStackManagerProvider;
    this.homeModuleProvider = homeModuleProvider;
  }

  @Override
  public DeepLinkNavigatorImpl get() {
    // Nothing is cached here. Every call asks all five providers again and builds a new
    // DeepLinkNavigatorImpl. If any provider throws, no navigator is built.
    return newInstance(contextProvider.get(), navigatorProvider.get(), deepLinkItemListProvider.get(), activityStackManagerProvider.get(), homeModuleProvider.get());
  }

  public static DeepLinkNavigatorImpl_Factory create(Provider<Context> contextProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ArrayList<DeepLinkItem>> deepLinkItemListProvider,
      Provider<ActivityStackManager> activityStackManagerProvider,
      Provider<HomeModule> homeModuleProvider) {
    return new DeepLinkNavigatorImpl_Factory(contextProvider, navigatorProvider, deepLinkItemListProvider, activityStackManagerProvider, homeModuleProvider);
  }

  /**
   * The argument order must match the DeepLinkNavigatorImpl constructor. get() goes through this
   * method, so both paths build the object the same way.
   */
  public static DeepLinkNavigatorImpl newInstance(Context context, Navigator navigator,
      ArrayList<DeepLinkItem> deepLinkItemList, ActivityStackManager activityStackManager,
      HomeModule homeModule) {
    return new DeepLinkNavigatorImpl(context, navigator, deepLinkItemList, activityStackManager, homeModule);
  }
}

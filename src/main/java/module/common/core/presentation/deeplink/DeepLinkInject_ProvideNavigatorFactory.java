/*
 * Provides the deep-link Navigator to Dagger. It resolves a Context and an ActivityDataManager
 * from their providers and hands both to DeepLinkInject.INSTANCE.provideNavigator. The
 * ActivityDataManager can itself come from the AppInject factory, which builds it from a
 * CorePreference.
 */
package module.common.core.presentation.deeplink;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.corecustomer.customerhub.deeplink.Navigator;
import module.libraries.core.navigation.actions.ActivityDataManager;

public final class DeepLinkInject_ProvideNavigatorFactory implements Factory<Navigator> {
  private final Provider<Context> contextProvider;

  private final Provider<ActivityDataManager> activityDataManagerProvider;

  public DeepLinkInject_ProvideNavigatorFactory(Provider<Context> contextProvider,
      Provider<ActivityDataManager> activityDataManagerProvider) {
    this.contextProvider = contextProvider;
    this.activityDataManagerProvider = activityDataManagerProvider;
  }

  @Override
  public Navigator get() {
    // The context provider is resolved before the activity data manager. A new Navigator is
    // requested from the module on every call, and nothing is cached here.
    return provideNavigator(contextProvider.get(), activityDataManagerProvider.get());
  }

  public static DeepLinkInject_ProvideNavigatorFactory create(Provider<Context> contextProvider,
      Provider<ActivityDataManager> activityDataManagerProvider) {
    return new DeepLinkInject_ProvideNavigatorFactory(contextProvider, activityDataManagerProvider);
  }

  public static Navigator provideNavigator(Context context,
      ActivityDataManager activityDataManager) {
    // A null Navigator from the module is rejected here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(DeepLinkInject.INSTANCE.provideNavigator(context, activityDataManager));
  }
}

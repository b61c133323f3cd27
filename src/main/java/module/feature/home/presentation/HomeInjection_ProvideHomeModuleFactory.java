/*
 * Supplies HomeModule from HomeInjection.INSTANCE with no inputs; create hands out one shared
 * factory instance, and each get calls the module method again behind a null check.
 */
package module.feature.home.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import module.corecustomer.customerhub.feature.HomeModule;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeInjection_ProvideHomeModuleFactory implements Factory<HomeModule> {
  @Override
  public HomeModule get() {
    return provideHomeModule();
  }

  public static HomeInjection_ProvideHomeModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeModule provideHomeModule() {
    return Preconditions.checkNotNullFromProvides(HomeInjection.INSTANCE.provideHomeModule());
  }

  // The holder class defers building the shared factory until create first touches it, and JVM
  // class initialization makes that one-time set-up thread-safe.
  private static final class InstanceHolder {
    private static final HomeInjection_ProvideHomeModuleFactory INSTANCE = new HomeInjection_ProvideHomeModuleFactory();
  }
}

/*
 * Supplies the WalkThroughModule binding by asking WalkThroughInjection.INSTANCE on every get,
 * rejecting a null result with an exception.
 */
package module.feature.walkthrough.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.WalkThroughModule;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalkThroughInjection_ProvideWalkThroughModuleFactory implements Factory<WalkThroughModule> {
  @Override
  public WalkThroughModule get() {
    return provideWalkThroughModule();
  }

  // One shared factory instance, created lazily through the holder class, whose class
  // initialization makes this thread-safe.
  public static WalkThroughInjection_ProvideWalkThroughModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalkThroughModule provideWalkThroughModule() {
    // No caching: each call invokes the provider method again, and checkNotNullFromProvides throws
    // if it returns null.
    return Preconditions.checkNotNullFromProvides(WalkThroughInjection.INSTANCE.provideWalkThroughModule());
  }

  private static final class InstanceHolder {
    private static final WalkThroughInjection_ProvideWalkThroughModuleFactory INSTANCE = new WalkThroughInjection_ProvideWalkThroughModuleFactory();
  }
}

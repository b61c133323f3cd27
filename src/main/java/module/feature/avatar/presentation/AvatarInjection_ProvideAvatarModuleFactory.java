/*
 * Supplies the AvatarModule that AvatarInjection provides, through one shared factory instance.
 * Callers reach it either through create() and get() or through the static provideAvatarModule(),
 * and both paths end in the same null check.
 */
package module.feature.avatar.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import module.corecustomer.customerhub.feature.AvatarModule;

public final class AvatarInjection_ProvideAvatarModuleFactory implements Factory<AvatarModule> {
  @Override
  public AvatarModule get() {
    return provideAvatarModule();
  }

  public static AvatarInjection_ProvideAvatarModuleFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AvatarModule provideAvatarModule() {
    // checkNotNullFromProvides throws if AvatarInjection returns null, so a missing module fails
    // here rather than later where it is used.
    return Preconditions.checkNotNullFromProvides(AvatarInjection.INSTANCE.provideAvatarModule());
  }

  /**
   * The holder class defers creating the shared factory until create() first touches it, relying
   * on the JVM's lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final AvatarInjection_ProvideAvatarModuleFactory INSTANCE = new AvatarInjection_ProvideAvatarModuleFactory();
  }
}

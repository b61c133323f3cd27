/*
 * Supplies PeduliLindungiMapper instances to Dagger: one shared stateless factory, reached through
 * create(), builds a fresh mapper on each get() call via the no-argument constructor.
 */
package module.feature.pedulilindungi.data.mapper;

import dagger.internal.Factory;

public final class PeduliLindungiMapper_Factory implements Factory<PeduliLindungiMapper> {
  @Override
  public PeduliLindungiMapper get() {
    return newInstance();
  }

  public static PeduliLindungiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PeduliLindungiMapper newInstance() {
    return new PeduliLindungiMapper();
  }

  private static final class InstanceHolder {
    private static final PeduliLindungiMapper_Factory INSTANCE = new PeduliLindungiMapper_Factory();
  }
}

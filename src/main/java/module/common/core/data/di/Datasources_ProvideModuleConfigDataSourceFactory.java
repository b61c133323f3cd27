/*
 * Supplies a ModuleConfigDataSource whose only input is the BuildFlavorType binding. get() reads
 * that provider and passes the value through the static provideModuleConfigDataSource to
 * Datasources.INSTANCE.
 */
package module.common.core.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.datasource.ModuleConfigDataSource;
import module.corecustomer.baseabstraction.BuildFlavorType;

public final class Datasources_ProvideModuleConfigDataSourceFactory implements Factory<ModuleConfigDataSource> {
  private final Provider<BuildFlavorType> buildFlavorTypeProvider;

  public Datasources_ProvideModuleConfigDataSourceFactory(
      Provider<BuildFlavorType> buildFlavorTypeProvider) {
    this.buildFlavorTypeProvider = buildFlavorTypeProvider;
  }

  @Override
  public ModuleConfigDataSource get() {
    // The flavor is read from its provider on every call, and no data source is stored by this
    // factory.
    return provideModuleConfigDataSource(buildFlavorTypeProvider.get());
  }

  public static Datasources_ProvideModuleConfigDataSourceFactory create(
      Provider<BuildFlavorType> buildFlavorTypeProvider) {
    return new Datasources_ProvideModuleConfigDataSourceFactory(buildFlavorTypeProvider);
  }

  public static ModuleConfigDataSource provideModuleConfigDataSource(
      BuildFlavorType buildFlavorType) {
    // A null from Datasources causes a NullPointerException here instead of an injected null.
    return Preconditions.checkNotNullFromProvides(Datasources.INSTANCE.provideModuleConfigDataSource(buildFlavorType));
  }
}

/*
 * Adds Datasources' bindings to the graph through this module's includes list.
 */
package module.common.core.data.di;

import dagger.Module;

@Module(
    includes = Datasources.class
)
public final class HiltWrapper_Datasources {
}

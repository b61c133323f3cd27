/*
 * Adds UseCases' bindings to the graph through this module's includes list.
 */
package module.common.core.data.di;

import dagger.Module;

@Module(
    includes = UseCases.class
)
public final class HiltWrapper_UseCases {
}

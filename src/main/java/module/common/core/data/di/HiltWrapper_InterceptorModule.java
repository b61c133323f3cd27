/*
 * Adds InterceptorModule's bindings to the graph through this module's includes list.
 */
package module.common.core.data.di;

import dagger.Module;

@Module(
    includes = InterceptorModule.class
)
public final class HiltWrapper_InterceptorModule {
}

/*
 * Dagger module whose only role is to include WalkThroughInjection's bindings.
 */
package module.feature.walkthrough.presentation;

import dagger.Module;

@Module(
    includes = WalkThroughInjection.class
)
public final class HiltWrapper_WalkThroughInjection {
}

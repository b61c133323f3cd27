/*
 * Exposes HomeInjection's bindings to Hilt by including it as a module.
 */
package module.feature.home.presentation;

@dagger.Module(
    includes = {
      HomeInjection.class
    }
)
public final class HiltWrapper_HomeInjection {
}

/*
 * An empty Dagger module that only includes GenericInjection, so anything installing it receives
 * all of those bindings.
 */
package module.features.generic.data.di;

import dagger.Module;

@Module(
    includes = GenericInjection.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class HiltWrapper_GenericInjection {
}

/*
 * Dagger module that adds no bindings and only includes RegisterDI's.
 */
package module.feature.register.data.di;

@dagger.Module(
    includes = {
      RegisterDI.class
    }
)
public final class HiltWrapper_RegisterDI {




}

/*
 * Dagger module that declares no bindings itself and only includes LoginDI.
 */
package module.feature.login.data.di;

@dagger.Module(includes = LoginDI.class)
public final class HiltWrapper_LoginDI {
}

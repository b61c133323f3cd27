/*
 * Empty Dagger module whose only job is including SplashDI's bindings.
 */
package module.feature.splash.data.di;

import dagger.Module;

@Module(includes = SplashDI.class)
public final class HiltWrapper_SplashDI {
}

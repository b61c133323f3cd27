/*
 * Dagger module that adds nothing of its own and only pulls in SplashDI's bindings through
 * includes.
 */
package module.feature.splash;

import dagger.Module;

@Module(
    includes = SplashDI.class
)
public final class HiltWrapper_SplashDI {
}

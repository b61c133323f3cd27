/*
 * Pulls PromoDI's bindings into the Dagger graph through a module that declares nothing else.
 */
package module.features.promo.data.di;

import dagger.Module;

@Module(
        includes = PromoDI.class
)
public final class HiltWrapper_PromoDI {
}

/*
 * Includes QrDI in a module of its own so that Hilt can install QrDI's bindings.
 */
package module.features.siomay.data.di;

@dagger.Module(
    includes = {
        QrDI.class
    }
)
public final class HiltWrapper_QrDI {
}

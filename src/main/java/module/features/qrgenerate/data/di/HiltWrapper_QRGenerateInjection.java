/*
 * Empty Dagger module that only pulls in QRGenerateInjection's bindings through includes.
 */
package module.features.qrgenerate.data.di;

import dagger.Module;

@Module(
    includes =
        QRGenerateInjection.class
)
public final class HiltWrapper_QRGenerateInjection {
}

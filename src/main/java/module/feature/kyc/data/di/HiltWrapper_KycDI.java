/*
 * Dagger module whose only content is the inclusion of KycDI's bindings.
 */
package module.feature.kyc.data.di;

@dagger.Module(
    includes = {
        KycDI.class
    }
)
public final class HiltWrapper_KycDI {
}

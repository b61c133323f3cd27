/*
 * Pulls ApplinkDI into Hilt through includes and declares no bindings of its own.
 */
package module.features.applink.data.di;

@dagger.Module(
    includes = ApplinkDI.class
)
public final class HiltWrapper_ApplinkDI {
}

/*
 * Empty Dagger module that pulls SecurityPinDI into the graph through includes.
 */
package module.feature.pin.data.di;

@dagger.Module(
    includes = SecurityPinDI.class
)
public final class HiltWrapper_SecurityPinDI {
}

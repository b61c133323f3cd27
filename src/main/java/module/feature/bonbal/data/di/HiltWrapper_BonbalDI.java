/*
 * A Dagger module with no bindings of its own that brings in the bindings declared by BonbalDI.
 */
package module.feature.bonbal.data.di;

@dagger.Module(includes = BonbalDI.class)
public final class HiltWrapper_BonbalDI {
}

/*
 * Pulls GenericFormDI's bindings into the graph by including it as a Dagger module.
 */
package module.features.mojito.data.di;

@dagger.Module(includes = GenericFormDI.class)
public final class HiltWrapper_GenericFormDI {
}

/*
 * Dagger module that adds no bindings itself and only includes HistoryDI.
 */
package module.feature.history.data.di;

import dagger.Module;

@Module(
    includes = HistoryDI.class
)
public final class HiltWrapper_HistoryDI {
}

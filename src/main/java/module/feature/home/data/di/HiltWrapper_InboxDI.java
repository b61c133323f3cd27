/*
 * Pulls InboxDI's bindings into any component that installs this module.
 */
package module.feature.home.data.di;

@dagger.Module(
    includes = InboxDI.class
)
public final class HiltWrapper_InboxDI {
}

package module.feature.inbox.data.di;

/**
 * Includes InboxDI so its bindings join the graph. This class declares no bindings itself.
 */
@dagger.Module(includes = InboxDI.class)
public final class HiltWrapper_InboxDI {
}

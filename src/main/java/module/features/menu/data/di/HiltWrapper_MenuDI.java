package module.features.menu.data.di;

/**
 * Includes MenuDI so its bindings join the graph. This class declares no bindings itself.
 */
@dagger.Module(includes = MenuDI.class)
public final class HiltWrapper_MenuDI {
}

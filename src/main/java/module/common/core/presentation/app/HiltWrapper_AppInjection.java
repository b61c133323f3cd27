/*
 * A Dagger module with no bindings of its own that pulls in AppInjection through its includes
 * list.
 */
package module.common.core.presentation.app;

@dagger.Module(includes = AppInjection.class)
public final class HiltWrapper_AppInjection {
}

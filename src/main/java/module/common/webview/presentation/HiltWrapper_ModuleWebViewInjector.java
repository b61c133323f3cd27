/*
 * Exposes ModuleWebViewInjector to Dagger by including it, adding no bindings.
 */
package module.common.webview.presentation;

import dagger.Module;

@Module(
    includes = ModuleWebViewInjector.class
)
public final class HiltWrapper_ModuleWebViewInjector {
}

/*
 * Empty public class; declares no fields, methods or behaviour.
 */
package hilt_aggregated_deps;

public class _module_common_webview_presentation_GenericWebViewActivity_GeneratedInjector {

}

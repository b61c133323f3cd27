/*
 * Empty public class; declares no fields, methods or behaviour.
 */
package hilt_aggregated_deps;

public class _module_corecustomer_basepresentation_webview_GenericCustomerWebViewFragment_GeneratedInjector {

}

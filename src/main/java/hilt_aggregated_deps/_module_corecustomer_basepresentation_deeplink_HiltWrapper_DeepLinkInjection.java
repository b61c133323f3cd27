/*
 * Empty public class; declares no fields, methods or behaviour.
 */
package hilt_aggregated_deps;

public class _module_corecustomer_basepresentation_deeplink_HiltWrapper_DeepLinkInjection {

}

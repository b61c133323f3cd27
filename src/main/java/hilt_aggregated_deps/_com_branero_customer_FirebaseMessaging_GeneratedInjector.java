/*
 * Empty public class; declares no fields, methods or behaviour.
 */
package hilt_aggregated_deps;

public class _com_branero_customer_FirebaseMessaging_GeneratedInjector {

}

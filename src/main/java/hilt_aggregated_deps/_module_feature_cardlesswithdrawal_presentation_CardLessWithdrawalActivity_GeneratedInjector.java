/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package hilt_aggregated_deps;

public class _module_feature_cardlesswithdrawal_presentation_CardLessWithdrawalActivity_GeneratedInjector {

}

/*
 * Empty class with no fields, methods or behaviour of its own.
 */
package hilt_aggregated_deps;

public class _module_feature_bonbal_presentation_viewmodel_BonbalViewModel_HiltModules_KeyModule {

}

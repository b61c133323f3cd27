/*
 * Empty public class; declares no fields, methods or behaviour.
 */
package hilt_aggregated_deps;

public class _module_feature_bonbal_presentation_viewmodel_BonbalViewModel_HiltModules_BindsModule {

}

/*
 * Empty public class; declares no fields, methods or behaviour.
 */
package hilt_aggregated_deps;

public class _module_feature_avatar_presentation_AvatarInjection {

}

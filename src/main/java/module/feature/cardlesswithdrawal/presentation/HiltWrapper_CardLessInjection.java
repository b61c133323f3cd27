/*
 * Wraps CardLessInjection in a Dagger module through includes, so its bindings can be installed as
 * one module.
 */
package module.feature.cardlesswithdrawal.presentation;

@dagger.Module(
    includes = {
        CardLessInjection.class
    }
)
public final class HiltWrapper_CardLessInjection {
}

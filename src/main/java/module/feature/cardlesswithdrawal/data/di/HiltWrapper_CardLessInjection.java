/*
 * A Dagger module whose only content is including CardLessInjection's bindings.
 */
package module.feature.cardlesswithdrawal.data.di;

@dagger.Module(includes = CardLessInjection.class)
public final class HiltWrapper_CardLessInjection {
}

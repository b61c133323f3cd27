/*
 * Dagger module that only brings in RecurringDI's bindings through includes.
 */
package module.features.recurring.data.di;

@dagger.Module(
        includes = module.features.recurring.data.di.RecurringDI.class
)
public final class HiltWrapper_RecurringDI {
}

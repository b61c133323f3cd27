/*
 * Declares an empty Dagger module whose only role is to include BalanceDI.
 */
package module.features.balance.data.di;

import dagger.Module;

@Module(
    includes = {BalanceDI.class}
)
public final class HiltWrapper_BalanceDI {
}

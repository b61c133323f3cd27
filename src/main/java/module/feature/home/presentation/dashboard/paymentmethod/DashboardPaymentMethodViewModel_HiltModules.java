/*
 * Registers DashboardPaymentMethodViewModel with Hilt's view model lookup in two matching parts.
 * BindsModule adds the view model to a map keyed by its fully qualified class name, and KeyModule
 * puts the same name into the key set. If the two literals diverge, the key and the map entry no
 * longer line up.
 */
package module.feature.home.presentation.dashboard.paymentmethod;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardPaymentMethodViewModel_HiltModules {
    private DashboardPaymentMethodViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Binds maps the concrete view model to the ViewModel type under the string key, and needs
         * no method body.
         */
        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("module.feature.home.presentation.dashboard.paymentmethod.DashboardPaymentMethodViewModel")
        public abstract ViewModel binds(DashboardPaymentMethodViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Contributes one constant string to the key set; it must equal the StringKey value above.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "module.feature.home.presentation.dashboard.paymentmethod.DashboardPaymentMethodViewModel";
        }
    }
}

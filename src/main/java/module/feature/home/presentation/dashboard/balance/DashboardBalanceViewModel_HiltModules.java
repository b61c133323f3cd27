/*
 * Registers DashboardBalanceViewModel with Hilt's view model lookup in two halves that must use
 * the identical fully qualified class-name string. BindsModule puts the view model into a map
 * under that key, and KeyModule adds the same string to a key set. A typo in either string would
 * leave the map and the key set out of step.
 */
package module.feature.home.presentation.dashboard.balance;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardBalanceViewModel_HiltModules {
    private DashboardBalanceViewModel_HiltModules() {
    }

    @dagger.Module
    public abstract static class BindsModule {
        private BindsModule() {
        }

        /**
         * Uses Binds rather than Provides, so Dagger reuses the view model's own binding and the
         * method needs no body.
         */
        @Binds
        @IntoMap
        @HiltViewModelMap
        @StringKey("module.feature.home.presentation.dashboard.balance.DashboardBalanceViewModel")
        public abstract ViewModel binds(DashboardBalanceViewModel vm);
    }

    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "module.feature.home.presentation.dashboard.balance.DashboardBalanceViewModel";
        }
    }
}

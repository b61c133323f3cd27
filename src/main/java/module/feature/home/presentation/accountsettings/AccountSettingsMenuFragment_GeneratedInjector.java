/*
 * Entry point installed in the fragment component, through which Hilt injects an
 * AccountSettingsMenuFragment's fields with fragment-level bindings available.
 */
package module.feature.home.presentation.accountsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountSettingsMenuFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AccountSettingsMenuFragment_GeneratedInjector {
  void injectAccountSettingsMenuFragment(
      AccountSettingsMenuFragment accountSettingsMenuFragment);
}

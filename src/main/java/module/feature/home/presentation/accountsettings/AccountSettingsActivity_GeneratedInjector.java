/*
 * Entry point installed in the activity component; Hilt's component implements
 * injectAccountSettingsActivity to fill the activity's injected members.
 */
package module.feature.home.presentation.accountsettings;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AccountSettingsActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface AccountSettingsActivity_GeneratedInjector {
  void injectAccountSettingsActivity(AccountSettingsActivity accountSettingsActivity);
}

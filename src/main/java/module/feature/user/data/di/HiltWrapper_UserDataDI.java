package module.feature.user.data.di;

import dagger.Module;

/**
 * Dagger module whose only role is to include the UserDataDI bindings.
 */
@Module(
  includes = UserDataDI.class
)
public final class HiltWrapper_UserDataDI {
}

/*
 * Creates AvatarViewModel objects from four user use cases, each held behind its own Provider.
 * create() and the constructor only store the providers, so no use case is resolved until get()
 * runs. get() then pulls one value from each provider, in the order user data, delete, set,
 * update. It hands them to newInstance, which passes them to the constructor in that same order.
 */
package module.feature.avatar.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.user.domain.usecase.DeleteAvatarImage;
import module.feature.user.domain.usecase.GetUserData;
import module.feature.user.domain.usecase.SetAvatarImage;
import module.feature.user.domain.usecase.UpdateUserDataAvatar;

public final class AvatarViewModel_Factory implements Factory<AvatarViewModel> {
  private final Provider<GetUserData> getUserDataProvider;

  private final Provider<DeleteAvatarImage> deleteAvatarImageProvider;

  private final Provider<SetAvatarImage> setAvatarImageProvider;

  private final Provider<UpdateUserDataAvatar> updateUserDataAvatarProvider;

  public AvatarViewModel_Factory(Provider<GetUserData> getUserDataProvider,
      Provider<DeleteAvatarImage> deleteAvatarImageProvider,
      Provider<SetAvatarImage> setAvatarImageProvider,
      Provider<UpdateUserDataAvatar> updateUserDataAvatarProvider) {
    this.getUserDataProvider = getUserDataProvider;
    this.deleteAvatarImageProvider = deleteAvatarImageProvider;
    this.setAvatarImageProvider = setAvatarImageProvider;
    this.updateUserDataAvatarProvider = updateUserDataAvatarProvider;
  }

  @Override
  public AvatarViewModel get() {
    // A fresh value is requested from every provider on each call, so each view model gets
    // whatever instances the providers' scopes hand out at that moment.
    return newInstance(getUserDataProvider.get(), deleteAvatarImageProvider.get(), setAvatarImageProvider.get(), updateUserDataAvatarProvider.get());
  }

  public static AvatarViewModel_Factory create(Provider<GetUserData> getUserDataProvider,
      Provider<DeleteAvatarImage> deleteAvatarImageProvider,
      Provider<SetAvatarImage> setAvatarImageProvider,
      Provider<UpdateUserDataAvatar> updateUserDataAvatarProvider) {
    return new AvatarViewModel_Factory(getUserDataProvider, deleteAvatarImageProvider, setAvatarImageProvider, updateUserDataAvatarProvider);
  }

  /**
   * Lets a caller build the view model from use cases it already holds, bypassing the providers
   * entirely.
   */
  public static AvatarViewModel newInstance(GetUserData getUserData,
      DeleteAvatarImage deleteAvatarImage, SetAvatarImage setAvatarImage,
      UpdateUserDataAvatar updateUserDataAvatar) {
    return new AvatarViewModel(getUserData, deleteAvatarImage, setAvatarImage, updateUserDataAvatar);
  }
}

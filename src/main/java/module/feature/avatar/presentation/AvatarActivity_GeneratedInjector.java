/*
 * Declares the hook through which an AvatarActivity receives its injected members.
 */
package module.feature.avatar.presentation;

public interface AvatarActivity_GeneratedInjector {
  void injectAvatarActivity(AvatarActivity avatarActivity);
}

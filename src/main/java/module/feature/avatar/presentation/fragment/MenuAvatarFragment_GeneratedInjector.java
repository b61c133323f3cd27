/*
 * Declares the hook through which a MenuAvatarFragment receives its injected members.
 */
package module.feature.avatar.presentation.fragment;

public interface MenuAvatarFragment_GeneratedInjector {
  void injectMenuAvatarFragment(MenuAvatarFragment menuAvatarFragment);
}

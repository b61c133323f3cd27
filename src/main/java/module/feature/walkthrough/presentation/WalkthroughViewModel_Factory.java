/*
 * Builds WalkthroughViewModel from five use cases. get pulls one value from each provider and
 * passes them to newInstance, which calls the constructor, so every get returns a new view model
 * and whether use cases are shared depends on provider scoping. create wraps providers in a new
 * factory, while newInstance builds directly from ready values.
 */
package module.feature.walkthrough.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetLanguage;
import module.common.core.domain.usecase.SetLanguage;
import module.common.reference.domain.usecase.GetContentUrlByKey;
import module.feature.walkthrough.domain.usecase.GetWalkThrough;
import module.feature.walkthrough.domain.usecase.SetWalkThroughSeenStatus;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalkthroughViewModel_Factory implements Factory<WalkthroughViewModel> {
  // Provider field names follow the constructor parameters as they stand;
  // getReferenceByKeyProvider supplies a GetContentUrlByKey.
  private final Provider<GetWalkThrough> getWalkthroughProvider;

  private final Provider<GetContentUrlByKey> getReferenceByKeyProvider;

  private final Provider<SetLanguage> setLanguageProvider;

  private final Provider<GetLanguage> getLanguageProvider;

  private final Provider<SetWalkThroughSeenStatus> setWalkthroughSeenStatusProvider;

  public WalkthroughViewModel_Factory(Provider<GetWalkThrough> getWalkthroughProvider,
      Provider<GetContentUrlByKey> getReferenceByKeyProvider,
      Provider<SetLanguage> setLanguageProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<SetWalkThroughSeenStatus> setWalkthroughSeenStatusProvider) {
    this.getWalkthroughProvider = getWalkthroughProvider;
    this.getReferenceByKeyProvider = getReferenceByKeyProvider;
    this.setLanguageProvider = setLanguageProvider;
    this.getLanguageProvider = getLanguageProvider;
    this.setWalkthroughSeenStatusProvider = setWalkthroughSeenStatusProvider;
  }

  @Override
  public WalkthroughViewModel get() {
    // Providers are read in constructor order; a new constructor parameter needs a new provider
    // field here, in the constructor and in create.
    return newInstance(getWalkthroughProvider.get(), getReferenceByKeyProvider.get(), setLanguageProvider.get(), getLanguageProvider.get(), setWalkthroughSeenStatusProvider.get());
  }

  public static WalkthroughViewModel_Factory create(
      Provider<GetWalkThrough> getWalkthroughProvider,
      Provider<GetContentUrlByKey> getReferenceByKeyProvider,
      Provider<SetLanguage> setLanguageProvider, Provider<GetLanguage> getLanguageProvider,
      Provider<SetWalkThroughSeenStatus> setWalkthroughSeenStatusProvider) {
    return new WalkthroughViewModel_Factory(getWalkthroughProvider, getReferenceByKeyProvider, setLanguageProvider, getLanguageProvider, setWalkthroughSeenStatusProvider);
  }

  public static WalkthroughViewModel newInstance(GetWalkThrough getWalkthrough,
      GetContentUrlByKey getReferenceByKey, SetLanguage setLanguage, GetLanguage getLanguage,
      SetWalkThroughSeenStatus setWalkthroughSeenStatus) {
    // No null checks: whatever the providers returned goes straight into the constructor.
    return new WalkthroughViewModel(getWalkthrough, getReferenceByKey, setLanguage, getLanguage, setWalkthroughSeenStatus);
  }
}

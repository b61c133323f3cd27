/*
 * Produces GetWalkThrough by handing a walkthrough repository, a user config repository and a
 * build flavor to provideGetWalkThrough on the WalkthroughDI singleton object. get resolves the
 * three providers on every call. The static method then checks that the result is non-null, so a
 * null return surfaces as an exception instead of becoming a null dependency.
 */
package module.feature.walkthrough.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.UserConfigRepository;
import module.corecustomer.baseabstraction.BuildFlavorType;
import module.feature.walkthrough.domain.repository.WalkthroughRepository;
import module.feature.walkthrough.domain.usecase.GetWalkThrough;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalkthroughDI_ProvideGetWalkThroughFactory implements Factory<GetWalkThrough> {
  // Providers are stored unresolved, and each get call fetches values from all three in
  // declaration order.
  private final Provider<WalkthroughRepository> walkthroughRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  private final Provider<BuildFlavorType> buildFlavorTypeProvider;

  public WalkthroughDI_ProvideGetWalkThroughFactory(
      Provider<WalkthroughRepository> walkthroughRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<BuildFlavorType> buildFlavorTypeProvider) {
    this.walkthroughRepositoryProvider = walkthroughRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
    this.buildFlavorTypeProvider = buildFlavorTypeProvider;
  }

  @Override
  public GetWalkThrough get() {
    return provideGetWalkThrough(walkthroughRepositoryProvider.get(), userConfigRepositoryProvider.get(), buildFlavorTypeProvider.get());
  }

  public static WalkthroughDI_ProvideGetWalkThroughFactory create(
      Provider<WalkthroughRepository> walkthroughRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider,
      Provider<BuildFlavorType> buildFlavorTypeProvider) {
    return new WalkthroughDI_ProvideGetWalkThroughFactory(walkthroughRepositoryProvider, userConfigRepositoryProvider, buildFlavorTypeProvider);
  }

  // Static entry point that bypasses the providers. checkNotNullFromProvides throws
  // NullPointerException if WalkthroughDI returns null.
  public static GetWalkThrough provideGetWalkThrough(WalkthroughRepository walkthroughRepository,
      UserConfigRepository userConfigRepository, BuildFlavorType buildFlavorType) {
    return Preconditions.checkNotNullFromProvides(WalkthroughDI.INSTANCE.provideGetWalkThrough(walkthroughRepository, userConfigRepository, buildFlavorType));
  }
}

/*
 * Supplies SetWalkThroughSeenStatus from a single walkthrough repository provider. get resolves
 * the repository and passes it to WalkthroughDI.INSTANCE.provideSetWalkthroughSeenStatus, and that
 * method's result must not be null.
 */
package module.feature.walkthrough.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.walkthrough.domain.repository.WalkthroughRepository;
import module.feature.walkthrough.domain.usecase.SetWalkThroughSeenStatus;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WalkthroughDI_ProvideSetWalkthroughSeenStatusFactory implements Factory<SetWalkThroughSeenStatus> {
  // Resolved in get, not in the constructor, so creating the factory fetches nothing.
  private final Provider<WalkthroughRepository> walkthroughRepositoryProvider;

  public WalkthroughDI_ProvideSetWalkthroughSeenStatusFactory(
      Provider<WalkthroughRepository> walkthroughRepositoryProvider) {
    this.walkthroughRepositoryProvider = walkthroughRepositoryProvider;
  }

  // Each call resolves the repository and invokes the provides method again; nothing is cached
  // here.
  @Override
  public SetWalkThroughSeenStatus get() {
    return provideSetWalkthroughSeenStatus(walkthroughRepositoryProvider.get());
  }

  public static WalkthroughDI_ProvideSetWalkthroughSeenStatusFactory create(
      Provider<WalkthroughRepository> walkthroughRepositoryProvider) {
    return new WalkthroughDI_ProvideSetWalkthroughSeenStatusFactory(walkthroughRepositoryProvider);
  }

  // A null from WalkthroughDI makes checkNotNullFromProvides throw NullPointerException instead of
  // returning the null.
  public static SetWalkThroughSeenStatus provideSetWalkthroughSeenStatus(
      WalkthroughRepository walkthroughRepository) {
    return Preconditions.checkNotNullFromProvides(WalkthroughDI.INSTANCE.provideSetWalkthroughSeenStatus(walkthroughRepository));
  }
}

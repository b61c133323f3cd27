/*
 * Assembles the HashMap from String keys to NavigationModule by fetching nine feature modules from
 * their providers and passing them to MainInject.INSTANCE.provideModuleMap. The constructor, or
 * create, stores the providers. get() calls each provider once in parameter order and forwards the
 * results to the static provideModuleMap, which rejects a null map. Which keys the map holds is
 * decided inside MainInject, not here, and no map is cached, so each get() calls MainInject again
 * with freshly requested modules.
 */
package com.branero.customer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.HashMap;

import javax.inject.Provider;

import module.corecustomer.customerhub.NavigationModule;
import module.corecustomer.customerhub.feature.AvatarModule;
import module.corecustomer.customerhub.feature.EmailModule;
import module.corecustomer.customerhub.feature.FavoriteModule;
import module.corecustomer.customerhub.feature.HistoryModule;
import module.corecustomer.customerhub.feature.HomeModule;
import module.corecustomer.customerhub.feature.KYCModule;
import module.corecustomer.customerhub.feature.LoginModule;
import module.corecustomer.customerhub.feature.SplashModule;
import module.corecustomer.customerhub.feature.WalkThroughModule;

/**
 * The Factory is typed on HashMap rather than Map, so this type and the return type of
 * MainInject.provideModuleMap have to change together.
 */
public final class MainInject_ProvideModuleMapFactory implements Factory<HashMap<String, NavigationModule>> {
  private final Provider<AvatarModule> avatarModuleProvider;

  private final Provider<HomeModule> homeModuleProvider;

  private final Provider<EmailModule> emailModuleProvider;

  private final Provider<FavoriteModule> favoriteModuleProvider;

  private final Provider<HistoryModule> historyModuleProvider;

  private final Provider<KYCModule> kycModuleProvider;

  private final Provider<SplashModule> splashModuleProvider;

  private final Provider<WalkThroughModule> walkThroughModuleProvider;

  private final Provider<LoginModule> loginModuleProvider;

  /**
   * Stores the nine providers without calling any of them, so the modules are first requested in
   * get().
   */
  public MainInject_ProvideModuleMapFactory(Provider<AvatarModule> avatarModuleProvider,
      Provider<HomeModule> homeModuleProvider, Provider<EmailModule> emailModuleProvider,
      Provider<FavoriteModule> favoriteModuleProvider,
      Provider<HistoryModule> historyModuleProvider, Provider<KYCModule> kycModuleProvider,
      Provider<SplashModule> splashModuleProvider,
      Provider<WalkThroughModule> walkThroughModuleProvider,
      Provider<LoginModule> loginModuleProvider) {
    this.avatarModuleProvider = avatarModuleProvider;
    this.homeModuleProvider = homeModuleProvider;
    this.emailModuleProvider = emailModuleProvider;
    this.favoriteModuleProvider = favoriteModuleProvider;
    this.historyModuleProvider = historyModuleProvider;
    this.kycModuleProvider = kycModuleProvider;
    this.splashModuleProvider = splashModuleProvider;
    this.walkThroughModuleProvider = walkThroughModuleProvider;
    this.loginModuleProvider = loginModuleProvider;
  }

  @Override
  public HashMap<String, NavigationModule> get() {
    // Arguments are evaluated left to right, so the avatar provider is asked first and the login
    // provider last. An exception from any provider stops the call before MainInject is reached.
    return provideModuleMap(avatarModuleProvider.get(), homeModuleProvider.get(), emailModuleProvider.get(), favoriteModuleProvider.get(), historyModuleProvider.get(), kycModuleProvider.get(), splashModuleProvider.get(), walkThroughModuleProvider.get(), loginModuleProvider.get());
  }

  public static MainInject_ProvideModuleMapFactory create(
      Provider<AvatarModule> avatarModuleProvider, Provider<HomeModule> homeModuleProvider,
      Provider<EmailModule> emailModuleProvider, Provider<FavoriteModule> favoriteModuleProvider,
      Provider<HistoryModule> historyModuleProvider, Provider<KYCModule> kycModuleProvider,
      Provider<SplashModule> splashModuleProvider,
      Provider<WalkThroughModule> walkThroughModuleProvider,
      Provider<LoginModule> loginModuleProvider) {
    return new MainInject_ProvideModuleMapFactory(avatarModuleProvider, homeModuleProvider, emailModuleProvider, favoriteModuleProvider, historyModuleProvider, kycModuleProvider, splashModuleProvider, walkThroughModuleProvider, loginModuleProvider);
  }

  /**
   * The parameter walkthroughModule carries the value from walkThroughModuleProvider, so position,
   * not spelling, connects them. Because the nine parameter types all differ, a misplaced argument
   * does not compile.
   */
  public static HashMap<String, NavigationModule> provideModuleMap(
      AvatarModule avatarModule, HomeModule homeModule, EmailModule emailModule,
      FavoriteModule favoriteModule, HistoryModule historyModule, KYCModule kycModule,
      SplashModule splashModule, WalkThroughModule walkthroughModule, LoginModule loginModule) {
    // checkNotNullFromProvides throws a NullPointerException when MainInject returns null and
    // otherwise returns the same map object, so an empty map passes through untouched.
    return Preconditions.checkNotNullFromProvides(MainInject.INSTANCE.provideModuleMap(avatarModule, homeModule, emailModule, favoriteModule, historyModule, kycModule, splashModule, walkthroughModule, loginModule));
  }
}

package com.branero.customer;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.application.BraneRoApp;

public final class BraneRoApplication_MembersInjector implements MembersInjector<BraneRoApplication> {
  private final Provider<BraneRoApp> braneRoAppProvider;

  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public BraneRoApplication_MembersInjector(Provider<BraneRoApp> braneRoAppProvider,
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.braneRoAppProvider = braneRoAppProvider;
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<BraneRoApplication> create(
      Provider<BraneRoApp> braneRoAppProvider, Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new BraneRoApplication_MembersInjector(braneRoAppProvider, workerFactoryProvider);
  }

  @Override
  public void injectMembers(BraneRoApplication instance) {
    // The fields are set in a fixed order: braneRoApp first, then workerFactory. Both providers
    // are queried again on every call.
    injectBraneRoApp(instance, braneRoAppProvider.get());
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectBraneRoApp(BraneRoApplication instance, BraneRoApp braneRoApp) {
    // This writes the field directly, so braneRoApp and workerFactory must stay non-private and
    // non-final for these writes to compile.
    instance.braneRoApp = braneRoApp;
  }

  public static void injectWorkerFactory(BraneRoApplication instance,
      HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}

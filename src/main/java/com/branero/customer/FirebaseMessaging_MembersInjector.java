/*
 * Fills the fcmServiceHandler field of an existing FirebaseMessaging from a provider captured at
 * construction. Each injectMembers call pulls a handler from that provider and passes it to the
 * static setter, which callers can also use directly with a handler they already hold.
 */
package com.branero.customer;

import dagger.MembersInjector;

import javax.inject.Provider;

import module.corecustomer.basepresentation.notification.FCMServiceHandler;

public final class FirebaseMessaging_MembersInjector implements MembersInjector<FirebaseMessaging> {
  private final Provider<FCMServiceHandler> fcmServiceHandlerProvider;

  public FirebaseMessaging_MembersInjector(
      Provider<FCMServiceHandler> fcmServiceHandlerProvider) {
    this.fcmServiceHandlerProvider = fcmServiceHandlerProvider;
  }

  public static MembersInjector<FirebaseMessaging> create(
      Provider<FCMServiceHandler> fcmServiceHandlerProvider) {
    return new FirebaseMessaging_MembersInjector(fcmServiceHandlerProvider);
  }

  @Override
  public void injectMembers(FirebaseMessaging instance) {
    injectFcmServiceHandler(instance, fcmServiceHandlerProvider.get());
  }

  public static void injectFcmServiceHandler(FirebaseMessaging instance,
      FCMServiceHandler fcmServiceHandler) {
    // The field is written directly, so fcmServiceHandler must stay non-private and non-final in
    // FirebaseMessaging.
    instance.fcmServiceHandler = fcmServiceHandler;
  }
}

/*
 * Single-method contract for filling the fields of an already-created FirebaseMessaging.
 */
package com.branero.customer;

public interface FirebaseMessaging_GeneratedInjector {
  void injectFirebaseMessaging(FirebaseMessaging firebaseMessaging);
}

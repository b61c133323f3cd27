/*
 * Single-method contract for filling the fields of an already-created MainActivity.
 */
package com.branero.customer;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

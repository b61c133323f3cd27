package com.branero.customer;

/**
 * Entry point through which a component fills the fields of an already-created BraneRoApplication.
 */
public interface BraneRoApplication_GeneratedInjector {
  void injectBraneRoApplication(BraneRoApplication braneRoApplication);
}

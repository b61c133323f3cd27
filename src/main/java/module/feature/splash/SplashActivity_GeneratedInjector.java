/*
 * Declares the one injection entry point through which a SplashActivity receives its members.
 */
package module.feature.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}

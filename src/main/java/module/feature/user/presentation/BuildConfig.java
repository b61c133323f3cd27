package module.feature.user.presentation;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "module.feature.user.presentation";
  public static final String SECRET_KEY_LIVE_CHAT = "YOUR_LIVE_CHAT_SECRET_KEY";
  public static final String DEFAULT_SALT = "YOUR_DEFAULT_SALT";
}

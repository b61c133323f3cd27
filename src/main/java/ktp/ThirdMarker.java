/*
 * Stateless ProviderMarker singleton, reached through its shared INSTANCE field.
 */
package ktp;

public final class ThirdMarker implements ProviderMarker {
   public static final ThirdMarker INSTANCE = new ThirdMarker();
}

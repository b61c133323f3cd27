/*
 * Stateless ProviderMarker singleton, reached through its shared INSTANCE field.
 */
package ktp;

public final class SecondMarker implements ProviderMarker {
   public static final SecondMarker INSTANCE = new SecondMarker();
}

/*
 * Stateless ProviderMarker singleton, reached through its shared INSTANCE field.
 */
package ktp;

public final class FirstMarker implements ProviderMarker {
   public static final FirstMarker INSTANCE = new FirstMarker();
}

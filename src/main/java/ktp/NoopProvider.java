/*
 * Stateless CaptureEffect with no behaviour of its own, shared through INSTANCE.
 */
package ktp;

public final class NoopProvider implements CaptureEffect {
   public static final NoopProvider INSTANCE = new NoopProvider();
}

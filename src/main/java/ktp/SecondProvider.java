/*
 * Stateless CaptureCommand singleton with no behaviour, shared through INSTANCE.
 */
package ktp;

public final class SecondProvider implements CaptureCommand {
   public static final SecondProvider INSTANCE = new SecondProvider();
}

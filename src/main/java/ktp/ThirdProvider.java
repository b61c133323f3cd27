/*
 * Stateless CaptureCommand singleton with no behaviour, shared through INSTANCE.
 */
package ktp;

public final class ThirdProvider implements CaptureCommand {
   public static final ThirdProvider INSTANCE = new ThirdProvider();
}

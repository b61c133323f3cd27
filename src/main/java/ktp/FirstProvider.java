package ktp;

public final class FirstProvider implements CaptureCommand {
   /**
    * Single stateless shared instance; use this instead of constructing another.
    */
   public static final FirstProvider INSTANCE = new FirstProvider();
}

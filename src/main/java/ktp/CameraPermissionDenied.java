/*
 * A data-free CaptureCommand trigger for KtpViewModel, shared as one instance.
 */
package ktp;

public final class CameraPermissionDenied implements CaptureCommand {
   /**
    * Holds no state, so every sender can reuse this object.
    */
   public static final CameraPermissionDenied INSTANCE = new CameraPermissionDenied();
}

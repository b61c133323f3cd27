// Stand-in for CameraSource2, the app's copy of CameraSource from Google's mobile-vision samples
// (not a library; the copy isn't in the tree): runs the back camera's preview on a surface and hands
// its pictures to the detector, one at a time on a worker thread, dropping those that come while
// one is read.
package google.android.gms.vision;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The Builder sets focus mode and preview size before start, and busy keeps at most one frame with
 * the detector at a time.
 */
@SuppressWarnings("deprecation")
public class CameraSource2 {
    private final Detector<?> detector;
    private String focusMode;
    private int requestedWidth = 1024;
    private int requestedHeight = 768;
    private Camera camera;
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final AtomicBoolean busy = new AtomicBoolean(false);

    private CameraSource2(Detector<?> detector) {
        this.detector = detector;
    }

    public synchronized void start(SurfaceHolder holder) throws IOException {
        if (camera != null) {
            return;
        }
        camera = Camera.open();
        if (camera == null) {
            throw new IOException("No back camera");
        }
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            if (best == null || Math.abs(size.width - requestedWidth) + Math.abs(size.height - requestedHeight)
                    < Math.abs(best.width - requestedWidth) + Math.abs(best.height - requestedHeight)) {
                best = size;
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        }
        parameters.setPreviewFormat(ImageFormat.NV21);
        if (focusMode != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        camera.setParameters(parameters);
        final int width = camera.getParameters().getPreviewSize().width;
        final int height = camera.getParameters().getPreviewSize().height;
        camera.setPreviewDisplay(holder);
        camera.setPreviewCallback((data, cam) -> {
            // Unlike the sample's CameraSource, which keeps the newest waiting frame and hands it
            // on once the current one is done, a frame arriving while busy is simply discarded.
            if (data == null || !busy.compareAndSet(false, true)) {
                return;
            }
            // No rotation is set on the frame, whereas the sample passes the display rotation to
            // the detector.
            final Frame frame = new Frame.Builder().setImageData(ByteBuffer.wrap(data.clone()), width, height, ImageFormat.NV21).build();
            worker.execute(() -> {
                try {
                    detector.receiveFrame(frame);
                } finally {
                    busy.set(false);
                }
            });
        });
        camera.startPreview();
    }

    public synchronized void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void release() {
        stop();
        worker.shutdown();
    }

    /** "torch" or "off"; false when there's no running camera or it has no such mode. */
    public synchronized boolean setFlashMode(String mode) {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        if (parameters.getSupportedFlashModes() == null || !parameters.getSupportedFlashModes().contains(mode)) {
            return false;
        }
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
        return true;
    }

    public static class Builder {
        private final CameraSource2 source;

        public Builder(Context context, Detector<?> detector) {
            source = new CameraSource2(detector);
        }

        public Builder setFocusMode(String mode) {
            source.focusMode = mode;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            source.requestedWidth = width;
            source.requestedHeight = height;
            return this;
        }

        public CameraSource2 build() {
            return source;
        }
    }
}

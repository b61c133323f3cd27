// Stand-in for CameraSourcePreview of Google's mobile-vision samples (copied into the app, not a
// library; the copy isn't in the tree): the surface a CameraSource2 shows its preview on, filling
// the view; the preview starts once both the source and the surface are there.
package google.android.gms.vision;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import java.io.IOException;

public class CameraSourcePreview extends ViewGroup {
    private final SurfaceView surfaceView;
    private CameraSource2 cameraSource;
    private boolean startRequested;
    private boolean surfaceAvailable;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                surfaceAvailable = true;
                try {
                    startIfReady();
                } catch (IOException | RuntimeException e) {
                    stop();
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceAvailable = false;
            }
        });
        addView(surfaceView, 0);
    }

    public void start(CameraSource2 cameraSource, GraphicOverlay overlay) throws IOException {
        this.cameraSource = cameraSource;
        start();
    }

    /** Starts the source given before again, e.g. after stop. */
    public void start() {
        startRequested = cameraSource != null;
        try {
            startIfReady();
        } catch (IOException | RuntimeException e) {
            stop();
        }
    }

    public void stop() {
        startRequested = false;
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    private void startIfReady() throws IOException {
        if (startRequested && surfaceAvailable && cameraSource != null) {
            cameraSource.start(surfaceView.getHolder());
            startRequested = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}

// Stand-in for GraphicOverlay of Google's mobile-vision samples (copied into the app, not a
// library; the copy isn't in the tree): the view over the camera preview where detections would be
// drawn; this one draws nothing.
package google.android.gms.vision;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GraphicOverlay extends View {
    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

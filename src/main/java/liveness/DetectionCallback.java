/*
 * Forwards the SDK's preparation result to LivenessViewModel. A successful finish starts detection
 * with the stored context, and any other code becomes a PrepareFailedReducer state carrying the
 * code and message.
 */
package liveness;

import android.content.Context;

import com.megvii.meglive_sdk.listener.PreCallback;

public final class DetectionCallback
        implements PreCallback {

    public final LivenessViewModel viewModel;
    public final Context context;

    public DetectionCallback(LivenessViewModel livenessViewModel, Context context) {

        this.viewModel = livenessViewModel;
        this.context = context;
    }

    /**
     * Left empty; only the finish result changes the view model.
     */
    @Override
    public final void onPreStart() {
    }

    /** Code 1000 means preparation succeeded; any other code becomes a failure state. */
    @Override
    public final void onPreFinish(String token, int code, String message) {
        if (code == 1000) {
            this.viewModel.triggerStartDetection(this.context);
        } else {
            this.viewModel.setState(new PrepareFailedReducer(code, message));
        }

    }
}

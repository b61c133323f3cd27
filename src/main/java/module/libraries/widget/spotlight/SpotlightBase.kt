/*
 * A text view whose text is routed through a SpotlightAttributeViewModel. setText forwards to the
 * view model, and its textState flow, collected on the main dispatcher, sets the shown text
 * through the superclass. At construction the background colour is passed to the view model as a
 * hex style. Collection is cancelled on detach and restarted on the next attach.
 */
package module.libraries.widget.spotlight

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.widget.model.ValueColor
import module.libraries.widget.spotlight.viewmodel.SpotlightAttributeViewModel

open class SpotlightBase @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Stays false while the TextView constructor runs, before this class's properties exist, so
     * any setText calls it makes are ignored.
     */
    private var isInitialized: Boolean = false

    protected val scope: CoroutineScope by lazy {
        // SupervisorJob keeps one failed collector from cancelling the scope, and Main.immediate
        // applies text without redispatch when already on the main thread.
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    }

    private val spotlightAttributeViewModel: SpotlightAttributeViewModel by lazy {
            val viewModel = createViewModel()
            isInitialized = true
            viewModel
        }

    init {
        // Pass the background colour to the ViewModel and observe its text state
        observeSpotlightAttributeState()
    }

    private fun createViewModel(): SpotlightAttributeViewModel {
        return SpotlightAttributeViewModel()
    }

    private fun observeSpotlightAttributeState(): Job {
        // The background must be a ColorDrawable or the cast throws during construction; opaque
        // red 0xFFFF0000 becomes "ffff0000".
        spotlightAttributeViewModel.setStyle(
            ValueColor.Hex(
                Integer.toHexString((background as ColorDrawable).color),
            ),
        )
        // super.setText is required because this class's override only forwards to the view model,
        // which would feed back into the flow.
        return spotlightAttributeViewModel
            .textState
            .onEach { (text, type) -> super.setText(text, type) }
            .launchIn(scope)
    }

    /**
     * Set when a detach stops the text observer, so the next attach starts it again.
     */
    private var isObserverStopped = false

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (isObserverStopped) {
            isObserverStopped = false
            spotlightAttributeViewModel
                .textState
                .onEach { (text, type) -> super.setText(text, type) }
                .launchIn(scope)
        }
    }

    override fun onDetachedFromWindow() {
        // Only the children are cancelled, so the scope stays usable for the relaunch in
        // onAttachedToWindow.
        scope.coroutineContext.cancelChildren()
        isObserverStopped = true
        super.onDetachedFromWindow()
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (isInitialized) spotlightAttributeViewModel.setText(text, type)
    }
}

/*
 * A custom location-input view wired as a one-way loop. Setters and image-load results send events
 * into a view model, and each state the view model emits goes to a renderer that updates the bound
 * child views. The layout is inflated during construction. The scope, view model and renderer are
 * created lazily, first touched in init. XML attributes supply the initial label and the two
 * action texts. The content property reads the current state but changes it only through events.
 */
package module.template.collection.input

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.utilities.concurrency.CoroutineExecutors
import module.libraries.widget.utilities.getAttribute
import module.template.collection.R
import module.template.collection.databinding.ViewTemplateInputLocationBinding
import module.template.collection.input.contract.InputLocationContract
import module.template.collection.input.renderer.InputLocationRenderer
import module.template.collection.input.viewmodel.InputLocationTemplateViewModel

class InputLocationTemplate @JvmOverloads constructor(

    context: Context,

    attrs: AttributeSet? = null,

    defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr), InputLocationContract.Configurator {

    /**
     * With a SupervisorJob, a failing child coroutine does not cancel the scope's other children.
     */
    private val scope: CoroutineScope by lazy { CoroutineScope(SupervisorJob() + CoroutineExecutors.main()) }

    /**
     * Inflates the layout and attaches it to this view at once, so the bound children exist before
     * the renderer and init use them.
     */
    private val viewBinding = ViewTemplateInputLocationBinding

        .inflate(LayoutInflater.from(context), this, true)

    private val viewModel by lazy { InputLocationTemplateViewModel() }

    private val renderer by lazy {

        val components = InputLocationRenderer.Components(

            labelInput = viewBinding.labelInput,

            areaInput = viewBinding.areaInput,

            actionPlaceholder = viewBinding.actionPlaceholder,

            mapImage = viewBinding.mapImage,

            changeInput = viewBinding.changeInput,

            addressTitle = viewBinding.addressTitle,

            addressDetail = viewBinding.addressDetail,

            mapPointer = viewBinding.mapPointer,

            txtMessage = viewBinding.txtMessage,

            shimmerLayout = viewBinding.shimmerLayout

        )

        // Image load results are turned into events, so the view model, not the renderer, decides
        // how the state changes after a load.
        val loadCallback = object : ImageLoader.LoadCallback {

            override fun onFailed(): Boolean {

                viewModel.addEvent(InputLocationContract.Event.LoadContentFailed)

                return false

            }

            override fun onSuccess(drawable: Drawable): Boolean {

                viewModel.addEvent(InputLocationContract.Event.LoadContentSuccess)

                return false

            }

        }

        InputLocationRenderer(

            imageLoader = ImageLoaderImpl(),

            components = components,

            loadCallback = loadCallback

        )

    }

    init {

        // Referencing renderer here forces its lazy construction, which also creates the view
        // model. Every state emitted afterwards is passed to renderState.
        viewModel.stateFlow.onEach(renderer::renderState).launchIn(scope)

        // A missing attribute becomes an empty string, so the three setters below always receive
        // non-null text.
        val attribute = getAttribute(attrs, R.styleable.widget_upload_attributes, 0)

        val uploadLabel = attribute.getString(R.styleable.widget_upload_attributes_uploadLabel).orEmpty()

        val uploadActionChange = attribute.getString(R.styleable.widget_upload_attributes_uploadActionChange).orEmpty()

        val uploadActionGet = attribute.getString(R.styleable.widget_upload_attributes_uploadActionGet).orEmpty()

        setActionChange(uploadActionChange)

        setActionGet(uploadActionGet)

        setLabel(uploadLabel)

        // The attributes are recycled only after all three strings have been read.
        attribute.recycle()

    }

    /**
     * The getter reads the view model's latest state. The setter never writes state directly and
     * sends an event instead.
     */
    override var content: InputLocationContract.Content?

        get() = viewModel.stateFlow.value.content

        set(value) {

            // Null clears the content, and any other value asks for it to be loaded.
            val event = if (value == null) {

                InputLocationContract.Event.ClearContent

            } else {

                InputLocationContract.Event.LoadContent(value)

            }

            viewModel.addEvent(event)

        }

    override fun setErrorMessage(errorMessage: CharSequence?) {

        viewModel.addEvent(InputLocationContract.Event.SetErrorMessage(errorMessage))

    }

    override fun setHelperMessage(helperMessage: CharSequence?) {

        viewModel.addEvent(InputLocationContract.Event.SetHelperMessage(helperMessage))

    }

    override fun setLabel(label: CharSequence) {

        viewModel.addEvent(InputLocationContract.Event.SetLabel(label))

    }

    override fun setActionGet(actionGet: CharSequence) {

        viewModel.addEvent(InputLocationContract.Event.SetActionGet(actionGet))

    }

    override fun setActionChange(actionChange: CharSequence) {

        viewModel.addEvent(InputLocationContract.Event.SetActionChange(actionChange))

    }

    override fun openLocation(listener: () -> Unit) {

        // The listener is wrapped in a new lambda, so the event holds a function that calls it.
        viewModel.addEvent(InputLocationContract.Event.SetOpenLocation { listener() })

    }

}

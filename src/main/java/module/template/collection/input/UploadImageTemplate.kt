/*
 * Builds an image-upload form field that implements FieldContract. It is a card that starts empty
 * with an action label and, once an image is set, shows a preview and a change label, with helper
 * or error text below. Each constructor hides the preview, change and message views and paints the
 * unselected colours. It then reads the upload texts from XML attributes and copies them into the
 * labels. The setImage overloads share a private step that toggles visibility, but only the path
 * overload stores the path returned by text. Card colours come from background and stroke pairs
 * chosen by state code in setAreaBackground.
 */
package module.template.collection.input

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import module.libraries.image.ImageLoader
import module.libraries.image.ImageLoaderImpl
import module.libraries.widget.field.contract.FieldContract
import module.libraries.widget.field.model.Message
import module.template.collection.R
import module.template.collection.databinding.ViewTemplateInputImageBinding

open class UploadImageTemplate : FrameLayout, FieldContract {
	
	/*** Parameter */
	//All Background (color), will format like: first is background, second is outline (stroke)
	
	//{#F8F8FC, #52575C}
	private val selectedBackground: Pair<String, String> = Pair("#F8F8FC", "#52575C")
	
	//{#F8F8FC, #E1E1ED}
	private val unselectedBackground: Pair<String, String> = Pair("#F8F8FC", "#E1E1ED")
	
	//{#E7E7F0, #E1E1ED}
	private val disabledBackground: Pair<String, String> = Pair("#E7E7F0", "#E1E1ED")
	
	//{#E7E7F0, #D90102}
	private val errorBackground: Pair<String, String> = Pair("#E7E7F0", "#D90102")
	
	
	/*** Image Path */
	private var imagePath: String = ""
	
	
	/*** View Binding */
	private val viewBinding: ViewTemplateInputImageBinding by lazy { ViewTemplateInputImageBinding.inflate(LayoutInflater.from(context), this, true) }
	
	
	/*** Parameter */
	private var validInput = false
	/**
	 * These stay empty unless XML attributes or setMessage provide them.
	 */
	private var uploadError: String = ""
	private var uploadLabel: String = ""
	private var uploadHelper: String = ""
	private var uploadActionGet: String = ""
	private var uploadActionChange: String = ""
	
	
	/*** Image Loader */
	private val imageLoader: ImageLoader = ImageLoaderImpl()
	
	
	/**
	 * Reading viewBinding here inflates the layout during construction. With no AttributeSet, the
	 * labels are filled with empty strings.
	 */
	constructor(context: Context) : super(context){
		viewBinding.apply {
			imageField.visibility = View.GONE
			changeField.visibility = View.GONE
			errorField.visibility = View.GONE
		}
		setUnSelectedBackground()
		initializeAttributes(context, null, 0)
	}
	
	constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
		viewBinding.apply {
			imageField.visibility = View.GONE
			changeField.visibility = View.GONE
			errorField.visibility = View.GONE
		}
		setUnSelectedBackground()
		initializeAttributes(context, attrs, 0)
	}
	
	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
		viewBinding.apply {
			imageField.visibility = View.GONE
			changeField.visibility = View.GONE
			errorField.visibility = View.GONE
		}
		setUnSelectedBackground()
		initializeAttributes(context, attrs, defStyleAttr)
	}
	
	
	/**
	 * Set AttributeSet
	 */
	private fun initializeAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int){
		// With null attrs, no TypedArray is read, but initializeView still runs and writes the
		// current field values into the labels.
		attrs?.let {
			context.theme.obtainStyledAttributes(
				it,
				R.styleable.widget_upload_attributes,
				defStyleAttr, 0
			).apply {
				configureAttributes(this)
				// The values are copied into fields first, because the TypedArray must not be used
				// after recycle.
				recycle()
			}
		}
		initializeView()
	}
	private fun configureAttributes(typedArray: TypedArray){
		// getString returns null for a missing attribute, and that becomes an empty string here.
		uploadError = typedArray.getString(R.styleable.widget_upload_attributes_uploadError) ?: ""
		uploadLabel = typedArray.getString(R.styleable.widget_upload_attributes_uploadLabel) ?: ""
		uploadHelper = typedArray.getString(R.styleable.widget_upload_attributes_uploadHelper) ?: ""
		uploadActionGet = typedArray.getString(R.styleable.widget_upload_attributes_uploadActionGet) ?: ""
		uploadActionChange = typedArray.getString(R.styleable.widget_upload_attributes_uploadActionChange) ?: ""
	}
	
	
	/**
	 * Initialize View
	 */
	private fun initializeView(){
		viewBinding.apply {
			labelField.text = uploadLabel
			errorField.text = uploadError
			actionField.text = uploadActionGet
			changeField.text = uploadActionChange
		}
	}
	
	
	/**
	 * Set Image Label
	 */
	fun setLabel(label: String) {
		viewBinding.labelField.text = label
	}
	fun setImage(image: Drawable){
		setImage()
		viewBinding.imageField.setImageDrawable(image)
	}
	/**
	 * text returns the last path given here, even after a drawable or bitmap overload replaces the
	 * preview.
	 */
	fun setImage(imagePath: String){
		setImage()
		this.imagePath = imagePath
		imageLoader.loadCenterCropWithoutPlaceHolderNoCache(
			view = viewBinding.imageField,
			imagePath = imagePath,
			context = context
		)
	}
	fun setImage(bitmap: Bitmap) {
		setImage()
		imageLoader.loadCenterCropWithoutPlaceHolderNoCache(
			view = viewBinding.imageField,
			image = bitmap,
			context = context
		)
	}
	/**
	 * Only visibility changes: the card colours and message label are left as they were.
	 */
	private fun setImage(){
		viewBinding.apply {
			imageField.visibility = View.VISIBLE
			actionField.visibility = View.GONE
			changeField.visibility = View.VISIBLE
		}
	}
	
	
	/**
	 * Action
	 */
	fun onPickImageListener(listener: () -> Unit) {
		viewBinding.apply {
			actionField.setOnClickListener {
				doPickImage(listener)
			}
			changeField.setOnClickListener {
				doPickImage(listener)
			}
		}
	}
	/**
	 * Resets the card to unselected colours before the listener runs, even if no image is then
	 * picked. Any error text in errorField stays visible.
	 */
	private fun doPickImage(listener: () -> Unit) {
		setUnSelectedBackground()
		listener.invoke()
	}
	
	
	
	
	
	override val text: String get() {
		return imagePath
	}
	/**
	 * errorField gets the helper text, but its visibility is not changed, so it stays hidden after
	 * construction until showError or clearErrorMessage runs.
	 */
	open fun setMessage(message: Message){
		uploadError = message.errorMessage
		uploadHelper = message.helperMessage
		viewBinding.errorField.text = uploadHelper
	}
	
	
	/*** Variable Related With Field */
	
	private fun setAreaBackground(state: Int){
		// Every code other than the first three falls to errorBackground. Example:
		// ERROR_BACKGROUND (3) gives the error fill and stroke pair.
		val colorBackground = when(state){
			SELECTED_BACKGROUND -> selectedBackground
			UNSELECTED_BACKGROUND -> unselectedBackground
			DISABLED_BACKGROUND -> disabledBackground
			else -> errorBackground
		}
		viewBinding.areaField.apply {
			setCardBackgroundColor(Color.parseColor(colorBackground.first))
			strokeColor = Color.parseColor(colorBackground.second)
		}
	}
	private fun setUnSelectedBackground(){
		setAreaBackground(UNSELECTED_BACKGROUND)
	}
	
	override fun valid(): Boolean {
		return validInput
	}
	
	override fun setValid(valid: Boolean) {
		validInput = valid
	}
	
	/**
	 * Inside apply, showError resolves to this template's method, so the result is unselected
	 * colours and visible helper text.
	 */
	override fun clearErrorMessage() {
		setValid(true)
		viewBinding.errorField.apply {
			showError(false)
		}
	}
	
	override fun showErrorMessage(errorText: CharSequence) {
		// errorField is disabled here as well, so the given text uses the error style.
		setAreaBackground(ERROR_BACKGROUND)
		viewBinding.errorField.apply {
			isEnabled = false
			visibility = View.VISIBLE
			text = errorText
		}
	}
	
	override fun showErrorMessage() {
		setAreaBackground(ERROR_BACKGROUND)
		viewBinding.errorField.apply {
			isEnabled = false
			visibility = View.VISIBLE
			text = uploadError
		}
	}
	
	/**
	 * Enabling errorField gives the helper text the normal style, while disabled gives it the
	 * error style.
	 */
	override fun showInfoMessage() {
		setUnSelectedBackground()
		viewBinding.errorField.apply {
			isEnabled = true
			visibility = View.VISIBLE
			text = uploadHelper
		}
	}
	
	override fun showError(isError: Boolean) {
		if (isError){
			showErrorMessage()
		} else {
			showInfoMessage()
		}
	}
	
	
	/**
	 * These are state codes for setAreaBackground. Only their match in its when matters.
	 */
	companion object{
		const val SELECTED_BACKGROUND: Int = 0
		const val UNSELECTED_BACKGROUND: Int = 1
		const val DISABLED_BACKGROUND: Int = 2
		const val ERROR_BACKGROUND: Int = 3
	}
	
}

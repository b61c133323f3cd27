package module.libraries.widget.toggle

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.view.ContextThemeWrapper

import com.google.android.material.switchmaterial.SwitchMaterial

import module.libraries.widget.R

/******
 *
 * Class Name : [WidgetToggle]
 * Purpose Of Application : Widget Toggle
 *
 *
 *
 *****/
open class WidgetToggle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchMaterial(ContextThemeWrapper(context, R.style.la_widget_toggle), attrs, androidx.appcompat.R.attr.switchStyle)

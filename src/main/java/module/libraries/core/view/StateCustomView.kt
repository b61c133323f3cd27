package module.libraries.core.view

import android.os.Parcelable

/**
 *  [StateCustomView] Parcelable serves as a View State restoration in order to persist data
 *   during the [BaseCustomView] state changes [Lifecycle.Event.ON_DESTROY] and [Lifecycle.Event.ON_CREATE].
 *   The [StateCustomView] stores only some specific states that a user may be needed to observe after the
 *   recreation of the view.
 */
interface StateCustomView : Parcelable

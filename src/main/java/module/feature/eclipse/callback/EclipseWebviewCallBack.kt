/*
 * Single-method listener that the manager builds and assigns to the web view fragment's callback.
 */
package module.feature.eclipse.callback

interface EclipseWebviewCallBack {
    fun onClosePage()
}

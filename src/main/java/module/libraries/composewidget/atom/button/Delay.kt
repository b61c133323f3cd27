/*
 * Private object holding a single Long constant, reachable only from within this file.
 */
package module.libraries.composewidget.atom.button

private object Delay {
    const val SORT = 500L
}

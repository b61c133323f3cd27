/*
 * Default concrete fragment, which the manager uses when no customized fragment is passed to show.
 */
package module.feature.eclipse.ui

import module.feature.eclipse.base.BaseEclipseWebViewFragment

class EclipseWebViewFragment : BaseEclipseWebViewFragment()

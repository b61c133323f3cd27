package app.shared.base.ui.contract

/**
 * The older app part's view as its presenters see it; each view's own contract adds what they call.
 */
interface BaseView

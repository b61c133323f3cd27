package app.wallet.core.ui.listener

/**
 * The screen a merchant list reports to (the map): it holds the location permission the list's
 * distances rely on.
 */
interface PermissionResultListener

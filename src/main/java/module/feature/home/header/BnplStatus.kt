package module.feature.home.header

/**
 * PayLater status values
 */
object BnplStatus {
    /**
     * There are only two values, and Empty starts with IN_ACTIVE.
     */
    const val ACTIVE = "active"
    const val IN_ACTIVE = "inactive"
}

/*
 * Declares the progress bar's percentage getter and its two progress-colour setters.
 */
package module.libraries.widget.progress.contract

interface ProgressBarContract{
    fun getPercentage(): Double

    fun setProgressColor(color: Int)

    fun setProgressColorRes(color: Int)
}

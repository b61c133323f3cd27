/*
 * Declares the hook a header uses to register its views.
 */
package module.features.keypair.record.header

interface HeaderContract {

    fun initializeComponent()
}

/*
 * Wraps an AndroidX activity-result launcher in a fragment: request registers the contract and
 * callback, and show launches it with the given input.
 */
package module.feature.dynamicform.view.fragment

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment

class ActivityResultContractFragment <Input, Output> : Fragment() {

    private var registerForActivityResult: ActivityResultLauncher<Input>? = null

    /**
     * AndroidX requires registration before the fragment reaches STARTED, so call this early; the
     * newest registration replaces the stored launcher.
     */
    fun request(contract: ActivityResultContract<Input, Output>, callback: ActivityResultCallback<Output>){
        registerForActivityResult = registerForActivityResult(contract, callback)
    }

    fun show(input: Input) {
        // If request was never called, the launcher is null and nothing is launched.
        registerForActivityResult?.launch(input)
    }


}

/*
 * Micro feature that receives an Input model, applied through setInput.
 */
package module.libraries.core.fragment.micfeat

interface MicroFeatureFactory<Input : Any, Result : Any> : MicroFeature<Result> {

    var model: Input?

    fun setInput(input: Input)
}

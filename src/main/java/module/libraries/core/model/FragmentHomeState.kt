/*
 * Fixed set of home navigation states; being sealed lets `when` cover them exhaustively.
 */
package module.libraries.core.model

sealed class FragmentHomeState {
    object GoToMain : FragmentHomeState()
    object GoBack : FragmentHomeState()
    object IsReset : FragmentHomeState()
}

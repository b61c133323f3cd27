/*
 * Draws the live chat drawable as a Compose image whose content description is an empty string.
 */
package module.feature.login.presentation.inputmsisdn

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import module.feature.login.R

@Composable
fun InputPhoneNumberLiveChatIcon() {
    Image(
        painter = painterResource(id = R.drawable.ic_mainmenu_live_chat),
        contentDescription = ""
    )
}

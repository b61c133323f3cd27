/*
 * Turns a walkthrough item into a page fragment and fills that page. map stores the item in the
 * fragment's arguments under "argument_walktrough", and FragmentWalktroughItem reads it back
 * through the argument delegate under the same key, so the two strings must match.
 */
package com.cyrezo.mwallet.feature.walktrough

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.wallet.core.util.extension.argument
import app.wallet.core.util.extension.withArguments
import app.wallet.core.util.image.AvatarImageLoader
import com.cyrezo.mwallet.R
import com.cyrezo.mwallet.controller.LanguageController
import com.cyrezo.mwallet.core.base.BaseFragment
import com.cyrezo.mwallet.model.ModelWalktrough

/**
 * A walkthrough item as its page.
 */
object WalktroughItemMapper {
    fun map(walktrough: ModelWalktrough.Walktrough): Fragment =
            FragmentWalktroughItem().withArguments("argument_walktrough" to walktrough)
}

/**
 * A walkthrough page: the item's picture, title and text, in the app's language.
 */
class FragmentWalktroughItem : BaseFragment() {

    override val layoutId: Int = R.layout.fragment_support_walktrough_item

    private val walktrough: ModelWalktrough.Walktrough? by argument("argument_walktrough")

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no item in the arguments, the page stays as laid out and nothing is filled.
        val item = walktrough ?: return
        // Only the language code "ID" picks the item's Id texts; any other value picks the En
        // ones.
        val bahasa = LanguageController.getLanguage(requireContext()) == "ID"
        AvatarImageLoader.load(view.findViewById<ImageView>(R.id.view_walktrough_item_imageview), item.imagePath, requireContext())
        view.findViewById<TextView>(R.id.view_walktrough_item_title_textview).text = if (bahasa) item.title1Id else item.title1En
        view.findViewById<TextView>(R.id.view_walktrough_item_body_textview).text = if (bahasa) item.bodyId else item.bodyEn
    }
}

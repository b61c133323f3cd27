package module.feature.home.header.balancecard

import android.view.LayoutInflater
import android.view.ViewGroup
import module.feature.home.databinding.ItemAnimationBalanceBinding

// Inflates the animation that stands in a balance card's slot while the card is not registered
internal object BalanceBindingFactory : (LayoutInflater, ViewGroup, Boolean) -> ItemAnimationBalanceBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean): ItemAnimationBalanceBinding =
        ItemAnimationBalanceBinding.inflate(inflater, parent, attach)
}

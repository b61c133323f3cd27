package module.feature.home.header.balancecard

import androidx.core.view.isVisible
import module.feature.home.databinding.ItemAnimationBalanceBinding

// Shows the animation of the card's theme: the sharia one or the regular one
internal class BalanceBindingUpdate(
    private val language: String,
    private val isSharia: Boolean
) : (ItemAnimationBalanceBinding) -> Unit {
    override fun invoke(binding: ItemAnimationBalanceBinding) {
        binding.animRegular.isVisible = !isSharia
        binding.animSharia.isVisible = isSharia
    }
}

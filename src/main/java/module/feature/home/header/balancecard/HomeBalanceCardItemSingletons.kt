/*
 * Holds three composable lambdas that render HomeBalanceCardItem with fixed Indonesian-locale
 * sample values. Each lambda is wrapped by composableLambdaInstance and stored in a val of this
 * object, so it is built once and the same instance is reused. The first two differ only in
 * isBalanceHidden, and the third places two cards side by side.
 */
package module.feature.home.header.balancecard

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import module.libraries.composewidget.atom.spacer.SpacerHorizontal

public object `ComposableSingletons$HomeBalanceCardItemKt` {
  /**
   * The cast turns the value from composableLambdaInstance into a plain composable function type.
   */
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: @Composable () -> Unit = composableLambdaInstance(
      1_095_087_099, false, @Composable {
    HomeBalanceCardItem(
        title = "Saldo Kamu",
        balance = "Rp20.000.000",
        locale = "id",
        isBalanceHidden = false,
        isRightPadding = false,
        showSensitiveData = true
    )
  }) as @Composable () -> Unit

  @Suppress("UNCHECKED_CAST")
  internal val lambda_2: @Composable () -> Unit = composableLambdaInstance(
      -2_107_366_787, false, @Composable {
    // Same inputs as lambda_1, except the balance is hidden.
    HomeBalanceCardItem(
        title = "Saldo Kamu",
        balance = "Rp20.000.000",
        locale = "id",
        isBalanceHidden = true,
        isRightPadding = false,
        showSensitiveData = true
    )
  }) as @Composable () -> Unit

  @Suppress("UNCHECKED_CAST")
  internal val lambda_3: @Composable () -> Unit = composableLambdaInstance(
      1_132_774_311, false, @Composable {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
      // A very long balance tests how the card fits beside a sibling.
      HomeBalanceCardItem(
          title = "Saldo Kamu",
          balance = "Rp2.000.000.000.000",
          locale = "id",
          isBalanceHidden = false,
          isRightPadding = true,
          showSensitiveData = true
      )
      // Keeps an 8 dp gap between the two cards.
      SpacerHorizontal(8.dp)
      // Pairs an empty balance with showSensitiveData set to false.
      HomeBalanceCardItem(
          title = "Paylater",
          balance = "",
          locale = "id",
          isBalanceHidden = false,
          isRightPadding = true,
          showSensitiveData = false
      )
    }
  }) as @Composable () -> Unit
}

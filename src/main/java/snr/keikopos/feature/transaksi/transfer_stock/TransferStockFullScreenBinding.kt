/*
 * Shows the transfer-stock screen as a Voyager screen inside responsive scaling and a gradient
 * background, and passes it a callback that pops this screen off the navigator.
 */
package snr.keikopos.feature.transaksi.transfer_stock

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.global.CommonGradientBackground
import snr.keikopos.global.ResponsiveScaleBox

class TransferStockFullScreenBinding : Screen {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow

        ResponsiveScaleBox {
            CommonGradientBackground {
                // Keyed on navigator, the same lambda is reused across recompositions.
                TransferStockScreen(remember(navigator) { { navigator.pop() } })
            }
        }
    }
}

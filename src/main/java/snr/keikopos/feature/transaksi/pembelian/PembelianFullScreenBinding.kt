/*
 * Wraps PembelianScreen as a Voyager Screen, drawing it inside a responsive scaling box over a
 * gradient background, with its back action popping the current navigator; it must be shown inside
 * a Voyager Navigator.
 */
package snr.keikopos.feature.transaksi.pembelian

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.global.CommonGradientBackground
import snr.keikopos.global.ResponsiveScaleBox

class PembelianFullScreenBinding : Screen {

    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow

        ResponsiveScaleBox {
            CommonGradientBackground {
                // Remembered with the navigator as key, so the same lambda instance reaches
                // PembelianScreen across recompositions until the navigator changes.
                val handleBack: () -> Unit = remember(navigator) { { navigator.pop() } }
                PembelianScreen(onBack = handleBack)
            }
        }
    }
}

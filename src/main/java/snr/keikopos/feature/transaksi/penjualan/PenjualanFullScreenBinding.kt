/*
 * Hosts PenjualanScreen as a Voyager Screen inside a responsive scaling box and gradient
 * background, popping the navigator on back. The constructor's cart callback, close-request state
 * and completion callback are forwarded unchanged, so whoever builds this screen supplies them.
 */
package snr.keikopos.feature.transaksi.penjualan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.global.CommonGradientBackground
import snr.keikopos.global.ResponsiveScaleBox

/**
 * The defaults let the screen be built with no arguments: a no-op cart listener, and null close
 * state and completion callback.
 */
class PenjualanFullScreenBinding(
    private val onCartChanged: (Boolean) -> Unit = {},
    private val requestClose: MutableState<Boolean>? = null,
    private val onCloseCompleted: (() -> Unit)? = null
) : Screen {

    @Composable
    override fun Content() {
        // currentOrThrow throws if this content is composed outside a Voyager Navigator.
        val navigator = LocalNavigator.currentOrThrow

        ResponsiveScaleBox {
            CommonGradientBackground {
                // Keyed on the navigator, so PenjualanScreen gets a stable back lambda across
                // recompositions.
                val handleBack: () -> Unit = remember(navigator) { { navigator.pop() } }
                PenjualanScreen(
                    onBackClick = handleBack,
                    onCartChanged = onCartChanged,
                    requestClose = requestClose,
                    onCloseCompleted = onCloseCompleted
                )
            }
        }
    }
}

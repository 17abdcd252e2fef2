/*
 * Handles sales returns: lines priced at selling price are added back to stock when saved, since
 * the cart's direction is 1. The screen is built on the shared ReturLayout, with batch and delete
 * buttons on each line. The full-screen binding wraps it in the scaled gradient background and
 * pops the navigator on back.
 */
package snr.keikopos.feature.transaksi.returjual

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.global.*
import snr.keikopos.feature.transaksi.returjual.`ComposableSingletons$ReturJualScreenKt` as Ikon

// Goods come back from a customer: stock goes up.
class ReturJualViewModel : Keranjang(1)

fun ReturJualCartRemoveAction(viewModel: ReturJualViewModel, index: Int): () -> Unit = { viewModel.hapus(index) }

fun ReturJualCartBatchAction(onBatch: (Int) -> Unit, index: Int): () -> Unit = { onBatch(index) }

@Composable
fun ReturJualScreen(onBack: () -> Unit) {
    val viewModel = remember { ReturJualViewModel() }
    ReturLayout(
        "Retur Jual", viewModel, { it.hargaJual }, onBack,
        Ikon.backIcon, Ikon.qrCodeIcon, Ikon.searchIcon
    ) { i, onBatch ->
        Tip(Ikon.batchTooltip) { ReturJualCartBatchButton(onBatch, i)(null, 0) }
        Tip(Ikon.deleteTooltip) { ReturJualCartRemoveButton(viewModel, i)(null, 0) }
    }
}

class ReturJualFullScreenBinding : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        ResponsiveScaleBox {
            CommonGradientBackground {
                // Keyed on the navigator so the back lambda stays the same object across
                // recompositions.
                ReturJualScreen(remember(navigator) { { navigator.pop() } })
            }
        }
    }
}

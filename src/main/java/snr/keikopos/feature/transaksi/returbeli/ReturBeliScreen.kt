/*
 * Handles purchase returns: lines priced at buying price leave stock when saved. The screen is
 * built on the shared ReturLayout, with batch and delete buttons on each line. The full-screen
 * binding wraps it in the scaled gradient background and pops the navigator on back.
 */
package snr.keikopos.feature.transaksi.returbeli

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.global.*

// Goods go back to the supplier: stock goes down.
class ReturBeliViewModel : Keranjang(-1)

fun ReturBeliCartRemoveAction(viewModel: ReturBeliViewModel, index: Int): () -> Unit = { viewModel.hapus(index) }

fun ReturBeliCartBatchAction(onBatch: (Int) -> Unit, index: Int): () -> Unit = { onBatch(index) }

@Composable
fun ReturBeliScreen(onBack: () -> Unit) {
    val viewModel = remember { ReturBeliViewModel() }
    ReturLayout("Retur Beli", viewModel, { it.hargaBeli }, onBack, backIcon, qrCodeIcon, searchIcon) { i, onBatch ->
        Tip(batchTooltip) { ReturBeliCartBatchButton(onBatch, i)(null, 0) }
        Tip(deleteTooltip) { ReturBeliCartRemoveButton(viewModel, i)(null, 0) }
    }
}

class ReturBeliFullScreenBinding : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        ResponsiveScaleBox {
            CommonGradientBackground {
                // Keyed on the navigator so the back lambda stays the same object across
                // recompositions.
                ReturBeliScreen(remember(navigator) { { navigator.pop() } })
            }
        }
    }
}

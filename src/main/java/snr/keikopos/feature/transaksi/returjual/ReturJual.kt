package snr.keikopos.feature.transaksi.returjual

import cafe.adriel.voyager.core.screen.Screen
import androidx.compose.runtime.Composable
import snr.keikopos.global.Keranjang

class ReturJualViewModel : Keranjang(1)

fun ReturJualCartRemoveAction(viewModel: ReturJualViewModel, index: Int): () -> Unit = {}

fun ReturJualCartBatchAction(onBatch: (Int) -> Unit, index: Int): () -> Unit = {}

class ReturJualFullScreenBinding : Screen {
    @Composable
    override fun Content() {
    }
}

package snr.keikopos.feature.transaksi.returbeli

import cafe.adriel.voyager.core.screen.Screen
import androidx.compose.runtime.Composable
import snr.keikopos.global.Keranjang

class ReturBeliViewModel : Keranjang(1)

fun ReturBeliCartRemoveAction(viewModel: ReturBeliViewModel, index: Int): () -> Unit = {}

fun ReturBeliCartBatchAction(onBatch: (Int) -> Unit, index: Int): () -> Unit = {}

class ReturBeliFullScreenBinding : Screen {
    @Composable
    override fun Content() {
    }
}

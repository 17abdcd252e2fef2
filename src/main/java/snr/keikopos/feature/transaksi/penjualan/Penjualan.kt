package snr.keikopos.feature.transaksi.penjualan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun PenjualanScreen(onBackClick: () -> Unit, onCartChanged: (Boolean) -> Unit, requestClose: MutableState<Boolean>?, onCloseCompleted: (() -> Unit)?) {
}

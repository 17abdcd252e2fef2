package snr.keikopos.feature.transaksi.transfer_stock

import androidx.compose.runtime.Composable

@Composable
fun TransferStockScreen(onBack: () -> Unit) {
}

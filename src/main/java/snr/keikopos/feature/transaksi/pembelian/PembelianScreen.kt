package snr.keikopos.feature.transaksi.pembelian

import androidx.compose.runtime.Composable

@Composable
fun PembelianScreen(onBack: () -> Unit) {
}

/*
 * Shows the main menu that appears after login. Each menu button pushes a fresh screen onto the
 * Voyager navigator, and the logout button swaps the whole stack for the login screen. The help
 * button opens a dialog of bank account rows. The bantuan flag is the only state; it lives in this
 * screen's composition and decides whether the dialog is shown.
 */
package snr.keikopos.feature

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.feature.master.MasterBarangScreen
import snr.keikopos.feature.transaksi.pembelian.PembelianFullScreenBinding
import snr.keikopos.feature.transaksi.penjualan.PenjualanFullScreenBinding
import snr.keikopos.feature.transaksi.returbeli.ReturBeliFullScreenBinding
import snr.keikopos.feature.transaksi.returjual.ReturJualFullScreenBinding
import snr.keikopos.feature.transaksi.transfer_stock.TransferStockFullScreenBinding
import snr.keikopos.global.CommonGradientBackground
import snr.keikopos.global.ResponsiveScaleBox

/**
 * Lays out one label-and-number line; the fixed 80 dp label width keeps the numbers of several
 * rows lined up.
 */
@Composable
fun BankAccountRow(bank: String, number: String) = Row {
    Text(bank, Modifier.width(80.dp), style = MaterialTheme.typography.bodySmall)
    Text(number, style = MaterialTheme.typography.bodySmall)
}

class MainScreen : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        var bantuan by remember { mutableStateOf(false) }
        // Each entry pairs a button label with a factory, so every click builds a new screen
        // instance rather than reusing one.
        val menu = listOf(
            "Penjualan" to { PenjualanFullScreenBinding() },
            "Pembelian" to { PembelianFullScreenBinding() },
            "Retur Jual" to { ReturJualFullScreenBinding() },
            "Retur Beli" to { ReturBeliFullScreenBinding() },
            "Transfer Stock" to { TransferStockFullScreenBinding() },
            "Master Barang" to { MasterBarangScreen() }
        )

        ResponsiveScaleBox {
            CommonGradientBackground {
                Row(Modifier.align(Alignment.TopEnd)) {
                    IconButton({ bantuan = true }, content = ComposableSingletonsMainScreenKt.helpIcon)
                    // replaceAll empties the back stack, so Back cannot return to the menu after
                    // logging out.
                    IconButton({ navigator.replaceAll(LoginMasterScreen()) }, content = ComposableSingletonsMainScreenKt.logoutIcon)
                }
                Column(Modifier.width(280.dp).align(Alignment.Center)) {
                    menu.forEach { (nama, layar) ->
                        Button({ navigator.push(layar()) }, Modifier.fillMaxWidth()) { Text(nama) }
                        ComposableSingletonsMainScreenKt.menuSpacer(this)
                    }
                }
                // Both the Tutup button and dismissing the dialog clear the flag, which removes
                // the dialog from composition.
                if (bantuan) {
                    AlertDialog(
                        { bantuan = false }, { TextButton({ bantuan = false }) { Text("Tutup") } },
                        title = { Text("Bantuan") }, text = ComposableSingletonsMainScreenKt.bankAccountInfo
                    )
                }
            }
        }
    }
}

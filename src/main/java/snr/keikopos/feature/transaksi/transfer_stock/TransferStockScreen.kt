/*
 * Sends stock to another place: a cart of products at buying price goes to a named destination and
 * lowers stock here. Each saved transfer is kept in Toko.transfer, newest first. Below the form,
 * transfers can be expanded one by one; which ones are open is state of this screen only.
 */
package snr.keikopos.feature.transaksi.transfer_stock

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import snr.keikopos.global.*

@Composable
fun TransferStockScreen(onBack: () -> Unit) {
    val cart = remember { Keranjang(-1) }
    var tujuan by remember { mutableStateOf("") }
    val terbuka = remember { mutableStateListOf<TransferStock>() }

    Column(Modifier.fillMaxSize(), Arrangement.spacedBy(8.dp)) {
        TransaksiHeader("Transfer Stock", onBack)
        OutlinedTextField(tujuan, { tujuan = it }, Modifier.fillMaxWidth(), label = { Text("Tujuan") }, singleLine = true)
        ProductField(cart, { it.hargaBeli })
        CartList(cart)
        Button({
            // toList copies the lines before cart.simpan empties the cart; inserting at 0 puts the
            // newest transfer on top.
            Toko.transfer.add(0, TransferStock(tujuan, cart.items.toList()))
            cart.simpan()
            tujuan = ""
        }, enabled = tujuan.isNotBlank() && cart.items.isNotEmpty()) { Text("Simpan") }
        HorizontalDivider()
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState())) {
            Toko.transfer.forEach { t ->
                val buka = t in terbuka
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Ke ${t.tujuan}: ${t.items.size} barang")
                    IconButton({ if (buka) terbuka -= t else terbuka += t }) { VisibilityIconContent(buka)() }
                }
                if (buka) t.items.forEach { Text(it.baris, Modifier.padding(start = 24.dp)) }
            }
        }
    }
}

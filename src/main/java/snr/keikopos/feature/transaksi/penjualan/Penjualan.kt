/*
 * Runs sales: a cart priced at selling price lowers stock on payment. It also takes a customer
 * name with suggestions from Toko.pelanggan, and a paid amount from which change is worked out on
 * every recomposition. The caller learns through onCartChanged whether the cart has lines, and can
 * ask to close by setting requestClose. The screen then closes at once when the cart is empty, or
 * otherwise asks first whether to discard it. It calls onCloseCompleted once closing goes ahead.
 */
package snr.keikopos.feature.transaksi.penjualan

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import snr.keikopos.global.*
import snr.keikopos.feature.transaksi.penjualan.`ComposableSingletons$PenjualanContentPanelsKt` as Panel

@Composable
fun PenjualanScreen(onBackClick: () -> Unit, onCartChanged: (Boolean) -> Unit, requestClose: MutableState<Boolean>?, onCloseCompleted: (() -> Unit)?) {
    val cart = remember { Keranjang(-1) }
    var pelanggan by remember { mutableStateOf("") }
    var bayar by remember { mutableStateOf("") }
    // Example: total 27000 and bayar 30000 give kembalian 3000; text that is not a number counts
    // as 0, giving -27000, which keeps Bayar disabled.
    val dibayar = bayar.toLongOrNull() ?: 0
    val kembalian = dibayar - cart.total
    val kosong = cart.items.isEmpty()
    val clipboard = LocalClipboardManager.current
    val reset = { cart.items.clear(); pelanggan = ""; bayar = "" }
    // Runs only when emptiness flips, so the caller hears when the first line is added and when
    // the cart becomes empty, not on every change.
    LaunchedEffect(kosong) { onCartChanged(!kosong) }

    Column(Modifier.fillMaxSize(), Arrangement.spacedBy(8.dp)) {
        TransaksiHeader("Penjualan", onBackClick, `ComposableSingletons$PenjualanScreenKt`.backIcon)
        OutlinedTextField(
            pelanggan, { pelanggan = it }, Modifier.fillMaxWidth(),
            label = { Text("Pelanggan") },
            leadingIcon = Panel.pelangganIcon,
            trailingIcon = {
                IconButton({ if (pelanggan.isNotBlank() && pelanggan !in Toko.pelanggan) Toko.pelanggan += pelanggan }, content = Panel.addPelangganIcon)
            },
            singleLine = true
        )
        Row {
            // Suggests stored names that contain the typed text, ignoring case, but leaves out an
            // exact match and shows none while the field is blank.
            Toko.pelanggan.filter { pelanggan.isNotBlank() && it != pelanggan && it.contains(pelanggan, true) }.forEach {
                TextButton({ pelanggan = it }) { Text(it) }
            }
        }
        ProductField(cart, { it.hargaJual }, Panel.qrCodeIcon, Panel.searchIcon)
        CartList(cart, Modifier.weight(1f))
        Text("Total: ${cart.total}", style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(bayar, { bayar = it }, label = { Text("Dibayar") }, leadingIcon = Panel.paymentIcon, singleLine = true)
        Text("Kembalian: $kembalian")
        Row {
            TextButton({
                val baris = cart.items.joinToString("\n") { it.baris }
                clipboard.setText(AnnotatedString("Pelanggan: $pelanggan\n$baris\nTotal: ${cart.total}\nBayar: $dibayar\nKembalian: $kembalian"))
            }, content = Panel.copyButtonContent)
            TextButton(reset, content = Panel.resetButtonContent)
            // Stock is moved before reset clears the cart, the customer and the paid field.
            Button({ cart.simpan(); reset() }, enabled = !kosong && kembalian >= 0) { Text("Bayar") }
        }
    }

    if (requestClose?.value == true) {
        val tutup = { requestClose.value = false; onCloseCompleted?.invoke() }
        if (kosong) {
            // An empty cart closes from an effect, outside composition, with no confirmation.
            LaunchedEffect(Unit) { tutup() }
        } else {
            // Ya discards the cart and finishes closing; Tidak or dismissing only withdraws the
            // request, so the screen stays open.
            AlertDialog(
                { requestClose.value = false }, { TextButton({ reset(); tutup() }) { Text("Ya") } },
                dismissButton = { TextButton({ requestClose.value = false }) { Text("Tidak") } },
                text = { Text("Keranjang belum disimpan. Buang keranjang?") }
            )
        }
    }
}

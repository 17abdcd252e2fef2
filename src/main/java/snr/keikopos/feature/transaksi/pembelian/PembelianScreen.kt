/*
 * Records purchases: products are added at their buying price into a cart that raises stock on
 * save. One dialog state, a kind plus a cart index, chooses among the forms for a new product, a
 * line edit, the stored selling price and batch data. Saving first writes each line's price into
 * the product's hargaBeli. The cart then adds the quantities to stock and empties itself.
 */
package snr.keikopos.feature.transaksi.pembelian

import androidx.compose.foundation.layout.*
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import snr.keikopos.global.*

@Composable
fun PembelianScreen(onBack: () -> Unit) = with(ComposableSingletonsPembelianModalsKt) {
    // Direction 1: saving adds each line's quantity to stock.
    val cart = remember { Keranjang(1) }
    // The open dialog and its cart line.
    var dialog by remember { mutableStateOf<Pair<String, Int>?>(null) }

    Column(Modifier.fillMaxSize(), Arrangement.spacedBy(8.dp)) {
        TransaksiHeader("Pembelian", onBack)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) { ProductField(cart, { it.hargaBeli }) }
            Tip(addBarangTooltip) { IconButton({ dialog = "baru" to -1 }, content = addBarangIcon) }
        }
        CartList(cart, Modifier.weight(1f)) { i ->
            Tip(editTooltip) { IconButton({ dialog = "edit" to i }, content = editIcon) }
            Tip(deleteTooltip) { IconButton({ cart.hapus(i) }, content = deleteIcon) }
            Tip(hargaJualTooltip) { IconButton({ dialog = "harga" to i }, content = hargaJualIcon) }
            Tip(batchTooltip) { IconButton({ dialog = "batch" to i }, content = batchIcon) }
        }
        Text("Total: ${cart.total}", style = MaterialTheme.typography.titleMedium)
        Button({
            // Each product is read fresh from Toko by code and must exist; the line price becomes
            // its buying price before any stock moves.
            cart.items.forEach { Toko.simpan(Toko.cari(it.barang.kode)!!.copy(hargaBeli = it.harga)) }
            cart.simpan()
        }, enabled = cart.items.isNotEmpty()) { Text("Simpan") }
    }

    val tutup = { dialog = null }
    dialog?.let { (jenis, i) ->
        val item = cart.items.getOrNull(i)
        // The new-product form opens for kind baru with index -1, because getOrNull(-1) is null,
        // and also for any kind whose line no longer exists.
        when {
            item == null -> FormDialog("Tambah barang baru", listOf("Kode", "Nama", "Harga beli", "Harga jual"), List(4) { "" }, tutup) {
                // Prices that are not numbers become 0; the product is stored first and then put
                // in the cart at its buying price.
                val b = Barang(it[0], it[1], it[2].toLongOrNull() ?: 0, it[3].toLongOrNull() ?: 0)
                Toko.simpan(b)
                cart.tambah(b, b.hargaBeli)
            }
            jenis == "edit" -> FormDialog("Edit item", listOf("Qty", "Harga beli"), listOf("${item.qty}", "${item.harga}"), tutup) {
                // A field that is not a whole number keeps the line's old qty or price.
                cart.items[i] = item.copy(qty = it[0].toIntOrNull() ?: item.qty, harga = it[1].toLongOrNull() ?: item.harga)
            }
            jenis == "harga" -> {
                // This form changes only the stored product's selling price; the cart line is left
                // as it is.
                val b = Toko.cari(item.barang.kode)!!
                FormDialog("Update harga jual", listOf("Harga jual"), listOf("${b.hargaJual}"), tutup) {
                    Toko.simpan(b.copy(hargaJual = it[0].toLongOrNull() ?: b.hargaJual))
                }
            }
            else -> FormDialog("Atur batch / expired", listOf("Batch", "Expired"), listOf(item.batch, item.expired), tutup, clearIcon) {
                // The clear icon saves both fields empty, which removes the batch text from the
                // line.
                cart.setBatch(i, it[0], it[1])
            }
        }
    }
}

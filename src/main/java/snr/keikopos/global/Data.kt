/*
 * Holds the shop's data model and in-memory store, kept in Compose state lists so screens redraw
 * on change. Barang values never change in place: every edit makes a copy, and Toko.simpan
 * replaces the entry with the same code. Keranjang gathers cart lines and on save turns them into
 * stock changes through Toko.ubahStok.
 */
package snr.keikopos.global

import androidx.compose.runtime.mutableStateListOf

data class BarangUnit(val nama: String, val isi: Int)

data class Barang(
    val kode: String,
    val nama: String,
    val hargaBeli: Long,
    val hargaJual: Long,
    val stok: Int = 0,
    val unit: List<BarangUnit> = emptyList(),
    val varian: List<String> = emptyList()
)

data class CartItem(val barang: Barang, val qty: Int, val harga: Long, val batch: String = "", val expired: String = "") {
    val baris get() = "${barang.nama}   $qty x $harga = ${qty * harga}"
}

class TransferStock(val tujuan: String, val items: List<CartItem>)

// The shop's data while the program runs, in memory only.
object Toko {
    val barang = mutableStateListOf<Barang>()
    val pelanggan = mutableStateListOf<String>()
    val transfer = mutableStateListOf<TransferStock>()

    // An exact code first, else a name containing the text.
    fun cari(teks: String): Barang? =
        barang.firstOrNull { it.kode == teks } ?: barang.firstOrNull { teks.isNotBlank() && it.nama.contains(teks, true) }

    /**
     * Replaces the product with the same code, or appends it when the code is new.
     */
    fun simpan(b: Barang) {
        val i = barang.indexOfFirst { it.kode == b.kode }
        if (i < 0) barang += b else barang[i] = b
    }

    /**
     * The code must be in the list, or first throws; qty may be negative, e.g. stok 10 with -3
     * becomes 7.
     */
    fun ubahStok(kode: String, qty: Int) {
        val b = barang.first { it.kode == kode }
        simpan(b.copy(stok = b.stok + qty))
    }
}

// The cart of every transaction; saving moves stock by qty in direction arah (+1 or -1).
open class Keranjang(private val arah: Int) {
    val items = mutableStateListOf<CartItem>()
    /**
     * Example: 2 x 12000 plus 1 x 15000 gives 39000, as a Long.
     */
    val total get() = items.sumOf { it.qty * it.harga }

    fun tambah(b: Barang, harga: Long) {
        val i = items.indexOfFirst { it.barang.kode == b.kode }
        // A product already in the cart gets one more unit at its existing line price; the harga
        // passed in is used only for a new line.
        if (i < 0) items += CartItem(b, 1, harga) else items[i] = items[i].copy(qty = items[i].qty + 1)
    }

    fun hapus(index: Int) {
        items.removeAt(index)
    }

    fun setBatch(index: Int, batch: String, expired: String) {
        items[index] = items[index].copy(batch = batch, expired = expired)
    }

    fun simpan() {
        // Example: Keranjang(-1) with a line of qty 3 lowers stok by 3; the lines are cleared only
        // after every stock change.
        items.forEach { Toko.ubahStok(it.barang.kode, arah * it.qty) }
        items.clear()
    }
}

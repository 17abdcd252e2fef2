/*
 * Drives the purchase screen from cart to save: it adds one new item and two existing ones, edits
 * a row, sets and then clears a batch, removes a row, updates a selling price and saves. It then
 * checks the stored item list and that the sales screen uses the new price. Cart rows are picked
 * by position, so every index depends on the order in which items were added.
 */
package snr.keikopos

import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Test
import snr.keikopos.global.Barang
import snr.keikopos.global.Toko

class PembelianTest {
    @Test
    fun pembelianMenambahStokDanMengubahHarga() = runComposeUiTest {
        bukaMenu(Barang("A003", "Teh", 4000, 5000, 3))
        onNodeWithText("Pembelian").performClick()
        onNodeWithContentDescription("Tambah barang baru").performClick()
        // Cart order is now Kopi, Beras, Teh; 19000 is 5000 + 10000 + 4000, one of each at
        // purchase price.
        isiForm("Kode" to "B001", "Nama" to "Kopi", "Harga beli" to "5000", "Harga jual" to "7000")
        cariBarang("beras")
        cariBarang("A003")
        onNodeWithText("Total: 19000").assertExists()

        onAllNodesWithContentDescription("Edit item")[1].performClick()
        // Row 1 is Beras, now 3 x 9000 = 27000.
        isiForm("Qty" to "3", "Harga beli" to "9000")
        onAllNodesWithContentDescription("Batch")[0].performClick()
        isiForm("Batch" to "BT1", "Expired" to "2027-01")
        onNodeWithText("Kopi   1 x 5000 = 5000   Batch BT1 Exp 2027-01").assertExists()
        onAllNodesWithContentDescription("Batch")[0].performClick()
        onNodeWithContentDescription("Hapus").performClick()
        onNodeWithText("Kopi   1 x 5000 = 5000").assertExists()
        // Row 2 is Teh, so the total becomes 5000 + 27000 = 32000.
        onAllNodesWithContentDescription("Hapus item")[2].performClick()
        onAllNodesWithContentDescription("Update harga")[1].performClick()
        isiForm("Harga jual" to "13000")
        onNodeWithText("Total: 32000").assertExists()
        onNodeWithText("Simpan").performClick()
        onNodeWithText("Total: 0").assertExists()
        // Beras stock 13 is the 3 just bought on top of 10, and Teh is untouched because its row
        // was removed before saving.
        assertEquals(
            listOf(Barang("A001", "Beras", 9000, 13000, 13), Barang("A002", "Gula", 13000, 15000, 5), Barang("A003", "Teh", 4000, 5000, 3), Barang("B001", "Kopi", 5000, 7000, 1)),
            Toko.barang.toList()
        )

        onNodeWithContentDescription("Kembali").performClick()
        onNodeWithText("Penjualan").performClick()
        cariBarang("A001")
        onNodeWithText("Beras   1 x 13000 = 13000").assertExists()
    }
}

/*
 * Checks that a transfer needs a destination, takes stock away and appears in a history list whose
 * rows expand to show their items.
 */
package snr.keikopos

import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Test
import snr.keikopos.global.Toko

class TransferStockTest {
    @Test
    fun transferMengurangiStokDanTercatat() = runComposeUiTest {
        bukaMenu()
        onNodeWithText("Transfer Stock").performClick()
        listOf("A001", "gula", "A001").forEach { cariBarang(it) }
        // Saving stays disabled until a destination is entered.
        onNodeWithText("Simpan").assertIsNotEnabled()
        onNodeWithText("Tujuan").performTextInput("Cabang A")
        onNodeWithText("Simpan").performClick()
        cariBarang("A002")
        onNodeWithText("Tujuan").performTextInput("Gudang B")
        onNodeWithText("Simpan").performClick()
        // Beras 10 - 2 = 8; Gula 5 - 1 - 1 = 3 across both transfers.
        assertEquals(listOf(8, 3), Toko.barang.map { it.stok })

        // The newest transfer is listed first, and the count is of distinct items, so Beras x2 and
        // Gula x1 make 2.
        onNodeWithText("Ke Gudang B: 1 barang").assertExists()
        onNodeWithText("Ke Cabang A: 2 barang").assertExists()
        val detail = onAllNodesWithContentDescription("Detail")
        // Row 1 is Cabang A, and its Gula line is the only one shown until row 0 opens too. A
        // second click on row 1 closes it again.
        detail[1].performClick()
        onNodeWithText("Beras   2 x 10000 = 20000").assertExists()
        onAllNodesWithText("Gula   1 x 13000 = 13000").assertCountEquals(1)
        detail[0].performClick()
        onAllNodesWithText("Gula   1 x 13000 = 13000").assertCountEquals(2)
        detail[1].performClick()
        onNodeWithText("Beras   2 x 10000 = 20000").assertDoesNotExist()
        onAllNodesWithText("Gula   1 x 13000 = 13000").assertCountEquals(1)
    }
}

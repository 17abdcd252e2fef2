/*
 * Runs the same flow on both return screens in turn and checks stock after each save: purchase
 * returns take stock out and sales returns put it back.
 */
package snr.keikopos

import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Test
import snr.keikopos.global.Barang
import snr.keikopos.global.Toko

class ReturTest {
    @Test
    fun returBeliMengurangiDanReturJualMenambahStok() = runComposeUiTest {
        bukaMenu(Barang("A003", "Teh", 4000, 5000, 3))
        // Expected stock is given for Beras, Gula and Teh. Retur Beli leaves Beras 10 - 2 = 8 and
        // Gula 5 - 1 = 4, then Retur Jual brings them to 8 + 2 = 10 and 4 + 1 = 5. Teh stays at 3
        // because its row is deleted before saving.
        for ((menu, stok) in listOf("Retur Beli" to listOf(8, 4, 3), "Retur Jual" to listOf(10, 5, 3))) {
            onNodeWithText(menu).performClick()
            listOf("A001", "gula", "A001", "teh").forEach { cariBarang(it) }
            // Row 2 is Teh, because the second A001 merged into row 0.
            onAllNodesWithContentDescription("Hapus")[2].performClick()
            onNodeWithText("Teh", substring = true).assertDoesNotExist()
            onAllNodesWithContentDescription("Batch")[0].performClick()
            isiForm("Batch" to "R1", "Expired" to "2027-03")
            onNodeWithText("Beras   2 x", substring = true).assertTextContains("Batch R1 Exp 2027-03", substring = true)
            onNodeWithText("Simpan").performClick()
            assertEquals(menu, stok, Toko.barang.map { it.stok })
            onNodeWithText("Beras", substring = true).assertDoesNotExist()
            onNodeWithContentDescription("Kembali").performClick()
        }
    }
}

/*
 * Checks that units and variants edited in the sheets of the first product are saved to that
 * product in Toko. It adds two entries to each list, edits the first and deletes the second. It
 * then reopens the sheet and compares both the shown text and the stored list.
 */
package snr.keikopos

import androidx.compose.ui.test.*
import org.junit.Assert.assertEquals
import org.junit.Test
import snr.keikopos.global.BarangUnit
import snr.keikopos.global.Toko

class MasterBarangTest {
    @Test
    fun unitDanVarianTersimpanDiBarang() = runComposeUiTest {
        bukaMenu()
        onNodeWithText("Master Barang").performClick()
        onNodeWithText("A001   Beras   12000   stok 10").assertExists()
        fun tutupDanBuka(sheet: String) {
            // Clicking the top centre of the last root dismisses the sheet; the sheet's title
            // Beras must then be gone before the next sheet opens.
            onAllNodes(isRoot()).onLast().performTouchInput { click(topCenter) }
            onNodeWithText("Beras").assertDoesNotExist()
            onAllNodesWithText(sheet)[0].performClick()
        }

        onAllNodesWithText("Unit")[0].performClick()
        isiForm("Nama unit" to "Karung", "Isi" to "25")
        isiForm("Nama unit" to "Pak", "Isi" to "5")
        onAllNodesWithContentDescription("Edit")[0].performClick()
        // Only Isi is replaced, so the first unit becomes Karung 50 and keeps its name.
        isiForm("Isi" to "50")
        // Index 1 is Pak, so only Karung 50 remains.
        onAllNodesWithContentDescription("Hapus")[1].performClick()
        tutupDanBuka("Unit")
        onNodeWithText("Nama unit: Karung   Isi: 50").assertExists()
        onNodeWithText("Pak", substring = true).assertDoesNotExist()
        assertEquals(listOf(BarangUnit("Karung", 50)), Toko.barang[0].unit)

        tutupDanBuka("Varian")
        isiForm("Nama varian" to "Merah")
        isiForm("Nama varian" to "Biru")
        onAllNodesWithContentDescription("Edit")[0].performClick()
        isiForm("Nama varian" to "Hijau")
        onAllNodesWithContentDescription("Hapus")[1].performClick()
        tutupDanBuka("Varian")
        onNodeWithText("Nama varian: Hijau").assertExists()
        assertEquals(listOf("Hijau"), Toko.barang[0].varian)
    }
}

/*
 * Tests the sales screen in two ways. The first test runs a cart through payment, clipboard copy,
 * stock deduction, customer storage and reset. The second checks that a close request asks for
 * confirmation only when the cart holds items. Both tests start from the data set by isiToko, and
 * the stock figures below assume its Beras and Gula rows.
 */
package snr.keikopos

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.test.*
import androidx.compose.ui.text.AnnotatedString
import cafe.adriel.voyager.navigator.Navigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import snr.keikopos.feature.MainScreen
import snr.keikopos.feature.transaksi.penjualan.PenjualanFullScreenBinding
import snr.keikopos.global.Toko

class PenjualanTest {
    @Before
    fun isi() = isiToko()

    @Test
    fun penjualanDariKeranjangSampaiBayar() = runComposeUiTest {
        // Keeps whatever the Copy button writes, so the receipt text can be compared without a
        // system clipboard.
        val clipboard = object : ClipboardManager {
            var isi: AnnotatedString? = null
            override fun getText() = isi
            override fun setText(annotatedString: AnnotatedString) { isi = annotatedString }
        }
        setContent { CompositionLocalProvider(LocalClipboardManager provides clipboard) { MaterialTheme { Navigator(MainScreen()) } } }
        onNodeWithText("Penjualan").performClick()
        onNodeWithText("Pelanggan").performTextInput("Budi")
        onNodeWithContentDescription("Tambah Pelanggan").performClick()
        // Scanning A001 twice raises Beras to qty 2 instead of adding a second row, and gula is
        // found by name in lower case.
        listOf("A001", "gula", "A001").forEach { cariBarang(it) }
        onNodeWithText("Beras   2 x 12000 = 24000").assertExists()
        onNodeWithText("Gula   1 x 15000 = 15000").assertExists()
        onNodeWithText("Total: 39000").assertExists()
        // An unknown code shows a message and leaves the cart, and so the total, unchanged.
        cariBarang("X999")
        onNodeWithText("Barang tidak ditemukan").assertExists()
        onNodeWithText("Total: 39000").assertExists()

        onNodeWithText("Dibayar").performTextInput("30000")
        // 30000 is below the 39000 total, so payment stays disabled.
        onNodeWithText("Bayar").assertIsNotEnabled()
        // The field is found by the text it now shows; 50000 - 39000 gives the 11000 change.
        onNodeWithText("30000").performTextReplacement("50000")
        onNodeWithText("Kembalian: 11000").assertExists()
        onNodeWithText("Copy").performClick()
        assertEquals(
            "Pelanggan: Budi\nBeras   2 x 12000 = 24000\nGula   1 x 15000 = 15000\nTotal: 39000\nBayar: 50000\nKembalian: 11000",
            clipboard.getText()?.text
        )
        onNodeWithText("Bayar").assertIsEnabled().performClick()
        // Stock drops by the quantities sold: Beras 10 - 2 = 8, Gula 5 - 1 = 4.
        assertEquals(listOf(8, 4), Toko.barang.map { it.stok })
        onNodeWithText("Total: 0").assertExists()
        assertEquals(listOf("Budi"), Toko.pelanggan)

        cariBarang("A002")
        // Typing a prefix offers the stored customer as a suggestion; Reset must then clear both
        // the cart and the chosen customer.
        onNodeWithText("Pelanggan").performTextInput("Bu")
        onNodeWithText("Budi").performClick()
        onNodeWithText("Reset").performClick()
        onNodeWithText("Total: 0").assertExists()
        onNodeWithText("Budi").assertDoesNotExist()
    }

    @Test
    fun tutupDenganKeranjangBerisiDitanyakan() = runComposeUiTest {
        // This flag plays the host asking to close; the screen is expected to set it back to false
        // once it has handled the request.
        val requestClose = mutableStateOf(false)
        val cartChanged = mutableListOf<Boolean>()
        var selesai = false
        setContent {
            MaterialTheme { Navigator(PenjualanFullScreenBinding(cartChanged::add, requestClose) { selesai = true }) }
        }
        // With an empty cart the close goes through at once, with no dialog.
        requestClose.value = true
        waitForIdle()
        assertTrue(!requestClose.value && selesai)
        selesai = false
        cariBarang("A001")
        waitForIdle()
        assertEquals(true, cartChanged.last())
        requestClose.value = true
        // Declining keeps the screen open but still clears the request.
        onNodeWithText("Tidak").performClick()
        assertTrue(!requestClose.value && !selesai)
        requestClose.value = true
        // Confirming closes the screen, empties the cart and reports the cart as no longer
        // changed.
        onNodeWithText("Ya").performClick()
        waitForIdle()
        assertTrue(!requestClose.value && selesai)
        assertEquals(false, cartChanged.last())
        onNodeWithText("Total: 0").assertExists()
    }
}

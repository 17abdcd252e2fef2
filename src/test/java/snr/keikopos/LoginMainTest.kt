/*
 * Tests the login screen and the main menu. The first test checks that both the register and
 * forgot-password buttons open the expiry dialog, and that resetting settings clears the typed
 * login. The second test captures the navigator so it can check that each menu button pushes the
 * expected screen type, and that logout leaves only the login screen.
 */
package snr.keikopos

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.*
import cafe.adriel.voyager.navigator.CurrentScreen
import cafe.adriel.voyager.navigator.Navigator
import org.junit.Assert.assertTrue
import org.junit.Test
import snr.keikopos.feature.LoginMasterScreen
import snr.keikopos.feature.MainScreen
import snr.keikopos.feature.master.MasterBarangScreen
import snr.keikopos.feature.transaksi.pembelian.PembelianFullScreenBinding
import snr.keikopos.feature.transaksi.penjualan.PenjualanFullScreenBinding
import snr.keikopos.feature.transaksi.returbeli.ReturBeliFullScreenBinding
import snr.keikopos.feature.transaksi.returjual.ReturJualFullScreenBinding
import snr.keikopos.feature.transaksi.transfer_stock.TransferStockFullScreenBinding

class LoginMainTest {
    @Test
    fun loginDitolakServerMenampilkanMasaAktifHabis() = runComposeUiTest {
        setContent { MaterialTheme { Navigator(LoginMasterScreen()) } }
        onNodeWithText("example@mail.com").performTextInput("a@b.c")
        onNodeWithText("Password").performTextInput("rahasia")
        // Both buttons must show the same expiry dialog with the QRIS image, and Tutup must close
        // it each time.
        for (tombol in listOf("REGISTER", "Lupa Password?")) {
            onNodeWithText(tombol).performClick()
            onNodeWithText("Masa aktif aplikasi Anda telah habis.").assertExists()
            onNodeWithText("123456789012345").assertExists()
            onNodeWithContentDescription("QRIS Payment").assertExists()
            onNodeWithText("Tutup").performClick()
            onNodeWithText("Masa aktif aplikasi Anda telah habis.").assertDoesNotExist()
        }
        onNodeWithText("a@b.c").assertExists()
        // Reset All Setting must clear the typed login so the placeholder shows again.
        onNodeWithText("Reset All Setting").performClick()
        onNodeWithText("a@b.c").assertDoesNotExist()
        onNodeWithText("example@mail.com").assertExists()
    }

    @Test
    fun menuUtamaMembukaLayarBantuanDanLogout() = runComposeUiTest {
        lateinit var nav: Navigator
        // The content lambda stores the navigator so the test can read its stack.
        setContent { MaterialTheme { Navigator(MainScreen()) { nav = it; CurrentScreen() } } }
        onNodeWithContentDescription("Bantuan").performClick()
        onNodeWithText("A.N : Budi Santoso").assertExists()
        onNodeWithText("Tutup").performClick()
        val menu = mapOf(
            "Penjualan" to PenjualanFullScreenBinding::class, "Pembelian" to PembelianFullScreenBinding::class,
            "Retur Jual" to ReturJualFullScreenBinding::class, "Retur Beli" to ReturBeliFullScreenBinding::class,
            "Transfer Stock" to TransferStockFullScreenBinding::class, "Master Barang" to MasterBarangScreen::class
        )
        menu.forEach { (nama, layar) ->
            onNodeWithText(nama).performClick()
            // waitForIdle lets the push finish before the stack is checked.
            waitForIdle()
            assertTrue(nama, layar.isInstance(nav.lastItem))
            // The pop runs on the UI thread through runOnIdle, returning to the menu for the next
            // button.
            runOnIdle { nav.pop() }
        }
        onNodeWithContentDescription("Logout").performClick()
        waitForIdle()
        // Logout must leave a stack of exactly one login screen.
        assertTrue(nav.lastItem is LoginMasterScreen && nav.size == 1)
    }
}

/*
 * Provides test steps shared by the UI tests: seeding the store, opening the main menu, searching
 * a product and filling a form. They act on the global Toko, so each test starts by reseeding it.
 */
package snr.keikopos

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.*
import cafe.adriel.voyager.navigator.Navigator
import snr.keikopos.feature.MainScreen
import snr.keikopos.global.Barang
import snr.keikopos.global.Toko

// Shared test steps: fill the store, open the main menu, find a product, fill a dialog.
fun isiToko(vararg lain: Barang) {
    // Only the product list is cleared; an extra product whose code matches a seed replaces that
    // seed through Toko.simpan.
    Toko.barang.clear()
    (listOf(Barang("A001", "Beras", 10000, 12000, 10), Barang("A002", "Gula", 13000, 15000, 5)) + lain).forEach(Toko::simpan)
}

fun ComposeUiTest.bukaMenu(vararg lain: Barang) {
    isiToko(*lain)
    setContent { MaterialTheme { Navigator(MainScreen()) } }
}

fun ComposeUiTest.cariBarang(teks: String) = onNodeWithText("Kode / nama barang").run {
    performTextInput(teks)
    // The IME action runs the field's lookup, the same as pressing Enter.
    performImeAction()
}

fun ComposeUiTest.isiForm(vararg isian: Pair<String, String>) {
    isian.forEach { (label, nilai) -> onNodeWithText(label).performTextReplacement(nilai) }
    // The last Simpan is clicked when several are on screen.
    onAllNodesWithText("Simpan").onLast().performClick()
}

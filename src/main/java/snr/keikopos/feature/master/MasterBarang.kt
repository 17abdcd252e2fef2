/*
 * Lists every product in Toko and offers a sheet per product for its units and its variants. The
 * screen keeps one piece of state, the open sheet kind and product code; setting it back to null
 * closes the sheet. Both sheets wrap one generic list sheet. That sheet reads the product from
 * Toko, edits one of its lists and saves the whole product back through Toko.simpan. Because the
 * store is a state list, the screen redraws after each save.
 */
package snr.keikopos.feature.master

import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.global.*

class MasterBarangScreen : Screen {
    @Composable
    override fun Content() {
        val navigator = LocalNavigator.currentOrThrow
        // The open sheet ("unit" or "varian") and its product code.
        var sheet by remember { mutableStateOf<Pair<String, String>?>(null) }

        ResponsiveScaleBox {
            CommonGradientBackground {
                Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
                    TransaksiHeader("Master Barang", { navigator.pop() })
                    Toko.barang.forEach { b ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text("${b.kode}   ${b.nama}   ${b.hargaJual}   stok ${b.stok}", Modifier.weight(1f))
                            TextButton({ sheet = "unit" to b.kode }) { Text("Unit") }
                            TextButton({ sheet = "varian" to b.kode }) { Text("Varian") }
                        }
                    }
                }
                sheet?.let { (jenis, kode) ->
                    if (jenis == "unit") BarangUnitSheet(kode) { sheet = null } else BarangVarianSheet(kode) { sheet = null }
                }
            }
        }
    }
}

/**
 * A unit needs a whole number for isi: fields Karung and 25 give BarangUnit(Karung, 25), while
 * Karung and x give null, so nothing is saved.
 */
@Composable
fun BarangUnitSheet(kode: String, onDismiss: () -> Unit) = BarangListSheet(
    kode, listOf("Nama unit", "Isi"), { it.unit }, { b, l -> b.copy(unit = l) },
    { listOf(it.nama, "${it.isi}") }, { f -> f[1].toIntOrNull()?.let { BarangUnit(f[0], it) } },
    { barangUnitEditIcon() }, { barangUnitDeleteIcon() }, onDismiss
)

/**
 * A variant is the single field's text; a blank field gives null, so nothing is saved.
 */
@Composable
fun BarangVarianSheet(kode: String, onDismiss: () -> Unit) = BarangListSheet(
    kode, listOf("Nama varian"), { it.varian }, { b, l -> b.copy(varian = l) },
    { listOf(it) }, { it[0].takeIf(String::isNotBlank) },
    { barangVarianEditIcon() }, { barangVarianDeleteIcon() }, onDismiss
)

// One product's list with an add/edit form; every change is saved to the store at once.
@Composable
private fun <T> BarangListSheet(
    kode: String,
    labels: List<String>,
    daftar: (Barang) -> List<T>,
    ganti: (Barang, List<T>) -> Barang,
    isian: (T) -> List<String>,
    buat: (List<String>) -> T?,
    editIcon: @Composable () -> Unit,
    deleteIcon: @Composable () -> Unit,
    onDismiss: () -> Unit
) {
    // The product is looked up again on every recomposition, so after each save the list shows the
    // stored version; the code must resolve to a product or the !! throws.
    val barang = Toko.cari(kode)!!
    val items = daftar(barang)
    // Index of the line being edited, or -1 when the form adds a new line.
    var edit by remember { mutableStateOf(-1) }
    // One text value per label, all starting empty, created once per sheet.
    val nilai = remember { labels.map { "" }.toMutableStateList() }

    ModalBottomSheet(onDismiss) {
        Column(Modifier.padding(16.dp), Arrangement.spacedBy(8.dp)) {
            Text(barang.nama, style = MaterialTheme.typography.titleMedium)
            items.forEachIndexed { i, item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(labels.zip(isian(item)).joinToString("   ") { "${it.first}: ${it.second}" }, Modifier.weight(1f))
                    // Copies the line's values into the form fields in label order and marks that
                    // line for replacement.
                    IconButton({ edit = i; isian(item).forEachIndexed { j, v -> nilai[j] = v } }, content = editIcon)
                    // Deleting saves the product without line i and drops any edit in progress,
                    // since the indexes after it shift.
                    IconButton({ edit = -1; Toko.simpan(ganti(barang, items.filterIndexed { j, _ -> j != i })) }, content = deleteIcon)
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                labels.forEachIndexed { j, l -> OutlinedTextField(nilai[j], { nilai[j] = it }, Modifier.weight(1f), label = { Text(l) }, singleLine = true) }
                Button({
                    buat(nilai)?.let { baru ->
                        Toko.simpan(ganti(barang, if (edit < 0) items + baru else items.mapIndexed { j, it -> if (j == edit) baru else it }))
                        // After a save the form returns to add mode with empty fields; when buat
                        // gives null the fields stay as typed.
                        edit = -1
                        nilai.indices.forEach { nilai[it] = "" }
                    }
                }) { Text("Simpan") }
            }
        }
    }
}

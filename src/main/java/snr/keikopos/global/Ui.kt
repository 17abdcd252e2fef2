/*
 * Provides the building blocks every transaction screen shares. ProductField looks text up with
 * Toko.cari and adds the match to a Keranjang. CartList draws that cart's lines with
 * caller-supplied buttons per row. FormDialog edits a list of text fields and hands the values
 * back on save. ReturLayout joins these into the return screens and adds a batch dialog.
 * ResponsiveScaleBox and CommonGradientBackground wrap whole screens.
 */
package snr.keikopos.global

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBackIos
import androidx.compose.material3.*
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp

// Scales the content from a 1000x700 dp design to the window.
@Composable
fun ResponsiveScaleBox(content: @Composable () -> Unit) = BoxWithConstraints {
    // Example: a 500x700 window gives min(0.5, 1.0) = 0.5, and a 2500x1400 window gives min(2.5,
    // 2.0) = 2.0; the factor is held between 0.5 and 2.
    val skala = minOf(maxWidth / 1000.dp, maxHeight / 700.dp).coerceIn(0.5f, 2f)
    val d = LocalDensity.current
    // Multiplying the density scales every dp and sp inside, so the layout keeps its proportions;
    // fontScale is kept as it is.
    CompositionLocalProvider(LocalDensity provides Density(d.density * skala, d.fontScale), content = content)
}

@Composable
fun CommonGradientBackground(content: @Composable BoxScope.() -> Unit) = Box(
    Modifier.fillMaxSize().background(
        Brush.verticalGradient(listOf(MaterialTheme.colorScheme.primaryContainer, MaterialTheme.colorScheme.surface))
    ).padding(16.dp),
    content = content
)

@Composable
fun TransaksiHeader(judul: String, onBack: () -> Unit, backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Outlined.ArrowBackIos, "Kembali") }) =
    Row(verticalAlignment = Alignment.CenterVertically) {
        IconButton(onBack, content = backIcon)
        Text(judul, style = MaterialTheme.typography.titleLarge)
    }

@Composable
fun Tip(tooltip: @Composable TooltipScope.() -> Unit, content: @Composable () -> Unit) =
    TooltipBox(TooltipDefaults.rememberTooltipPositionProvider(TooltipAnchorPosition.Above), tooltip, rememberTooltipState(), content = content)

// Enter or the search button adds the product found to the cart.
@Composable
fun ProductField(
    cart: Keranjang,
    harga: (Barang) -> Long,
    leadingIcon: (@Composable () -> Unit)? = null,
    searchIcon: (@Composable () -> Unit)? = null
) {
    var teks by remember { mutableStateOf("") }
    var gagal by remember { mutableStateOf(false) }
    // Trims the text and adds the product found to the cart at the price harga picks, then clears
    // the field; when nothing is found the field shows an error instead.
    val cari = {
        val b = Toko.cari(teks.trim())
        gagal = b == null
        if (b != null) {
            cart.tambah(b, harga(b))
            teks = ""
        }
    }
    OutlinedTextField(
        teks, { teks = it; gagal = false }, Modifier.fillMaxWidth(),
        label = { Text("Kode / nama barang") },
        leadingIcon = leadingIcon,
        trailingIcon = searchIcon?.let { { IconButton(cari, content = it) } },
        supportingText = if (gagal) ({ Text("Barang tidak ditemukan") }) else null,
        isError = gagal,
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions { cari() }
    )
}

@Composable
fun CartList(cart: Keranjang, modifier: Modifier = Modifier, tombol: @Composable RowScope.(Int) -> Unit = {}) =
    Column(modifier.verticalScroll(rememberScrollState())) {
        cart.items.forEachIndexed { i, it ->
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The batch suffix appears only when batch or expired is filled.
                val batch = if (it.batch + it.expired == "") "" else "   Batch ${it.batch} Exp ${it.expired}"
                Text(it.baris + batch, Modifier.weight(1f))
                // Each row's buttons receive that row's index in cart.items.
                tombol(i)
            }
        }
    }

// A form dialog; clearIcon, when given, saves every field empty.
@Composable
fun FormDialog(
    judul: String,
    labels: List<String>,
    awal: List<String>,
    onDismiss: () -> Unit,
    clearIcon: (@Composable () -> Unit)? = null,
    onSimpan: (List<String>) -> Unit
) {
    // The fields start from awal once, when the dialog enters composition; later changes to awal
    // do not reset them.
    val nilai = remember { awal.toMutableStateList() }
    AlertDialog(
        onDismiss,
        title = { Text(judul) },
        text = { Column { labels.forEachIndexed { i, l -> OutlinedTextField(nilai[i], { nilai[i] = it }, label = { Text(l) }, singleLine = true) } } },
        confirmButton = { TextButton({ onSimpan(nilai); onDismiss() }) { Text("Simpan") } },
        dismissButton = clearIcon?.let { { IconButton({ onSimpan(labels.map { "" }); onDismiss() }, content = it) } }
    )
}

// The shared return screen; each screen gives its icons and its row buttons.
@Composable
fun ReturLayout(
    judul: String,
    cart: Keranjang,
    harga: (Barang) -> Long,
    onBack: () -> Unit,
    backIcon: @Composable () -> Unit,
    qrIcon: @Composable () -> Unit,
    searchIcon: @Composable () -> Unit,
    tombol: @Composable RowScope.(index: Int, onBatch: (Int) -> Unit) -> Unit
) {
    var batch by remember { mutableStateOf<Int?>(null) }
    Column(Modifier.fillMaxSize(), Arrangement.spacedBy(8.dp)) {
        TransaksiHeader(judul, onBack, backIcon)
        ProductField(cart, harga, qrIcon, searchIcon)
        // Each row's buttons get a callback that opens the batch dialog for that row.
        CartList(cart, Modifier.weight(1f)) { tombol(it) { i -> batch = i } }
        // Saving moves stock in the cart's own direction and empties the cart.
        Button(cart::simpan, enabled = cart.items.isNotEmpty()) { Text("Simpan") }
    }
    batch?.let { i ->
        val item = cart.items[i]
        FormDialog("Atur batch", listOf("Batch", "Expired"), listOf(item.batch, item.expired), { batch = null }) { cart.setBatch(i, it[0], it[1]) }
    }
}

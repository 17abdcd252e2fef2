/*
 * Holds the icon and tooltip content for the retur beli screen as top-level composable lambdas, so
 * each lambda is created once and handed to component slots. Icons with a null content description
 * are skipped by accessibility services. The tooltip values wrap their text lambdas in
 * PlainTooltip.
 */
package snr.keikopos.feature.transaksi.returbeli

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBackIos
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Icon components di-extract ke singleton
 */
// Icon Back
val backIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.AutoMirrored.Outlined.ArrowBackIos,
        contentDescription = "Kembali"
    )
}

// Icon QrCode
val qrCodeIcon: @Composable () -> Unit = {
    Icon(Icons.Default.QrCode, null)
}

// Icon Search
val searchIcon: @Composable () -> Unit = {
    Icon(Icons.Default.Search, null)
}

/**
 * Draws the same QR code icon as qrCodeIcon, with no content description.
 */
val qrCodeIconAlt: @Composable () -> Unit = {
    Icon(Icons.Default.QrCode, null)
}

/**
 * Draws the same search icon as searchIcon, with no content description.
 */
val searchIconAlt: @Composable () -> Unit = {
    Icon(Icons.Default.Search, null)
}

/**
 * A third QR code icon lambda, identical to qrCodeIcon.
 */
val qrCodeIconThird: @Composable () -> Unit = {
    Icon(Icons.Default.QrCode, null)
}

/**
 * A third search icon lambda, identical to searchIcon.
 */
val searchIconThird: @Composable () -> Unit = {
    Icon(Icons.Default.Search, null)
}

// Icon Delete
val deleteIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Delete,
        contentDescription = "Hapus item",
        modifier = Modifier.size(18.dp),
        tint = MaterialTheme.colorScheme.error
    )
}

// Icon Inventory - untuk atur batch
val batchIcon: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Inventory,
        contentDescription = "Batch",
        modifier = Modifier.size(16.dp),
        tint = MaterialTheme.colorScheme.secondary
    )
}

/**
 * Reads deleteTooltipText, which is declared further down; this works because the lambda body runs
 * only at composition time, after all top-level properties are initialized.
 */
val deleteTooltip: @Composable TooltipScope.() -> Unit = {
    PlainTooltip(content = deleteTooltipText)
}


/**
 * The label shows the Del key as the shortcut hint.
 */
val deleteTooltipText: @Composable () -> Unit = {
    Text("Hapus item (Del)")
}


/**
 * Text content that batchTooltip passes to PlainTooltip, showing the Ctrl+B hint.
 */
val batchTooltipText: @Composable () -> Unit = {
    Text("Atur batch (Ctrl+B)")
}

// Tooltip - dipakai untuk keyboard hints
val batchTooltip: @Composable TooltipScope.() -> Unit = {
    PlainTooltip(content = batchTooltipText)
}

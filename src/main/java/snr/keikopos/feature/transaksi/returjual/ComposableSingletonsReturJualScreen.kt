/*
 * Holds each icon, label and tooltip as a single composable lambda value, created once when the
 * object is first accessed and then reused by every caller. The tooltip values build on the label
 * values: deleteTooltip shows deleteTooltipText inside a PlainTooltip, and batchTooltip does the
 * same with batchTooltipText. The delete and batch icons look up their colors in MaterialTheme
 * each time they compose, so they follow the surrounding theme.
 */
package snr.keikopos.feature.transaksi.returjual

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBackIos
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared, stateless composable lambdas used by ReturJualScreen.
@OptIn(ExperimentalMaterial3Api::class)
internal object `ComposableSingletons$ReturJualScreenKt` {
    /**
     * This is the only plain icon with a content description; the QR and search icons pass null,
     * which makes them decorative to accessibility services.
     */
    internal val backIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Outlined.ArrowBackIos, "Kembali")
    }

    internal val qrCodeIcon: @Composable () -> Unit = {
        Icon(Icons.Default.QrCode, null)
    }

    internal val searchIcon: @Composable () -> Unit = {
        Icon(Icons.Default.Search, null)
    }

    /**
     * Draws the same thing as qrCodeIcon; searchIconAlt and the two Third values likewise repeat
     * their counterparts.
     */
    internal val qrCodeIconAlt: @Composable () -> Unit = {
        Icon(Icons.Default.QrCode, null)
    }

    internal val searchIconAlt: @Composable () -> Unit = {
        Icon(Icons.Default.Search, null)
    }

    internal val qrCodeIconThird: @Composable () -> Unit = {
        Icon(Icons.Default.QrCode, null)
    }

    internal val searchIconThird: @Composable () -> Unit = {
        Icon(Icons.Default.Search, null)
    }

    /**
     * Label text names the Del key; the lambda itself only shows the text.
     */
    internal val deleteTooltipText: @Composable () -> Unit = {
        Text("Hapus item (Del)")
    }

    /**
     * Needs a TooltipScope receiver, so it can only run as the tooltip content of a tooltip box.
     */
    internal val deleteTooltip: @Composable TooltipScope.() -> Unit = {
        PlainTooltip(content = deleteTooltipText)
    }

    /**
     * Drawn at 18 dp, against 16 dp for batchIcon, and tinted with the theme's error color.
     */
    internal val deleteIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Delete,
            contentDescription = "Hapus item",
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.error
        )
    }

    internal val batchTooltipText: @Composable () -> Unit = {
        Text("Atur batch (Ctrl+B)")
    }

    /**
     * Same wrapping as deleteTooltip, but around the Ctrl+B batch label.
     */
    internal val batchTooltip: @Composable TooltipScope.() -> Unit = {
        PlainTooltip(content = batchTooltipText)
    }

    internal val batchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Inventory,
            contentDescription = "Batch",
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.colorScheme.secondary
        )
    }
}

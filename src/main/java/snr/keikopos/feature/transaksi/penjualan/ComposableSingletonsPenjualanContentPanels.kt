/*
 * Holds fixed composable lambdas for the sales panels' icons and button contents as fields of one
 * object. Each lambda is therefore created once, when the object initializes, and the same
 * instance is handed to every caller that references it. Most draw a Material icon tinted with the
 * theme's primary color. The plain search icon and the copy content keep the default tint, and the
 * reset label uses the error color. None take parameters, so their output depends only on the
 * current MaterialTheme.
 */
package snr.keikopos.feature.transaksi.penjualan

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Payments
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.QrCode
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$PenjualanContentPanelsKt` {
    /**
     * A null contentDescription marks the icon as decorative, so accessibility services skip it.
     */
    internal val pelangganIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Person,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * Unlike the plain icons, this one has a spoken label and a fixed 18 dp size instead of Icon's
     * default size.
     */
    internal val addPelangganIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.PersonAdd,
            contentDescription = "Tambah Pelanggan",
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    internal val qrCodeIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.QrCode,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
    }

    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * Draws the same PersonAdd icon, with the same label, 18 dp size and primary tint, as
     * addPelangganIcon.
     */
    internal val addPelangganIconAlt: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.PersonAdd,
            contentDescription = "Tambah Pelanggan",
            modifier = Modifier.size(18.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }

    internal val qrCodeIconAlt: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.QrCode,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
    }

    internal val searchIconAlt: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.primary
        )
    }

    /**
     * Has no tint argument, so Icon falls back to the surrounding content color instead of the
     * primary color.
     */
    internal val plainSearchIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Search,
            contentDescription = null
        )
    }

    /**
     * Declared as a RowScope extension so it can fill a Row-based slot such as a button's content,
     * laying out the icon, a 6 dp gap and the label from start to end.
     */
    internal val copyButtonContent: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = Icons.Default.ContentCopy,
            contentDescription = null,
            modifier = Modifier.size(16.dp)
        )
        Spacer(Modifier.width(6.dp))
        Text(
            text = "Copy",
            style = MaterialTheme.typography.labelSmall
        )
    }

    /**
     * Text only, colored with the theme's error color rather than the button's default content
     * color.
     */
    internal val resetButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = "Reset",
            color = MaterialTheme.colorScheme.error,
            style = MaterialTheme.typography.labelSmall
        )
    }

    /**
     * The 8 dp start padding is applied before the 20 dp size, so the icon takes 28 dp of width in
     * total.
     */
    internal val paymentIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Payments,
            contentDescription = null,
            modifier = Modifier
                .padding(start = 8.dp)
                .size(20.dp),
            tint = MaterialTheme.colorScheme.primary
        )
    }
}

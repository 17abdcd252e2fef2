/*
 * Keeps the back icon as one reused lambda in an object; the auto-mirrored arrow flips under
 * right-to-left layouts, and it has no spoken label.
 */
package snr.keikopos.feature.transaksi.penjualan

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBackIos
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$PenjualanScreenKt` {
    internal val backIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Outlined.ArrowBackIos,
            contentDescription = null
        )
    }
}

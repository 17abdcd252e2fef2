/*
 * Draws a compact gray inventory icon button for one cart row and sets its click to a handler
 * built from the onBatch callback and the row index. Because the class implements the composable
 * function type, an instance can be supplied directly wherever composable content is expected.
 */
package snr.keikopos.feature.transaksi.returjual

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ReturJualCartBatchButton(private val onBatch: ((Int) -> Unit), private val index: Int) : @androidx.compose.runtime.Composable (Composer?, Int) -> Unit {
    @androidx.compose.runtime.Composable
    override fun invoke(p1: Composer?, p2: Int) {
        // Keying remember on onBatch and index keeps one handler across recompositions and builds
        // a new one only when either value changes.
        IconButton(
                                            onClick = remember(onBatch, index) { ReturJualCartBatchAction(onBatch, index) }, modifier = Modifier.size(24.dp)) {
                                            // The 16dp icon is centered in the 24dp button,
                                            // leaving 4dp on each side.
                                            Icon(
                                                    Icons.Default.Inventory,
                                                    contentDescription = "Batch",
                                                tint = Color.Gray,
                                                modifier = Modifier.size(16.dp))
                                        }
    }
}

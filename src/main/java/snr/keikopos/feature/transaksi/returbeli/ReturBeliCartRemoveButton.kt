/*
 * Draws a compact gray delete icon button for one cart row and sets its click to a handler built
 * from the view model and the row index. Because the class implements the composable function
 * type, an instance can be passed straight in as composable content.
 */
package snr.keikopos.feature.transaksi.returbeli

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class ReturBeliCartRemoveButton(private val viewModel: ReturBeliViewModel, private val index: Int) : @androidx.compose.runtime.Composable (Composer?, Int) -> Unit {
    @androidx.compose.runtime.Composable
    override fun invoke(p1: Composer?, p2: Int) {
        // Keying remember on viewModel and index keeps one handler across recompositions and
        // builds a new one only when either value changes.
        IconButton(
                                        onClick = remember(viewModel, index) { ReturBeliCartRemoveAction(viewModel, index) }, modifier = Modifier.size(24.dp)) {
                                        // "Hapus" is the label that accessibility services read
                                        // for this icon-only button.
                                        Icon(
                                                Icons.Default.Delete,
                                                contentDescription = "Hapus",
                                            tint = Color.Gray,
                                            modifier = Modifier.size(16.dp))
                                    }
    }
}

/*
 * Holds fixed composable lambdas for the purchase modals: five tooltips that each wrap one Text in
 * a PlainTooltip, and six icons that each draw a Material icon sized in dp and tinted from
 * MaterialTheme. The tooltip lambdas need a TooltipScope receiver, so they can only be invoked
 * inside a tooltip host, while the icon lambdas take no receiver. Nothing here holds state or
 * needs a call order.
 */
package snr.keikopos.feature.transaksi.pembelian

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Inventory
import androidx.compose.material.icons.filled.PriceChange
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared, non-capturing tooltip and icon content for the purchase modals.
@Suppress("FunctionName")
internal object ComposableSingletonsPembelianModalsKt {
  /**
   * Each value captures nothing, so the same instance is reused on every recomposition. Each tooltip
   * pairs with the icon that follows it, editTooltip with editIcon and so on. The key in brackets is
   * only label text; no key handling is bound here.
   */
  val editTooltip: @Composable TooltipScope.() -> Unit = @Composable { PlainTooltip(content = {
        Text("Edit item (F3)")
      }) }

  /**
   * The tint is read from MaterialTheme when the lambda runs, not when it is created, so a theme
   * change recolours the icon without a new instance.
   */
  val editIcon: @Composable () -> Unit = @Composable {
        Icon(imageVector = Icons.Default.Edit,
          contentDescription = "Edit item",
          modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.primary)
      }

  val deleteTooltip: @Composable TooltipScope.() -> Unit = @Composable { PlainTooltip(content = {
        Text("Hapus item (Del)")
      }) }

  /**
   * Uses the theme's error colour, as clearIcon does, while the edit and add icons use primary.
   */
  val deleteIcon: @Composable () -> Unit = @Composable {
        Icon(imageVector = Icons.Default.Delete,
          contentDescription = "Hapus item",
          modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.error)
      }

  val addBarangTooltip: @Composable TooltipScope.() -> Unit = @Composable { PlainTooltip(content = {
        Text("Tambah barang baru (+)")
      }) }

  /**
   * Screen readers read this contentDescription; it matches the tooltip text without the key
   * label.
   */
  val addBarangIcon: @Composable () -> Unit = @Composable {
        Icon(imageVector = Icons.Default.Add, contentDescription = "Tambah barang baru",
          modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.primary)
      }

  val hargaJualTooltip: @Composable TooltipScope.() -> Unit = @Composable { PlainTooltip(content = {
        Text("Update harga jual (H)")
      }) }

  /**
   * Tinted tertiary, a colour role no other icon here uses.
   */
  val hargaJualIcon: @Composable () -> Unit = @Composable {
        Icon(imageVector = Icons.Default.PriceChange,
          contentDescription = "Update harga",
          modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.tertiary)
      }

  val batchTooltip: @Composable TooltipScope.() -> Unit = @Composable { PlainTooltip(content = {
        Text("Atur batch / expired (Ctrl+B)")
      }) }

  /**
   * The contentDescription is shorter than the matching tooltip text.
   */
  val batchIcon: @Composable () -> Unit = @Composable {
        Icon(imageVector = Icons.Default.Inventory, contentDescription = "Batch",
          modifier = Modifier.size(16.dp), tint = MaterialTheme.colorScheme.secondary)
      }

  /**
   * Has no matching tooltip and is drawn at 14.dp, smaller than the 16.dp of every other icon
   * here.
   */
  val clearIcon: @Composable () -> Unit = @Composable {
        Icon(imageVector = Icons.Default.Close,
          contentDescription = "Hapus",
          modifier = Modifier.size(14.dp), tint = MaterialTheme.colorScheme.error)
      }
}

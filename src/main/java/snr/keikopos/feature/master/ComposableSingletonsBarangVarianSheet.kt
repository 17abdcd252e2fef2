/*
 * Provides the same pair of edit and delete icons for variant entries, tinted from the current
 * Material theme.
 */
package snr.keikopos.feature.master

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
internal fun barangVarianEditIcon() {
  // The text argument is the content description that screen readers announce, so it must stay
  // meaningful.
  Icon(Icons.Default.Edit, "Edit", tint = MaterialTheme.colorScheme.primary)
}

@Composable
internal fun barangVarianDeleteIcon() {
  Icon(Icons.Default.Delete, "Hapus", tint = MaterialTheme.colorScheme.error)
}

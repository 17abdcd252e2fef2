/*
 * Draws the edit and delete icons for unit entries, taking both tints from the current Material
 * theme so they follow its colour scheme.
 */
package snr.keikopos.feature.master

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
internal fun barangUnitEditIcon() {
  Icon(Icons.Default.Edit, "Edit", tint = MaterialTheme.colorScheme.primary)
}

@Composable
internal fun barangUnitDeleteIcon() {
  // The error colour marks deletion as destructive, and the second argument is what screen readers
  // announce.
  Icon(Icons.Default.Delete, "Hapus", tint = MaterialTheme.colorScheme.error)
}

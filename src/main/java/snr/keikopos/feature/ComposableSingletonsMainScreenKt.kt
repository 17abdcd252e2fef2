/*
 * Holds composable lambdas that the main screen reuses: a help icon, a logout icon, a small spacer
 * for column-based menus, and a panel that lists bank accounts. Each is a val on a singleton
 * object, so it is built once and callers always get the same lambda instance.
 */
package snr.keikopos.feature

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.HelpOutline
import androidx.compose.material.icons.automirrored.filled.Logout
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Shared composable lambdas used by MainScreen.
 */
object ComposableSingletonsMainScreenKt {

    /**
     * The icon fills whatever size its slot gives it, and its tint comes from the theme.
     */
    internal val helpIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.HelpOutline,
            contentDescription = "Bantuan",
            modifier = Modifier.fillMaxSize(),
            tint = MaterialTheme.colorScheme.onSurfaceVariant
        )
    }

    /**
     * The ColumnScope receiver means this can only be called inside Column content, where it adds
     * a 4 dp vertical gap.
     */
    internal val menuSpacer: @Composable ColumnScope.() -> Unit = {
        Spacer(Modifier.height(4.dp))
    }

    /**
     * The tint uses the theme's error colour rather than the muted colour the help icon uses.
     */
    internal val logoutIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Logout,
            contentDescription = "Logout",
            modifier = Modifier.fillMaxSize(),
            tint = MaterialTheme.colorScheme.error
        )
    }

    internal val bankAccountInfo: @Composable (() -> Unit) = {
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            // Rows render top to bottom in call order, with 6 dp between them from spacedBy.
            BankAccountRow("BCA", "1234567890")
            BankAccountRow("Mandiri", "1234567890123")
            BankAccountRow("BNI", "9876543210")
            BankAccountRow("BRI", "123456789012345")

            // The divider's 4 dp vertical padding adds to the 6 dp column spacing, giving 10 dp on
            // each side of it.
            androidx.compose.material3.HorizontalDivider(
                modifier = Modifier.padding(vertical = 4.dp)
            )

            // The holder line uses the theme's bodySmall style in bold and sits last, below the
            // divider.
            Text(
                text = "A.N : Budi Santoso",
                fontWeight = FontWeight.Bold,
                style = androidx.compose.material3.MaterialTheme.typography.bodySmall
            )
        }
    }
}

/*
 * Shows a centred form that collects an email and password and sends the Boolean result of two
 * MasterAccountServer calls through one shared callback. A true result replaces the whole
 * navigation stack with MainScreen, so the back action cannot return here. A false result sets a
 * flag that opens a dialog with scrollable payment details. The email, password and flag are
 * remembered state local to Content, so they survive recomposition, and the private composables
 * below only supply fixed labels and the lock icon.
 */
package snr.keikopos.feature

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.TextButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.input.PasswordVisualTransformation
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.navigator.LocalNavigator
import cafe.adriel.voyager.navigator.currentOrThrow
import snr.keikopos.global.CommonGradientBackground
import snr.keikopos.global.ResponsiveScaleBox
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.painterResource

import keikopos.composeapp.generated.resources.QRIS
import keikopos.composeapp.generated.resources.Res

// The licence server checks the master account; on refusal the expired-period info is shown.
class LoginMasterScreen : Screen {
    @Composable
    override fun Content() {
        // currentOrThrow throws when Content is composed outside a Voyager Navigator, so this
        // screen must be shown through one.
        val navigator = LocalNavigator.currentOrThrow
        var email by remember { mutableStateOf("") }
        var password by remember { mutableStateOf("") }
        // Only jawab sets this to true, after a false result, and both ways of closing the dialog
        // set it back to false.
        var info by remember { mutableStateOf(false) }
        // Register and forgot-password both use this callback, so they handle results the same
        // way: true calls replaceAll(MainScreen()) and drops every earlier screen, while false
        // sets info and the next recomposition opens the dialog.
        val jawab = { ok: Boolean -> if (ok) navigator.replaceAll(MainScreen()) else info = true }

        ResponsiveScaleBox {
            CommonGradientBackground {
                // align compiles here only because the content lambda of CommonGradientBackground
                // has a box-style scope, and the fixed 360.dp width keeps the form narrow inside
                // ResponsiveScaleBox.
                Column(Modifier.width(360.dp).align(Alignment.Center), Arrangement.spacedBy(12.dp), Alignment.CenterHorizontally) {
                    Box(Modifier.size(64.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary), Alignment.Center) { LockIconBox() }
                    // Email uses a placeholder, which shows only while the field is empty, whereas
                    // the password field below uses a label.
                    OutlinedTextField(email, { email = it }, Modifier.fillMaxWidth(), placeholder = { EmailPlaceholderText() }, singleLine = true)
                    OutlinedTextField(
                        password, { password = it }, Modifier.fillMaxWidth(),
                        label = { PasswordLabelText() }, visualTransformation = PasswordVisualTransformation(), singleLine = true
                    )
                    // The server call runs inside the click handler and must return its Boolean
                    // before jawab acts; both fields are passed as typed, even when empty.
                    Button({ jawab(MasterAccountServer.register(email, password)) }, Modifier.fillMaxWidth()) { RegisterButtonText() }
                    // Only the email is sent, and a false result opens the same expiry dialog as a
                    // failed register.
                    TextButton({ jawab(MasterAccountServer.lupaPassword(email)) }) { ForgotPasswordText() }
                    // Clears only the two text fields and leaves info and the navigation stack
                    // unchanged.
                    TextButton({ email = ""; password = "" }) { ResetSettingText() }
                }
                // Tapping outside the dialog and pressing the close button both set info to false,
                // so the dialog can always be closed.
                if (info) AlertDialog({ info = false }, { TextButton({ info = false }) { Text("Tutup") } }, text = { LoginMasterInfo() })
            }
        }
    }
}

@Composable
private fun LoginMasterInfo() {
    // verticalScroll lets the tall content, including the 300.dp image, fit inside the dialog on
    // short screens.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text("Masa aktif aplikasi Anda telah habis.", style = MaterialTheme.typography.bodyMedium, fontWeight = FontWeight.SemiBold)
        Text(
            "Silakan segera transfer ke rekening berikut untuk perpanjangan:",
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        // A 0.3 alpha on surfaceVariant tints the account block lightly so it stands apart from
        // the text around it.
        Surface(shape = RoundedCornerShape(8.dp), color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.3f)) {
            Column(modifier = Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                // Each call passes a display name and an account number to BankAccountRow, one row
                // per account.
                BankAccountRow("BCA", "1234567890")
                BankAccountRow("Mandiri", "1234567890123")
                BankAccountRow("BNI", "0987654321")
                BankAccountRow("BRI", "123456789012345")
                HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))
                Text("A.N : Rina Wijaya", style = MaterialTheme.typography.bodySmall, fontWeight = FontWeight.Bold)
            }
        }

        Text("Atau scan QRIS:", style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {

            // painterResource loads the image through the generated Res accessor at a fixed 300.dp
            // square with rounded corners.
            Image(
                painter = painterResource(Res.drawable.QRIS),
                contentDescription = "QRIS Payment",
                modifier = Modifier.size(300.dp).clip(RoundedCornerShape(8.dp))
            )
        }
    }
}

@Composable
private fun EmailPlaceholderText() { Text("example@mail.com") }

@Composable
private fun PasswordLabelText() { Text("Password") }

@Composable
private fun LockIconBox() {
    Box(contentAlignment = Alignment.Center) {
        // A null contentDescription marks the icon as decorative, and the onPrimary tint contrasts
        // with the primary-coloured circle it sits in.
        Icon(Icons.Default.Lock, null, modifier = Modifier.size(32.dp), tint = MaterialTheme.colorScheme.onPrimary)
    }
}

@Composable
private fun RowScope.RegisterButtonText() {
    Text("REGISTER", fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
}

@Composable
private fun RowScope.ForgotPasswordText() {
    Text("Lupa Password?", color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.bodySmall)
}

@Composable
private fun RowScope.ResetSettingText() {
    // Secondary colour at 0.6 alpha with labelSmall makes the reset action look muted next to the
    // other actions.
    Text("Reset All Setting", color = MaterialTheme.colorScheme.secondary.copy(alpha = 0.6f), style = MaterialTheme.typography.labelSmall)
}

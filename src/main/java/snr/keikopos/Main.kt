/*
 * Starts the desktop app as one window titled Keiko POS, whose close button ends the program, with
 * a navigator that begins at LoginMasterScreen.
 */
package snr.keikopos

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import cafe.adriel.voyager.navigator.Navigator
import snr.keikopos.feature.LoginMasterScreen

fun main() = application {
    Window(::exitApplication, title = "Keiko POS") {
        MaterialTheme { Navigator(LoginMasterScreen()) }
    }
}

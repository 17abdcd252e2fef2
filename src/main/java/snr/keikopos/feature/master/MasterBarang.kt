package snr.keikopos.feature.master

import androidx.compose.runtime.Composable
import cafe.adriel.voyager.core.screen.Screen

class MasterBarangScreen : Screen {
    @Composable
    override fun Content() {
    }
}

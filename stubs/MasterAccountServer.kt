// Stand-in for the vendor's master-account (licence and sign-in) server, which can't be had here.
// It refuses every call, so the app never gets past the login check.
package snr.keikopos.feature

object MasterAccountServer {
    fun register(email: String, password: String): Boolean = false

    fun lupaPassword(email: String): Boolean = false
}

/*
 * Stand-in for the Google sign-in that Play services gives androidx.credentials on a device. The
 * manifest registers it the way the Play-services provider registers itself (a service's
 * CREDENTIAL_PROVIDER_KEY meta-data). It answers Google ID requests for the device's one local
 * account, the e-mail in the setting moki.google.account ("" for a device with no account), with an
 * unsigned ID token whose subject is derived from the e-mail.
 */
package signin

import android.content.Context
import android.os.CancellationSignal
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CreateCredentialRequest
import androidx.credentials.CreateCredentialResponse
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CredentialProvider
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.ClearCredentialException
import androidx.credentials.exceptions.CreateCredentialException
import androidx.credentials.exceptions.CreateCredentialUnsupportedException
import androidx.credentials.exceptions.GetCredentialException
import androidx.credentials.exceptions.NoCredentialException
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import java.security.MessageDigest
import java.util.Base64
import java.util.concurrent.Executor
import org.json.JSONObject

class LocalGoogleSignInProvider(private val context: Context) : CredentialProvider {

    override fun isAvailableOnDevice(): Boolean = true

    override fun onGetCredential(
        context: Context,
        request: GetCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<GetCredentialResponse, GetCredentialException>,
    ) {
        val email = System.getProperty("moki.google.account", "tester@example.com")
        // The option's server client ID and its filter by authorized accounts are ignored, so
        // every such request gets the account. Google's provider returns only accounts already
        // used with the app when that filter is on.
        val option = request.credentialOptions.firstOrNull { it is GetGoogleIdOption || it is GetSignInWithGoogleOption }
        if (email.isEmpty() || option == null) {
            executor.execute { callback.onError(NoCredentialException("no Google account on this device")) }
            return
        }
        val nonce = (option as? GetGoogleIdOption)?.nonce ?: (option as GetSignInWithGoogleOption).nonce
        val credential = GoogleIdTokenCredential.Builder()
            .setId(email)
            .setDisplayName(email.substringBefore('@'))
            .setIdToken(idToken(subjectOf(email), email, nonce))
            .build()
        executor.execute { callback.onResult(GetCredentialResponse(credential)) }
    }

    override fun onCreateCredential(
        context: Context,
        request: CreateCredentialRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException>,
    ) {
        executor.execute { callback.onError(CreateCredentialUnsupportedException("Google accounts are not made here")) }
    }

    override fun onClearCredential(
        request: ClearCredentialStateRequest,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        callback: CredentialManagerCallback<Void?, ClearCredentialException>,
    ) {
        executor.execute { callback.onResult(null) }
    }

    companion object {
        /** The account's stable subject: the first 21 decimal digits of the e-mail's SHA-256. */
        fun subjectOf(email: String): String =
            MessageDigest.getInstance("SHA-256").digest(email.lowercase().toByteArray())
                .joinToString("") { (it.toInt() and 0xff).toString() }.take(21)

        private fun idToken(subject: String, email: String, nonce: String?): String {
            val encoder = Base64.getUrlEncoder().withoutPadding()
            val header = JSONObject().put("alg", "none").put("typ", "JWT")
            // The token is unsigned, and its payload carries only sub, email and nonce, with no
            // iss, aud, iat or exp. A Google-issued ID token is signed and carries those claims.
            val payload = JSONObject().put("sub", subject).put("email", email).put("nonce", nonce ?: "")
            return encoder.encodeToString(header.toString().toByteArray()) + "." +
                encoder.encodeToString(payload.toString().toByteArray()) + "."
        }
    }
}

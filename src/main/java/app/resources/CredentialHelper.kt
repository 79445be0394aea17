package app.resources

import android.util.Base64
import androidx.credentials.Credential
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.exceptions.NoCredentialException
import androidx.fragment.app.FragmentActivity
import io.common.ext.currentFragmentActivity
import java.security.SecureRandom
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import util.ResourceHelper
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

/**
 * Generates a random token of the given [length] using secure random bytes.
 * Useful for creating nonces or tokens where uniqueness and unpredictability are important.
 */
fun generateRandomToken(length: Int = 32): String {
    val random = SecureRandom()
    val bytes = ByteArray(length).apply { random.nextBytes(this) }
    // URL-safe with no padding or line breaks, so 32 bytes encode to 43 characters.
    return Base64.encodeToString(bytes, Base64.NO_WRAP or Base64.URL_SAFE or Base64.NO_PADDING)
}

/**
 * Read once, when the file's class is initialised, and exposed as a plain static field.
 */
@JvmField
val serverClientId = ResourceHelper.getString(Strings.serviceClientId)

/**
 * Reads the `sub` claim from the credential's ID token payload.
 * Falls back to the credential's id when the token has no payload part.
 */
suspend fun extractSubject(credential: Credential?): String? = withContext(Dispatchers.IO) {
    val data = credential?.data ?: return@withContext null
    val trustedCredential = GoogleIdTokenCredential.createFrom(data)
    val id = trustedCredential.id
    try {
        // The payload is the second dot-separated segment; a token with no dot returns the
        // credential id instead of a subject.
        val jwtParts = trustedCredential.idToken.split(".")
        if (jwtParts.size > 1) JSONObject(
            String(
                Base64.decode(jwtParts[1], Base64.URL_SAFE),
                charset = Charsets.UTF_8
            )
        ).getString("sub") else id
    } catch (e: Exception) {
        // A bad payload, or one with no "sub" key, returns null here rather than the credential
        // id.
        null
    }
}

/**
 * Requests a credential using the service client id.
 * Returns the fetched credential or null if the request fails.
 */
suspend fun fetchCredential(): Credential? {
    val context: FragmentActivity = currentFragmentActivity() ?: return null
    return try {
        val googleIdOption = GetSignInWithGoogleOption.Builder(serverClientId).build()
        GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
        val request: GetCredentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
        val credentialManager = CredentialManager.create(context)
        val result = credentialManager.getCredential(context, request)
        result.credential
    } catch (e: Exception) {
        null
    }
}

/**
 * Requests a credential and returns its subject identifier.
 *
 * If no credential is available, falls back to [fetchCredential].
 */
suspend fun signIn(): String? {
    val context: FragmentActivity = currentFragmentActivity() ?: return null
    val googleIdOption = GetGoogleIdOption.Builder()
        .setServerClientId(serverClientId)
        .setNonce(generateRandomToken())
        .setFilterByAuthorizedAccounts(false)
        .setAutoSelectEnabled(true)
        .build()
    val request = GetCredentialRequest.Builder()
        .addCredentialOption(googleIdOption)
        .build()
    return try {
        val credential = CredentialManager.create(context)
            .getCredential(context = context, request = request)
            .credential
        // extractSubject switches to the IO dispatcher itself, so the caller's dispatcher does not
        // matter.
        extractSubject(credential)
    } catch (e: Throwable) {
        // Only NoCredentialException falls through to the second request; any other failure is
        // printed and ends sign-in with null.
        if (e !is NoCredentialException) {
            e.printStackTrace()
            return null
        }
        extractSubject(fetchCredential())
    }
}

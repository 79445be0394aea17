/*
 * Builds restore-credential clients by constructing InternalRestoreCredentialClient with the given
 * context, so each call returns a new client. @JvmStatic lets Java callers call it without
 * INSTANCE.
 */
package credential

import android.content.Context
import com.google.android.gms.auth.blockstore.restorecredential.RestoreCredentialClient
import com.google.android.gms.auth.blockstore.restorecredential.internal.InternalRestoreCredentialClient

/**
 * Creates restore-credential clients.
 */
object CredentialClientFactory {
  /**
   * Returns a client backed by [InternalRestoreCredentialClient].
   */
  @JvmStatic
  fun createClient(context: Context): RestoreCredentialClient {
    return InternalRestoreCredentialClient(context)
  }
}

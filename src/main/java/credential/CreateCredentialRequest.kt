package credential

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Represents a request to create a credential.
 */
class CreateCredentialRequest(val requestBundle: Bundle) : n6.a_2() {

  /**
   * Parceling is delegated to the matching creator, which also backs CREATOR below.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    CreateCredentialRequestCreator.c(this, dest, flags)
  }

  companion object {
    /**
     * Android finds a parcelable's reader through this static CREATOR field.
     */
    @JvmField val CREATOR: Parcelable.Creator<CreateCredentialRequest> = CreateCredentialRequestCreator()
  }
}

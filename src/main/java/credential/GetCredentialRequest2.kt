/*
 * A Parcelable that carries a get-credential request as a Bundle. writeToParcel passes the object,
 * parcel and flags to GetCredentialRequest2Creator.c, and a GetCredentialRequest2Creator instance,
 * exposed as CREATOR, rebuilds it from a Parcel.
 */
package credential

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable

/**
 * Represents a request to get a credential.
 */
class GetCredentialRequest2(val requestBundle: Bundle) : AbstractSafeParcelable() {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    GetCredentialRequest2Creator.c(this, dest, flags)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<GetCredentialRequest2> = GetCredentialRequest2Creator()
  }
}

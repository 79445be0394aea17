/*
 * A Parcelable that carries an authenticate request as a Bundle. writeToParcel passes the object,
 * parcel and flags to AuthenticateRequestCreator.c, and an instance of that creator, exposed as
 * CREATOR, reads it back.
 */
package credential

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable

/**
 * Represents an authenticate request.
 */
class AuthenticateRequest(val requestBundle: Bundle) : AbstractSafeParcelable() {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    AuthenticateRequestCreator.c(this, dest, flags)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AuthenticateRequest> = AuthenticateRequestCreator()
  }
}

/*
 * A Parcelable that carries an authenticate response as a Bundle. Writing hands the object, parcel
 * and flags to AuthenticateResponseCreator.c, and an AuthenticateResponseCreator instance, exposed
 * as CREATOR, rebuilds it from a Parcel.
 */
package credential

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable

/**
 * Represents an authenticate response.
 */
class AuthenticateResponse(val responseBundle: Bundle) : AbstractSafeParcelable() {

  override fun writeToParcel(dest: Parcel, flags: Int) {
    AuthenticateResponseCreator.c(this, dest, flags)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AuthenticateResponse> = AuthenticateResponseCreator()
  }
}

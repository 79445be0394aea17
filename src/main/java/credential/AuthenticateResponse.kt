package credential

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Represents an authenticate response.
 */
class AuthenticateResponse(val responseBundle: Bundle) : n6.a_2() {

  /**
   * Parceling is delegated to the matching creator, which also backs CREATOR.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    AuthenticateResponseCreator.c(this, dest, flags)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AuthenticateResponse> = AuthenticateResponseCreator()
  }
}

package credential

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/**
 * Represents an authenticate request.
 */
class AuthenticateRequest(val requestBundle: Bundle) : n6.a_2() {

  /**
   * Parceling is delegated to the matching creator, which also backs CREATOR.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    AuthenticateRequestCreator.c(this, dest, flags)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<AuthenticateRequest> = AuthenticateRequestCreator()
  }
}

/*
 * Parcels each credential request and response as a SafeParcel object holding a single Bundle.
 * writeBundleParcel emits the object header, field 1 and the size, and readBundleParcel walks the
 * fields back. Each creator reads through readBundleParcel and writes through its static c, so the
 * wire format lives in those two functions alone. Writer and reader must agree on field id 1;
 * changing it on one side makes the other side read an empty Bundle.
 */
package credential

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/*
 * The SafeParcelable creators of the credential requests and responses. Each of those objects is
 * one Bundle, parceled as SafeParcel field 1.
 */

/** Writes [bundle] as the one field (1) of a SafeParcel object. */
internal fun writeBundleParcel(bundle: Bundle, dest: Parcel) {
  // beginObjectHeader returns the position of the size placeholder. finishObjectHeader needs that
  // position to back-fill the object's length, which is what lets a reader find the end.
  val start = SafeParcelWriter.beginObjectHeader(dest)
  SafeParcelWriter.writeBundle(dest, 1, bundle, false)
  SafeParcelWriter.finishObjectHeader(dest, start)
}

/** Reads the Bundle of field 1 back (an empty one if absent), skipping unknown fields. */
internal fun readBundleParcel(source: Parcel): Bundle {
  // validateObjectHeader reads the size and returns the end offset. The loop stops there, which
  // leaves the Parcel positioned just after this object.
  val end = SafeParcelReader.validateObjectHeader(source)
  var bundle: Bundle? = null
  while (source.dataPosition() < end) {
    val header = SafeParcelReader.readHeader(source)
    // If field 1 appears twice, the later one replaces the earlier.
    if (SafeParcelReader.getFieldId(header) == 1) {
      bundle = SafeParcelReader.createBundle(source, header)
    } else {
      // Other fields are skipped by the size in their header, so an object written with extra
      // fields still reads.
      SafeParcelReader.skipUnknownField(source, header)
    }
  }
  // ensureAtEnd checks that the position landed exactly on end. When field 1 is absent, a fresh
  // empty Bundle is returned, so callers never get null.
  SafeParcelReader.ensureAtEnd(source, end)
  return bundle ?: Bundle()
}

class AuthenticateRequestCreator : Parcelable.Creator<AuthenticateRequest> {
  override fun createFromParcel(source: Parcel): AuthenticateRequest = AuthenticateRequest(readBundleParcel(source))

  override fun newArray(size: Int): Array<AuthenticateRequest?> = arrayOfNulls(size)

  companion object {
    // Static writer: for each type, only its requestBundle or responseBundle is written, as field
    // 1.
    @JvmStatic
    fun c(value: AuthenticateRequest, dest: Parcel, flags: Int) = writeBundleParcel(value.requestBundle, dest)
  }
}

class AuthenticateResponseCreator : Parcelable.Creator<AuthenticateResponse> {
  override fun createFromParcel(source: Parcel): AuthenticateResponse = AuthenticateResponse(readBundleParcel(source))

  override fun newArray(size: Int): Array<AuthenticateResponse?> = arrayOfNulls(size)

  companion object {
    @JvmStatic
    fun c(value: AuthenticateResponse, dest: Parcel, flags: Int) = writeBundleParcel(value.responseBundle, dest)
  }
}

class CreateCredentialRequestCreator : Parcelable.Creator<CreateCredentialRequest> {
  override fun createFromParcel(source: Parcel): CreateCredentialRequest = CreateCredentialRequest(readBundleParcel(source))

  override fun newArray(size: Int): Array<CreateCredentialRequest?> = arrayOfNulls(size)

  companion object {
    @JvmStatic
    fun c(value: CreateCredentialRequest, dest: Parcel, flags: Int) = writeBundleParcel(value.requestBundle, dest)
  }
}

class CreateCredentialResponseCreator : Parcelable.Creator<CreateCredentialResponse> {
  override fun createFromParcel(source: Parcel): CreateCredentialResponse = CreateCredentialResponse(readBundleParcel(source))

  override fun newArray(size: Int): Array<CreateCredentialResponse?> = arrayOfNulls(size)

  companion object {
    @JvmStatic
    fun c(value: CreateCredentialResponse, dest: Parcel, flags: Int) = writeBundleParcel(value.responseBundle, dest)
  }
}

class GetCredentialRequest2Creator : Parcelable.Creator<GetCredentialRequest2> {
  override fun createFromParcel(source: Parcel): GetCredentialRequest2 = GetCredentialRequest2(readBundleParcel(source))

  override fun newArray(size: Int): Array<GetCredentialRequest2?> = arrayOfNulls(size)

  companion object {
    @JvmStatic
    fun c(value: GetCredentialRequest2, dest: Parcel, flags: Int) = writeBundleParcel(value.requestBundle, dest)
  }
}

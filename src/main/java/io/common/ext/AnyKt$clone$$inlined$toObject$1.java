/*
 * Gson TypeToken whose captured type is Object, so getType returns Object.
 */
package io.common.ext;

import com.google.gson.reflect.TypeToken;

public final class AnyKt$clone$$inlined$toObject$1 extends TypeToken<Object> {}

/*
 * Gson TypeToken subclass capturing Object as its type, for reflection-based parsing.
 */
package io.common.ext;

import com.google.gson.reflect.TypeToken;

public final class AnyKt$toObject$type$1 extends TypeToken<Object> {}

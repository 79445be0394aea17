/*
 * Gson type token that captures RefreshToken as a reflective type for deserialization.
 */
package com.star.moki.net;

import com.google.gson.reflect.TypeToken;

import app.model.RefreshToken;

public final class NewTokenTypeToken extends TypeToken<RefreshToken> {}

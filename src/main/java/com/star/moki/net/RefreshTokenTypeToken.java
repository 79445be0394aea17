/*
 * Gson TypeToken subclass that captures the generic RefreshToken type for parsing JSON.
 */
package com.star.moki.net;

import com.google.gson.reflect.TypeToken;

import app.model.RefreshToken;

public final class RefreshTokenTypeToken extends TypeToken<RefreshToken> {}

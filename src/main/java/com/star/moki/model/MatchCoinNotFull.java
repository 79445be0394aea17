/*
 * Empty model class, kept from shrinking, holding only a Compose stability constant.
 */
package com.star.moki.model;

import androidx.annotation.Keep;
import androidx.compose.runtime.internal.StabilityInferred;

@Keep
@StabilityInferred(parameters = 1)
public final class MatchCoinNotFull {
    public static final int $stable = 0;
}

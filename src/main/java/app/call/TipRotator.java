/*
 * Hands out five formatted tips in turn: tips builds the list lazily through createTips on first
 * use, and nextTip reads the shared static index, returns that tip and advances the index with
 * wrap-around.
 */
package app.call;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import io.common.ext.MiscExtKt;

import app.resources.StringIds;

import java.util.List;

public final class TipRotator {

    public static final TipRotator INSTANCE = new TipRotator();

    public static final Lazy tips = LazyKt.lazy(TipRotator::createTips);

    public static int index = 0;

    public static List createTips() {
       return CollectionsKt.listOf(new String[]{
           MiscExtKt.formatString(StringIds.TIP_FIRST),
           MiscExtKt.formatString(StringIds.TIP_SECOND),
           MiscExtKt.formatString(StringIds.TIP_THIRD),
           MiscExtKt.formatString(StringIds.TIP_FOURTH),
           MiscExtKt.formatString(StringIds.TIP_FIFTH)
       });
    }

    public final List<String> getTips() {
        return (List<String>) tips.getValue();
    }

    /**
     * Example: at index 4 the fifth tip is returned and index becomes 5, which equals the size, so
     * it resets to 0.
     */
    public final String nextTip() {
        final String it = getTips().get(index);
        if (++index >= getTips().size()) {
            index = 0;
        }
        return it;
    }
}

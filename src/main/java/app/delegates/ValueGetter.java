/*
 * Read-only delegate contract that yields a value for a receiver and a KProperty.
 */
package app.delegates;

import kotlin.reflect.KProperty;

public interface ValueGetter {
   Object getValue(Object thisRef, KProperty<?> property);
}

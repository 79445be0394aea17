/*
 * Extends ValueGetter's read with setValue, making a read-write Kotlin property delegate.
 */
package app.delegates;

import kotlin.reflect.KProperty;

public interface ValueAccessor extends ValueGetter {
   @Override
   Object getValue(Object thisRef, KProperty<?> property);

   void setValue(Object thisRef, KProperty<?> property, Object value);
}

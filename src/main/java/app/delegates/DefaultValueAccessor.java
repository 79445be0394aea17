package app.delegates;

import kotlin.reflect.KProperty;

/**
 * A delegate that keeps one value: getValue gives what setValue stored last (null before).
 */
public class DefaultValueAccessor implements ValueAccessor {
   private volatile Object value;

   @Override
   public Object getValue(Object thisRef, KProperty<?> property) {
      return value;
   }

   @Override
   public void setValue(Object thisRef, KProperty<?> property, Object value) {
      this.value = value;
   }
}

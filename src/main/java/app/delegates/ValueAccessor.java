package app.delegates;

import reflection.PropertyReference;

/**
 * Adds setValue and redeclares getValue with an unchanged signature.
 */
public interface ValueAccessor extends ValueGetter {
   @Override
   Object getValue(Object thisRef, PropertyReference property);

   void setValue(Object thisRef, PropertyReference property, Object value);
}

package app.delegates;

import reflection.PropertyReference;

/**
 * This is the read-only half; ValueAccessor extends it with setValue.
 */
public interface ValueGetter {
   Object getValue(Object thisRef, PropertyReference property);
}

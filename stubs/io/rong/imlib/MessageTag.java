// Stand-in for the RongCloud IM SDK's MessageTag annotation, which no registry serves: it names a
// message content type on the wire (value, the "object name") and says how the SDK treats it (flag).
package io.rong.imlib;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a {@link io.rong.imlib.model.MessageContent} class. {@link #value()} is the object name sent
 * with every message of the type and used to find the class when one arrives; {@link #flag()} is a
 * set of bits: {@link #ISPERSISTED} keeps the message in the local history, {@link #ISCOUNTED} also
 * counts it as unread; {@link #STATUS} (16) marks a status message, which is delivered but never
 * stored.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface MessageTag {
    /** Kept in the local history. */
    int ISPERSISTED = 1;
    /** Kept in the local history and counted as unread (includes {@link #ISPERSISTED}). */
    int ISCOUNTED = 3;
    /** A status message: delivered to the receive listener, never stored. */
    int STATUS = 16;

    String value();

    int flag() default 0;
}

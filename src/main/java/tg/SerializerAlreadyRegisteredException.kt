/*
 * Signals a clashing serializer registration; the two-class constructor names the concrete class
 * and the base class's scope.
 */
package tg

import kotlin.reflect.KClass

public class SerializerAlreadyRegisteredException : IllegalArgumentException {
    public constructor(msg: String) : super(msg)

    public constructor(baseClass: KClass<*>, concreteClass: KClass<*>) : this(
        "Serializer for $concreteClass already registered in the scope of $baseClass"
    )
}

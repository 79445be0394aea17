/*
 * Declares the lookups a serializer collection answers: contextual by class and type arguments,
 * and polymorphic by base class with a serial name or a runtime value. It also has an emptiness
 * check and copies its entries into a library collector.
 */
package tg

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy
import kotlin.reflect.KClass

internal abstract class SerializersModuleCollector {

    abstract fun getContextual(
        kClass: KClass<*>,
        typeArgumentsSerializers: List<KSerializer<*>> = emptyList()
    ): KSerializer<*>?

    abstract fun isEmpty(): Boolean

    abstract fun findPolymorphicSerializerOrNull(baseClass: KClass<*>, serializedClassName: String): DeserializationStrategy<*>?

    abstract fun findPolymorphicSerializer(baseClass: KClass<*>, value: Any): SerializationStrategy<*>?

    abstract fun registerTo(target: kotlinx.serialization.modules.SerializersModuleCollector)
}

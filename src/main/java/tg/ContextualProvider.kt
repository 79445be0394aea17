/*
 * Resolves a serializer for a contextual type. Argless ignores the type arguments and returns its
 * fixed serializer, while WithTypeArguments builds one by passing the type-argument serializers to
 * its function.
 */
package tg

import kotlinx.serialization.KSerializer

internal sealed class ContextualProvider {
    class Argless(val serializer: KSerializer<*>): ContextualProvider() {
        override fun resolve(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> {
            return serializer
        }

        /**
         * Argless values with equal serializers compare equal, while WithTypeArguments keeps
         * identity equality.
         */
        override fun equals(other: Any?): Boolean {
            return other is Argless && other.serializer == serializer
        }

        override fun hashCode(): Int {
            return serializer.hashCode()
        }
    }

    class WithTypeArguments(val provider: (List<KSerializer<*>>) -> KSerializer<*>): ContextualProvider() {
        override fun resolve(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*> {
            return provider.invoke(typeArgumentsSerializers)
        }
    }

    abstract fun resolve(typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<*>
}

// Stand-in for the runtime library, written from this project's callers.
package aws.smithy.kotlin.runtime.serde

enum class SerialKind { String, Integer, Boolean, Double, List, Struct, Timestamp }

interface FieldTrait

class SdkFieldDescriptor(val kind: SerialKind, vararg traits: FieldTrait) {
    internal val traits: List<FieldTrait> = traits.toList()
}

class SdkObjectDescriptor private constructor(internal val traits: List<FieldTrait>) {
    companion object {
        fun build(block: DslBuilder.() -> Unit): SdkObjectDescriptor = SdkObjectDescriptor(DslBuilder().apply(block).traits)
    }

    class DslBuilder internal constructor() {
        internal val traits = mutableListOf<FieldTrait>()

        // Registration only: form bodies are written in call order, not in field order.
        fun field(field: SdkFieldDescriptor) {}

        fun trait(trait: FieldTrait) {
            traits += trait
        }
    }
}

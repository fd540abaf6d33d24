package json

import kotlinx.serialization.json.JsonBuilder

/** The Json settings the config is decoded with: unknown keys are skipped, lenient input is accepted. */
class JsonSetup(val caseId: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        // Skipping unknown keys lets the config carry fields the model lacks.
        builder.ignoreUnknownKeys = true
        builder.isLenient = true
    }
}

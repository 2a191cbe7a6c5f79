/*
 * Holds the ecpm string read from JSON, empty when absent, for subclasses to inherit.
 */
package app.reward.model2

import app.json.JsonField

open class BaseConfig(
    @JsonField("ecpm")
    private val ecpm: String = "",
)

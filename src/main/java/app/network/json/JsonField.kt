package app.network.json

/** The JSON field-name annotation the models carry: Gson's SerializedName. */
typealias JsonField = com.google.gson.annotations.SerializedName

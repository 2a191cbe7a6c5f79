package app.json.reflect

/** Captures a generic type through an anonymous subclass: Gson's TypeToken. */
typealias TypeCapture<T> = com.google.gson.reflect.TypeToken<T>

package reflect

/** Captures a generic type through an anonymous subclass: Gson's TypeToken. */
typealias TypeHolder<T> = com.google.gson.reflect.TypeToken<T>

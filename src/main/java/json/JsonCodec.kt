package json

/** The app's JSON codec is Gson. */
typealias JsonCodec = com.google.gson.Gson

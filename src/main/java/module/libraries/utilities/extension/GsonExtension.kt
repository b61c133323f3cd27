/*
 * Wraps Gson parsing and serialization in String and generic extensions, each creating a fresh
 * Gson per call so no parser state is shared. Most parse variants catch the parse failure and
 * return a fallback: a factory result, a default, an empty list or a reflective new instance. The
 * TypeToken variant has no fallback. Small list-mapping and null-guard helpers sit alongside.
 */
package module.libraries.utilities.extension

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

inline fun <reified T> String.fromJson(newInstance: () -> T): T {
    val stringSource = this
    return try {
        // T::class.java is the erased class, so any generic arguments of T are lost; only
        // JsonParseException, which includes JsonSyntaxException, triggers the factory.
        Gson().fromJson(stringSource, T::class.java)
    } catch (jsonParseException: JsonParseException) {
        newInstance.invoke()
    }
}

inline fun <reified T> String.fromJson(defaultValue: T): T {
    val stringSource = this
    return try {
        Gson().fromJson(stringSource, T::class.java)
    } catch (jsonParseException: JsonParseException) {
        defaultValue
    }
}

/**
 * Malformed JSON or a NullPointerException yields an empty list, while other JsonParseException
 * subtypes propagate.
 */
fun <A> String.fromJson(type: Type): List<A> = try {
    Gson().fromJson(this, type)
} catch (e: JsonSyntaxException) {
    listOf()
} catch (e: NullPointerException) {
    listOf()
}

/**
 * The anonymous TypeToken subclass captures the full reified T, generics included, and parse
 * errors reach the caller.
 */
inline fun <reified T> String.fromJson(): T =
    Gson().fromJson(this, object : TypeToken<T>() {}.type)

fun <A> String.fromJson(classOf: Class<A>): A = try {
    Gson().fromJson(this, classOf)
} catch (jsonParseException: JsonParseException) {
    // The fallback needs an accessible no-arg constructor, otherwise the reflective call throws.
    classOf.newInstance()
}

fun <T> T.toStringJson(): String = Gson().toJson(this)

fun <Source, Target> List<Source>.transform(transformFunc: (Source) -> Target): List<Target> {
    val result = ArrayList<Target>()
    this.forEach { source ->
        result.add(transformFunc(source))
    }
    return result
}

inline fun <reified T> T.getTypeToken(): Type = object : TypeToken<T>() {}.type

inline fun <T : Any> withNotNull(value: T?, func: (T) -> Unit) {
    if (value != null) {
        func(value)
    }
}

/**
 * The receiver is passed both as lambda receiver and as argument, so the block can use this or it;
 * for null nothing runs.
 */
inline fun <T : Any> T?.withNotNull(func: T.(T) -> Unit) {
    if (this != null) {
        func(this, this)
    }
}

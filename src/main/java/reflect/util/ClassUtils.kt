/*
 * Converts between Kotlin and Java class objects, turning primitive Java classes into their boxed
 * wrapper classes.
 */
package reflect.util

import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass as KClassRef

fun <T : Any> KClassRef<T>.toWrapperClass(): Class<T> {
    // Reads jClass through the Kotlin runtime's internal ClassBasedDeclarationContainer. For
    // Int::class this is the primitive int, which is mapped below to java.lang.Integer.
    val primitiveClass = (this as ClassBasedDeclarationContainer).jClass
    if (!primitiveClass.isPrimitive) return primitiveClass as Class<T>
    // primitive classes are mapped to their boxed counterparts
    var type: Class<*> = primitiveClass
    when (primitiveClass.name) {
        "int" -> type = Integer::class.java
        "short" -> type = Short::class.javaObjectType
        "byte" -> type = Byte::class.javaObjectType
        "long" -> type = Long::class.javaObjectType
        "double" -> type = Double::class.javaObjectType
        "float" -> type = Float::class.javaObjectType
        "boolean" -> type = Boolean::class.javaObjectType
        "char" -> type = Character::class.java
        "void" -> type = Void::class.java
    }
    // A primitive name not listed above keeps the primitive class. The cast is unchecked.
    return type as Class<T>
}

fun <T : Any> Class<T>.toKotlinClass(): KClassRef<T> {
    // Delegates to the Kotlin runtime's Reflection factory, then casts without a check.
    return Reflection.getOrCreateKotlinClass(this) as KClassRef<T>
}

package reflect.util

import kotlin.jvm.internal.c_2
import kotlin.jvm.internal.m_2
import reflection.KClassRef

fun <T> KClassRef<T>.toWrapperClass(): Class<T> {
    val primitiveClass = (this as c_2).b()
    // Non-primitive classes come back unchanged.
    if (!primitiveClass.isPrimitive) return primitiveClass as Class<T>
    // primitive classes are mapped to their boxed counterparts
    var type: Class<*> = primitiveClass
    when (primitiveClass.name) {
        "int" -> type = Integer::class.java
        "short" -> type = java.lang.Short::class.java
        "byte" -> type = java.lang.Byte::class.java
        "long" -> type = java.lang.Long::class.java
        "double" -> type = java.lang.Double::class.java
        "float" -> type = java.lang.Float::class.java
        "boolean" -> type = java.lang.Boolean::class.java
        "char" -> type = Character::class.java
        "void" -> type = java.lang.Void::class.java
    }
    // For example, an int class gives java.lang.Integer. A primitive name not listed keeps the
    // primitive class.
    return type as Class<T>
}

fun <T> Class<T>.toKotlinClass(): KClassRef<T> {
    return m_2.b(this) as KClassRef<T>
}

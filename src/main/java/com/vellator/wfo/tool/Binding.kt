/*
 * Creates ViewBinding instances by reflection. For an activity or another object, it reads the
 * type arguments of the object's direct generic superclass and takes the first one whose raw class
 * is a ViewBinding. It then calls that class's static inflate(LayoutInflater) or bind(View). The
 * reified variant skips the lookup and uses its type parameter directly, while getRawType reduces
 * each type argument to a Class so the assignability check can run.
 */
package com.vellator.wfo.tool

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.vellator.wfo.base.ui.BaseBindingActivity
import java.lang.reflect.Array
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

object Binding {
    fun <V : ViewBinding> getBinding(activity: BaseBindingActivity<V>): V {
        var binding: V? = null
        // The direct superclass must itself be parameterized, for example
        // BaseBindingActivity<SomeBinding>, because type arguments are read from it alone.
        val superType = activity.javaClass.genericSuperclass as ParameterizedType?
        superType?.actualTypeArguments?.map {
            getRawType(it)
        }?.firstOrNull {
            ViewBinding::class.java.isAssignableFrom(it)
        }?.let {
            if (ViewBinding::class.java.isAssignableFrom(it)) {
                // The class is passed as the invoke receiver, and Java ignores it for the static
                // inflate method.
                val reflectMethod = it.getDeclaredMethod("inflate", LayoutInflater::class.java)
                binding = reflectMethod.invoke(it, activity.layoutInflater) as V
                // The inflated root becomes the activity's content view, so callers need not call
                // setContentView themselves.
                activity.setContentView(binding!!.root)
            }
        }
        // When no type argument is a ViewBinding, binding stays null and the !! throws
        // NullPointerException.
        return binding!!
    }

    /**
     * Uses the same superclass lookup as above, but binds an existing view instead of inflating
     * one, and sets no content view.
     */
    fun <V : ViewBinding?> getBinding(any: Any, view: View): V {
        var binding: V? = null
        val superType = any.javaClass.genericSuperclass as ParameterizedType?
        superType?.actualTypeArguments?.map {
            getRawType(it)
        }?.firstOrNull {
            ViewBinding::class.java.isAssignableFrom(it)
        }?.let {
            if (ViewBinding::class.java.isAssignableFrom(it)) {
                val reflectMethod = it.getDeclaredMethod("bind", View::class.java)
                binding = reflectMethod.invoke(it, view) as V
            }
        }
        return binding!!
    }


    inline fun <reified V : ViewBinding?> binding(view: View): V {
        var binding: V? = null
        // V is reified, so its class is available here without any superclass inspection.
        val vbClass = V::class.java
        if (ViewBinding::class.java.isAssignableFrom(vbClass)) {
            val reflectMethod = vbClass.getDeclaredMethod("bind", View::class.java)
            binding = reflectMethod.invoke(vbClass, view) as V
        }
        return binding!!
    }


    /**
     * 获取传入的泛型的真实类型
     */
    private fun getRawType(type: Type?): Class<*> {
        // A type variable maps to Any and never passes the ViewBinding check, while a wildcard
        // resolves to its first upper bound.
        return when (type) {
            is Class<*> -> type

            is ParameterizedType -> {
                type.rawType as Class<*>
            }

            is GenericArrayType -> {
                val componentType = type.genericComponentType
                // An empty array of the component's raw class yields the matching array class; for
                // example, List<String>[] becomes List[].
                Array.newInstance(getRawType(componentType), 0).javaClass
            }

            is TypeVariable<*> -> Any::class.java

            is WildcardType -> getRawType(type.upperBounds[0])
            else -> {
                val className = if (type == null) "null" else type.javaClass.name
                throw IllegalArgumentException(
                    "Expected a Class, ParameterizedType, or"
                            + " GenericArrayType, but <" + type + "> is of type " + className
                )
            }
        }
    }
}

package com.vellator.wfo.tool.live

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Events by key (IBaseLiveConst.kt), delivered to observers while their owner is active. An
 * observer gets only what is posted after it started observing.
 */
object LiveDataBus {

    /**
     * Every post wraps its value in a new Event, so identity tells posts apart even when they
     * carry equal values.
     */
    private class Event(val value: Any?)

    private val buses = HashMap<String, MutableLiveData<Event>>()

    private fun bus(key: String) = synchronized(buses) { buses.getOrPut(key) { MutableLiveData() } }

    fun observeUnit(key: String, owner: LifecycleOwner, block: () -> Unit) {
        observeObject(key, owner, Any::class.java) { block() }
    }

    fun <T> observeObject(key: String, owner: LifecycleOwner, clazz: Class<T>, block: (T) -> Unit) {
        val liveData = bus(key)
        // The value held at subscribe time is skipped: LiveData would replay it to the new
        // observer at once.
        val before = liveData.value
        liveData.observe(owner) { event ->
            if (event !== before) {
                @Suppress("UNCHECKED_CAST")
                block(event.value as T)
            }
        }
    }

    fun postUnit(key: String) {
        bus(key).postValue(Event(Unit))
    }

    fun <T> postObject(key: String, clazz: Class<T>, value: T?) {
        bus(key).postValue(Event(value))
    }
}

/*
 * Builds one instance lazily with double-checked locking; arguments after the first call are
 * ignored and creator is dropped once used.
 */
package com.branetor.mobile.commoncomponents.singletons

open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T =
        instance ?: synchronized(this) {
            instance ?: creator!!(arg).also {
                instance = it
                creator = null
            }
        }
}

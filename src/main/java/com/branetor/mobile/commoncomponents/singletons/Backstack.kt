/*
 * Keeps an ordered list of activity class names: each creation appends a name, each finish removes
 * one, and readers get a copy.
 */
package com.branetor.mobile.commoncomponents.singletons

import java.util.ArrayList
import java.util.Collections

object Backstack {
    private val backStack : MutableList<String> = Collections.synchronizedList(ArrayList())

    @Synchronized
    fun activityFinished(activityClassName: String) {
        backStack.run {
            // Only the last match is removed, so with [A, B, A] finishing A leaves [A, B].
            val ind = lastIndexOf(activityClassName)
            if (ind != -1)
                removeAt(ind)
        }
    }

    @Synchronized
    fun activityCreated(activityClassName: String) {
        backStack.add(activityClassName)
    }

    fun getBackStack() : List<String> {
        return ArrayList(backStack)
    }
}

/*
 * Collects recap days and merges them by date. A day whose date is already present adds its
 * on-duty time to the existing entry and applies its reset if it is a cycle reset. A new date is
 * appended, and a null date is dropped. Indexing, iteration and sort work directly on the held
 * list.
 */
package com.branetor.eldmain.core.dutystatus.dutyStatusSelection

import androidx.compose.runtime.internal.StabilityInferred
import com.branetor.eldmain.core.events.RecapDay
import java.io.Serializable

@StabilityInferred(parameters = 0)
class RecapContainer : Iterable<RecapDay>, Serializable {
    private val recapDays: ArrayList<RecapDay>

    fun add(recapDay: RecapDay) {
        var found = false
        // There is no break, so every stored entry with a matching date is merged into.
        for (recapDay1 in recapDays) {
            if (recapDay1.date == recapDay.date) {
                recapDay1.addOnDutyMillis(recapDay.onDutyTime)
                if (recapDay.isCycleReset) {
                    recapDay1.applyReset(recapDay.hourReset)
                }
                found = true
            }
        }
        if (!found && recapDay.date != null) {
            recapDays.add(recapDay)
        }
    }

    fun size(): Int {
        return recapDays.size
    }

    operator fun get(index: Int): RecapDay {
        return recapDays[index]
    }

    override fun iterator(): MutableIterator<RecapDay> {
        return recapDays.iterator()
    }

    fun sort() {
        recapDays.sort()
    }

    fun areAllDaysInListCreatedInDB(): Boolean {
        for (day in recapDays) {
            // Returns true for an empty container.
            if (!day.isDayCreated) {
                return false
            }
        }
        return true
    }

    init {
        recapDays = ArrayList()
    }
}

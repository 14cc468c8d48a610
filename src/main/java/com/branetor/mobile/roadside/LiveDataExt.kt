/*
 * Merges two LiveData sources into one whose value comes from the zipper. A value is emitted only
 * once both sources have delivered a non-null value since the previous emission, and both counters
 * then reset.
 */
package com.branetor.mobile.roadside

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class LiveDataExt {
    companion object {
        fun <T1, T2, R> zip2(
            src1: LiveData<T1>,
            src2: LiveData<T2>,
            zipper: (T1, T2) -> R?
        ): LiveData<R> {
            val data = MediatorLiveData<R>()

            var src1Version = 0
            var src2Version = 0

            var lastSrc1: T1? = null
            var lastSrc2: T2? = null

            fun updateValueIfNeeded() {
                val src1Value = lastSrc1
                val src2Value = lastSrc2
                // A null emission still raises its counter but blocks output until a non-null
                // value follows. For example, if src1 emits twice and src2 once, there is one
                // result, built from src1's second value.
                if (src1Version > 0 && src2Version > 0 && src1Value != null && src2Value != null) {
                    data.value = zipper(src1Value, src2Value)
                    src1Version = 0
                    src2Version = 0
                }
            }

            data.addSource(src1) {
                lastSrc1 = it
                src1Version++
                updateValueIfNeeded()
            }
            data.addSource(src2) {
                lastSrc2 = it
                src2Version++
                updateValueIfNeeded()
            }

            return data
        }

    }
}

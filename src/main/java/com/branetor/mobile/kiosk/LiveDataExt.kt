/*
 * Combines two LiveData sources into one that recomputes a zipped value whenever either source
 * emits, once both hold a non-null value.
 */
package com.branetor.mobile.kiosk

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

class LiveDataExt {
    companion object {
        /**
         * Example: src1 emits "a" before src2 has emitted, so nothing is set; src2 then emits 1,
         * giving zipper("a", 1); a later "b" from src1 gives zipper("b", 1).
         */
        fun <T1, T2, R> zip2(src1: LiveData<T1>, src2: LiveData<T2>, zipper: (T1, T2) -> R): LiveData<R> {
            val data = MediatorLiveData<R>()

            var src1Version = 0
            var src2Version = 0

            var lastSrc1: T1? = null
            var lastSrc2: T2? = null

            // Emits a zipped value once both sources have a value and at least one changed
            fun updateValueIfNeeded() {
                if (src1Version > 0 || src2Version > 0) {
                    val lastSrc1Cached = lastSrc1
                    val lastSrc2Cached = lastSrc2

                    // A null from either source blocks emission until a non-null value replaces
                    // it.
                    if (lastSrc1Cached != null && lastSrc2Cached != null) {
                        data.value = zipper(lastSrc1Cached, lastSrc2Cached)
                        src1Version = 0
                        src2Version = 0
                    }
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

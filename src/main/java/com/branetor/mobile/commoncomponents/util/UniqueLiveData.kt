package com.branetor.mobile.commoncomponents.util

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that ignores a value equal to the one it holds, so observers see changes only.
 */
open class UniqueLiveData<T> : MutableLiveData<T>() {

    override fun setValue(value: T?) {
        if (value != getValue() || !isInitialized) {
            super.setValue(value)
        }
    }
}

/*
 * Event holding a CycleStatus and created through a self-typed builder. The builder's status can
 * be read by anyone but set only through the chaining status() call. build passes the builder to
 * the private constructor, which copies the status after the base constructor runs.
 */
package com.branetor.eldmain.core.events.models

import com.branetor.eldmain.core.dutystatus.eventStatus.CycleStatus

class CycleEvent : OtherBaseEvent<CycleStatus> {

    constructor() : super() {}

    private constructor(builder: Builder) : super(builder) {
        status = builder.status
    }

    class Builder : CycleBuilder<Builder>() {
        override fun build(): CycleEvent {
            return CycleEvent(this)
        }
    }

    open class CycleBuilder<B : CycleBuilder<B>> : OtherEventBuilder<B>() {

        var status: CycleStatus? = null
            private set

        @Suppress("UNCHECKED_CAST")
        fun status(status: CycleStatus): B {
            this.status = status
            return self() as B
        }

        override fun self(): CycleBuilder<B> {
            return this
        }

    }
}

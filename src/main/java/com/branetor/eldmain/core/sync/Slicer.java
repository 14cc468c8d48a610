/*
 * FlowableOperator that splits each incoming list into consecutive sublists of at most batchSize
 * elements and emits them one by one, passing the subscription, errors and completion straight
 * through.
 */
package com.branetor.eldmain.core.sync;

import com.google.common.collect.Lists;

import io.reactivex.rxjava3.core.FlowableOperator;

import java.util.Iterator;
import java.util.List;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class Slicer<T> implements FlowableOperator<List<T>, List<T>> {
    private int batchSize;

    public Slicer(int size) {
        this.batchSize = size;
    }

    public Subscriber<? super List<T>> apply(Subscriber<? super List<T>> observer) throws Exception {
        return new Subscriber<List<T>>() {
            public void onSubscribe(Subscription s) {
                observer.onSubscribe(s);
            }

            public void onNext(List<T> input) {
                // Null or empty lists produce no output at all.
                if (input != null && !input.isEmpty()) {
                    // Lists.partition gives consecutive views of the input: with batchSize 3, a
                    // list of 7 yields sublists of 3, 3 and 1; a batchSize below 1 makes partition
                    // throw.
                    Iterator iterator = Lists.partition(input, batchSize).iterator();

                    while(iterator.hasNext()) {
                        List<T> slicedItem = (List)iterator.next();
                        observer.onNext(slicedItem);
                    }

                }
            }

            public void onError(Throwable t) {
                observer.onError(t);
            }

            public void onComplete() {
                observer.onComplete();
            }
        };
    }
}

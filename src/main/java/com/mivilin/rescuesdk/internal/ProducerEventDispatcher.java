package com.mivilin.rescuesdk.internal;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.mivilin.rescuesdk.api.event.Event;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.eventbus.Producer;
import com.mivilin.rescuesdk.api.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * A ProducerEventDispatcher is an {@link EventDispatcher} implementation which forwards every
 * event to its delegated dispatcher. In addition to delegating it supports holding events which
 * are posted by implementations of the {@link Producer} interface.
 * <p/>
 * For each event posted a matching producer gets found. If no producer is registered which
 * accepts the event nothing happens, otherwise the found producer gets held by this dispatcher
 * and stores the event.
 * <p/>
 * When a new subscriber is registered, the values of the held producers which have one are
 * dispatched to its {@link Subscribe} methods whose parameter type matches. If the subscriber
 * is a producer implementation itself, it replaces any previously held producer of the same
 * event type.
 */
public class ProducerEventDispatcher implements EventDispatcher {
    private ReadWriteLock lock;
    private EventDispatcher delegate;
    private LinkedHashMap<Class<?>, Producer<?>> producers;

    public ProducerEventDispatcher(EventDispatcher delegate) {
        this.delegate = delegate;
        producers = new LinkedHashMap<>();
        lock = new ReentrantReadWriteLock();
    }

    @Override
    public void dispatch(Event event) {
        Producer producer;
        // Delegate dispatch and the producer lookup share one read lock, so add() and remove()
        // cannot change producers in between.
        lock.readLock().lock();
        {
            delegate.dispatch(event);
            producer = findProducer(event.getClass());
        }
        lock.readLock().unlock();

        // The read lock is released before the write lock is taken, because ReentrantReadWriteLock
        // cannot upgrade a held read lock.
        if (producer != null) {
            lock.writeLock().lock();
            {
                // Looked up again, because add() or remove() may have changed producers meanwhile.
                producer = findProducer(event.getClass());
                if (producer != null) {
                    storeProducer(producer);
                    producer.store(event);
                }
            }
            lock.writeLock().unlock();
        }
    }

    private void storeProducer(Producer producer) {
        producers.put(producer.eventType(), producer);
    }

    @Override
    public void add(Object subscriber) {
        // Registered with the delegate first. Held values are then replayed straight to the
        // subscriber's handlers, bypassing the delegate.
        delegate.add(subscriber);

        lock.writeLock().lock();
        try {
            List<EventHandler> handlers = findHandlers(subscriber);
            // A handler may dispatch again on this thread and re-store a producer, so a copy is
            // iterated. Only producers that currently hold a value are replayed.
            Stream.of(new ArrayList<>(producers.values()))
                    .filter(producer -> producer.produceOptional().isPresent())
                    .map(producer -> ProducedEventDispatch.create(producer, handlers))
                    .forEach(ProducedEventDispatch::dispatchToHandlers);

            // Stored after the replay, so a producer does not receive its own value. It replaces
            // any held producer with the same event type.
            if (isProducer(subscriber)) {
                storeProducer((Producer) subscriber);
            }
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * Returns the first producer, in insertion order, whose type is the event's class or a
     * supertype; null if none matches.
     */
    private Producer findProducer(Class<?> eventType) {
        for (Map.Entry<Class<?>, Producer<?>> producer : producers.entrySet()) {
            if (producer.getKey().isAssignableFrom(eventType)) {
                return producer.getValue();
            }
        }
        return null;
    }

    @Override
    public void remove(Object subscriber) {
        lock.writeLock().lock();
        {
            // Removing the producer also stops its value from being replayed to later subscribers.
            if (isProducer(subscriber)) {
                Producer producer = (Producer) subscriber;
                producers.remove(producer.eventType());
            }
        }
        lock.writeLock().unlock();

        delegate.remove(subscriber);
    }

    /**
     * Creates event handlers for the subscriber by finding event handler methods using java
     * reflection.
     * @param subscriber the subscriber object to be parsed
     * @return a list of event handlers created for the subscriber, empty if there are no
     * methods using the @Subscribe annotation, can't be {@code null}
     */
    private List<EventHandler> findHandlers(Object subscriber) {
        // Only methods declared on the subscriber's own class are scanned, so inherited @Subscribe
        // methods get no replay.
        return Stream.of(Arrays.asList(subscriber.getClass().getDeclaredMethods()))
                .filter(method -> method.getAnnotation(Subscribe.class) != null)
                .map(method -> checkSubscriber(subscriber, method))
                .map(method -> new EventHandler(subscriber, method))
                .collect(Collectors.toList());
    }

    /**
     * Checks the provided method whether it's prepared to be used as a subscriber.
     * @param subscriber the subscriber object to be checked
     * @param method the method to check
     * @return the method (it can be used in {@link #findHandlers(Object)})
     * @throws SubscribeParameterException if the method doesn't have one parameter
     */
    private Method checkSubscriber(Object subscriber, Method method) {
        if (method.getParameterTypes().length != 1) {
            throw new SubscribeParameterException(subscriber, method);
        }
        return method;
    }

    private boolean isProducer(Object subscriber) {
        return subscriber instanceof Producer;
    }
}

package com.dalretia.base;

/**
 * A value handed to observers once: getContentIfNotHandled() returns it the first time and null
 * afterwards (a click is not replayed when an observer re-subscribes).
 */
public class Event<T> {
    private final T content;
    private boolean hasBeenHandled = false;

    public Event(T content) {
        this.content = content;
    }

    public synchronized T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        }
        hasBeenHandled = true;
        return content;
    }

    public T peekContent() {
        return content;
    }
}

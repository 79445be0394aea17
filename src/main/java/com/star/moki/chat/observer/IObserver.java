/*
 * Receiver of DataManager values; onInvalidated may be left unimplemented.
 */
package com.star.moki.chat.observer;

public interface IObserver<T> {

    void onChanged(T t);

    default void onInvalidated() {
    }
}

/*
 * Keeps a synchronized, duplicate-free list of observers and delivers posted values to them on the
 * main thread. Callers register observers, then post values from any thread. Each delivery
 * iterates a copy of the list, so observers may unregister themselves during a callback.
 */
package com.star.moki.chat.observer;

import android.os.Looper;

import java.util.ArrayList;

import com.blankj.utilcode.util.ThreadUtils;

public abstract class DataManager<T> {

    final private ArrayList<IObserver<T>> mDataSetObservable = new ArrayList<>();

    public void registerDataSetObserver(IObserver<T> observer) {
        if(null == observer)return;
        synchronized (mDataSetObservable) {
            if(!mDataSetObservable.contains(observer)) {
                mDataSetObservable.add(observer);
            }
        }
    }


    public void unregisterDataSetObserver(IObserver<T> observer) {
        if(null == observer)return;
        synchronized (mDataSetObservable) {
            int index = mDataSetObservable.indexOf(observer);
            if(index != -1) {
                mDataSetObservable.remove(index);
            }
        }
    }

    public void unregisterAll() {
        synchronized (mDataSetObservable) {
            mDataSetObservable.clear();
        }
    }

    private ArrayList<IObserver<T>> snapshot() {
        synchronized (mDataSetObservable) {
            return new ArrayList<>(mDataSetObservable);
        }
    }


    /**
     * Off the main thread the loop is queued to the UI thread and the snapshot is taken when it
     * runs, so an observer added after the post but before delivery still receives t.
     */
    public void post(T t) {
        if(mDataSetObservable.isEmpty()){
            return;
        }
        if(Looper.myLooper() != Looper.getMainLooper()){
            ThreadUtils.runOnUiThread(() -> {
                for (IObserver<T> observer : snapshot()) {
                    observer.onChanged(t);
                }
            });
            return;
        }
        for (IObserver<T> observer : snapshot()) {
            observer.onChanged(t);
        }
    }


    /**
     * Unlike post, this runs on the calling thread.
     */
    public void notifyDataSetInvalidated() {
        for (IObserver<T> observer : snapshot()) {
            observer.onInvalidated();
        }
    }
}

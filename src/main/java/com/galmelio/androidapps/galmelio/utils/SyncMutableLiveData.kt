/*
 * Delivers every posted value in order, where plain postValue would keep only the latest. Values
 * wait in a queue and only the head is posted, and each setValue drops the head and posts the next
 * one.
 */
package com.galmelio.androidapps.galmelio.utils

import androidx.lifecycle.MutableLiveData
import java.util.LinkedList

class SyncMutableLiveData<T> : MutableLiveData<T>(){
    private val queue: LinkedList<T> = LinkedList<T>()

    override fun setValue(value: T) {
        super.setValue(value)
        synchronized(queue){
            queue.pollFirst()
            queue.peekFirst()?.let { super.postValue(it) }
        }
    }

    override fun postValue(value: T) {
        synchronized(queue){
            queue.add(value)
            if (queue.size == 1){
                super.postValue(value)
            }
        }
    }
}

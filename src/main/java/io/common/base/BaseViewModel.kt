/*
 * Base ViewModel that is also a data binding Observable, keeping binding callbacks in a
 * PropertyChangeRegistry. It exposes untyped loading and message LiveData, plus shortcuts that
 * show or dismiss the shared loading dialog.
 */
package io.common.base

import android.app.Dialog
import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ui.dialog.Dialogs

/**
 * ViewModel基础类
 */
abstract class BaseViewModel : ViewModel(), Observable {

    /**
     * Created when the first binding callback is added or removed.
     */
    val registry by lazy {
        PropertyChangeRegistry()
    }

    val loadingData = MutableLiveData<Any>()

    val messageData = MutableLiveData<Any>()

    /**
     * 添加双向绑定监听
     */
    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        registry.add(callback)
    }

    /**
     * 移除双向绑定监听
     */
    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) {
        registry.remove(callback)
    }

    /**
     * 隐藏加载对话框
     */
    fun hideLoading() {
        Dialogs.dismiss()
    }

    /**
     * 显示加载对话框
     */
    fun showLoading(cancelable: Boolean = true): Dialog? {
        // Returns whatever dialog Dialogs.createSimpleDialog gives back, which may be null.
        return Dialogs.createSimpleDialog(cancelable = cancelable)
    }
}

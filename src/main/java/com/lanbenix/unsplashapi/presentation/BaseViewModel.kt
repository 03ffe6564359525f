/*
 * Gives view models shared loading, searching and message LiveData, read-only for views and
 * writable for subclasses. It also supplies an observer base that ties Rx subscriptions to the
 * view model's life. Each BaseObserver adds its subscription to one CompositeDisposable, which
 * onCleared disposes. Each result or error resets the searching flag.
 */
package com.lanbenix.unsplashapi.presentation

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import unsplash.EasyUnsplash

/**
 * Base [ViewModel] class with every [ViewModel] use case should inherit
 */
abstract class BaseViewModel : ViewModel() {

	private val loading = MutableLiveData<Boolean>()
	private val message = MutableLiveData<String>()

	private val searching = MutableLiveData<Boolean>()
	/**
	 * Every BaseObserver subscription lands here, so all of them end together in onCleared.
	 */
	private val disposables = CompositeDisposable()

	protected abstract val tag: String

	override fun onCleared() {
		disposables.dispose()
		super.onCleared()
	}

	val loadingState: LiveData<Boolean> = loading
	val searchingState: LiveData<Boolean> = searching

	protected fun getDisposables(): CompositeDisposable {
		return disposables
	}

	protected fun getMutableLoading(): MutableLiveData<Boolean> {
		return loading
	}

	protected fun getMutableSearching(): MutableLiveData<Boolean> {
		return searching
	}

	protected fun getMutableMessage(): MutableLiveData<String> {
		return message
	}

	val messageState: LiveData<String> = message

	protected abstract inner class BaseObserver<Data : Any> : Observer<Data> {
		override fun onSubscribe(d: Disposable) {
			disposables.add(d)
		}

		/**
		 * postValue is used because the stream may emit off the main thread.
		 */
		override fun onNext(value: Data) {
			if (EasyUnsplash.showLogs) {
				Log.i(tag, value.toString())
			}

			getMutableSearching().postValue(false)

			onResult(value)
		}

		abstract fun onResult(data: Data?)

		/**
		 * This only logs; no message is posted. Loading and searching both go back to false.
		 */
		override fun onError(e: Throwable) {
			Log.e(tag, e.message, e)

			getMutableSearching().postValue(false)
			getMutableLoading().postValue(false)
		}

		override fun onComplete() {
		}
	}
}

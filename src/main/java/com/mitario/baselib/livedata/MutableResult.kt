package com.mitario.baselib.livedata

import androidx.lifecycle.MutableLiveData

/**
 * 结果流：可观察、可发送的 LiveData
 */
class MutableResult<T> : MutableLiveData<T>()

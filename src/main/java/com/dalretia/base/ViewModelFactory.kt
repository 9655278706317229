/*
 * Single process-wide factory that ViewModelProvider uses to build view models. getInstance
 * creates it lazily with a new BaseRepository.
 */
package com.dalretia.base

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dalretia.base.data.BaseRepository

class ViewModelFactory private constructor(val repository: BaseRepository) : ViewModelProvider.NewInstanceFactory() {
    companion object {

        @Volatile
        @SuppressLint("StaticFieldLeak")
        private var factory: ViewModelFactory? = null

        fun getInstance() =
                factory ?: synchronized(ViewModelFactory::class.java) {
                    factory ?: ViewModelFactory(BaseRepository()).also { factory = it }
                }

        @VisibleForTesting
        fun destroyInstance() {
            factory = null
        }
    }

    /**
     * Reflective creation does not pass repository, so each ViewModel needs a public no-argument
     * constructor.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.newInstance()
    }

}

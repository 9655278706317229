/*
 * Gives an activity a view model and a data binding, picked from its two type arguments, which the
 * constructor reads by reflection. inflateLayout obtains and observes the view model, then builds
 * the binding from the layout id or from the binding class's static inflate. It passes the view
 * model in through a setter found by reflection, then lets the view model's loadAnimator turn the
 * loading indicator on and off.
 */
package com.dalretia.base.mvvm

import android.os.Handler
import android.view.LayoutInflater

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.dalretia.base.base.BaseActivity
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.extend.obtainViewModel
import com.dalretia.base.utils.LogUtils

import java.lang.reflect.ParameterizedType

abstract class BaseMvvmActivity<T : ViewDataBinding, V : BaseViewModel<*>> : BaseActivity {

    /**
     * -1 means no layout id was given, so the binding is built with its class's static inflate
     * instead.
     */
    private var layoutId: Int = -1

    private lateinit var viewBinding: T

    lateinit var viewModel: V

    @JvmName("viewModelOf") fun getViewModel() = viewModel

    open fun init() {}

    private val tClass: Class<T>
    private val vClass: Class<V>

    /**
     * The subclass must extend this class directly, with concrete classes as type arguments, or
     * one of these casts throws.
     */
    constructor() {
        val type = javaClass.genericSuperclass
        val types = (type as ParameterizedType).actualTypeArguments
        this.tClass = types[0] as Class<T>
        this.vClass = types[1] as Class<V>
    }

    constructor(@LayoutRes layoutId: Int) : this() {
        this.layoutId = layoutId
    }

    abstract fun observe(viewModel: V)

    override fun inflateLayout() {
        val model = obtainViewModel(this, vClass)
        observe(model)
        viewModel = model
        // viewModel must be assigned before either inflate path runs, because both paths pass it
        // to the binding's setter.
        if (layoutId == -1) {
            inflateNoLayout()
        } else {
            inflateWithLayout()
        }
        // Both inflate paths set this activity as the binding's lifecycle owner, and that owner is
        // what the view model receives here.
        viewModel.setLifecycleObserver(viewBinding.lifecycleOwner)
        setContentView(viewBinding.root)
        viewModel.loadAnimator.observe(mContext as LifecycleOwner) { if (it) showLoading() else hideLoading() }
    }

    private fun inflateNoLayout() {
        //动态获取tClass的inflate方法
        tClass?.apply {
            val method = getMethod("inflate", LayoutInflater::class.java)
            method.isAccessible = true
            //反射获取ViewDataBinding对象
            val binding = method.invoke(null, layoutInflater) as ViewDataBinding
            //获取tClass的setmodel方法
            val cls = binding::class.java
            try {
                // Picks the last public set method whose only parameter is exactly the view-model
                // class. If there is none, last throws, and the error is caught and logged, so the
                // binding is left without a view model.
                val methodModel = cls.methods.last {
                    it.name.startsWith("set") && it.parameterTypes.size == 1 && it.parameterTypes[0] === vClass
                }
                methodModel.isAccessible = true
                //反射绑定viewModel
                methodModel.invoke(binding, viewModel)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e("获取viewModel异常:" + e.message)
            }
            //设置LifecycleOwner
            binding.lifecycleOwner = this@BaseMvvmActivity
            viewBinding = binding as T
        }
    }

    private fun inflateWithLayout() {
        viewBinding = DataBindingUtil.setContentView(this, layoutId)
        //获取tClass的setmodel方法
        val cls = viewBinding::class.java
        try {
            val methodModel = cls.methods.last {
                it.name.startsWith("set") && it.parameterTypes.size == 1 && it.parameterTypes[0] === vClass
            }

            methodModel.isAccessible = true
            //反射绑定viewModel
            methodModel.invoke(viewBinding, viewModel)
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.e("获取viewModel异常:" + e.message)
        }
        //设置LifecycleOwner
        viewBinding.lifecycleOwner = this
    }

    val handler: Handler by lazy {
        Handler()
    }
}

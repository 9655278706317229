/*
 * Gives a fragment a view model and a data binding, picked from its two type arguments, which the
 * constructor reads by reflection. onCreateView obtains the view model through the host activity
 * and inflates the binding into the container without attaching it, using either the layout id or
 * the binding class's static three-argument inflate. It passes the view model in through a setter
 * found by reflection and ties the binding to the view lifecycle. onViewCreated then lets
 * loadAnimator turn the loading indicator on and off.
 */
package com.dalretia.base.mvvm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dalretia.base.base.BaseFragment
import com.dalretia.base.base.BaseViewModel
import com.dalretia.base.extend.obtainViewModel
import com.dalretia.base.utils.LogUtils

import java.lang.reflect.ParameterizedType

abstract class BaseMvvmFragment<T : ViewDataBinding, V : BaseViewModel<*>> : BaseFragment {

    /**
     * Nullable, but here it only ever holds -1 or a layout id; -1 selects the reflective inflate
     * path.
     */
    private var layoutId: Int? = -1

    private lateinit var viewBinding: T

    lateinit var viewModel: V
        protected set

    open fun init(view: View) {}

    private val tClass: Class<T>
    private val vClass: Class<V>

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

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        with(activity) {
            // The view model is obtained only when the host is an AppCompatActivity. Otherwise
            // viewModel stays unassigned, and later reads of it throw.
            this?.let { it ->
                if (it is AppCompatActivity) {
                    val model = obtainViewModel(it, vClass)
                    observe(model)
                    viewModel = model
                }
            }
        }
        if (layoutId != -1) {
            viewBinding = DataBindingUtil.inflate(inflater, layoutId!!, container, false)
            //获取类里面全部方法,然后从后面便利获取指定方法
            val cls = viewBinding::class.java
            try {
                //寻找最适合的函数
                val methodModel = cls.methods.last { method ->
                    method.name.startsWith("set") && method.parameterTypes.size == 1 && method.parameterTypes[0] === vClass
                }
                methodModel.isAccessible = true

                //反射绑定viewModel
                methodModel.invoke(viewBinding, viewModel)
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtils.e("获取viewModel异常:" + e.message)
            }
            // Uses the view's lifecycle owner rather than the fragment itself, so bound observers
            // stop when the view is destroyed.
            viewBinding.lifecycleOwner = viewLifecycleOwner
        } else {

            //动态获取tClass的inflate方法
            tClass?.apply {
                // Boolean::class.java is the primitive boolean, which matches the generated
                // inflate(LayoutInflater, ViewGroup, boolean) signature.
                val method = getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                method.isAccessible = true
                //反射获取ViewDataBinding对象
                val binding = method.invoke(null, layoutInflater, container, false) as ViewDataBinding
                //获取tClass的setmodel方法
                val cls = binding::class.java
                try {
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
                binding.lifecycleOwner = viewLifecycleOwner

                viewBinding = binding as T
            }

        }

        viewModel.setLifecycleObserver(viewBinding.lifecycleOwner)
        return viewBinding.root.apply {
            init(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observes loadAnimator only when the view model's lifecycleObserver is non-null.
        viewModel.lifecycleObserver?.let { liveData ->
            viewModel.loadAnimator.observe(liveData) { if (it) showLoading() else hideLoading() }
        }
    }
}

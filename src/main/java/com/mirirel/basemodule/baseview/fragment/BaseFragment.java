/*
 * Gives fragments a shared setup built on data binding and a view model, whose types a subclass
 * supplies as its two type arguments along with a layout id and hooks. The fragment lifecycle runs
 * the hooks in order: initVariable on attach, then layoutId and onBinded while the view is
 * inflated, then onViewModelInitialized once the view exists.
 */
package com.mirirel.basemodule.baseview.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.mirirel.basemodule.baseViewModel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseFragment<T extends ViewDataBinding,V extends BaseViewModel> extends Fragment implements View.OnClickListener {
    //利用泛型变量 V 来回调具体业务逻辑 子viewmodel初始化完成后回来调用 子viewmodel初始化的内容来源于 泛型变量V
    public abstract void onViewModelInitialized(V viewModel);
    //变量初始化
    public abstract void initVariable();
    //layout文件
    public abstract int layoutId();
    //绑定数据至xml
    public abstract void onBinded(T binding);
    //变量
    protected FragmentActivity mActivity;//上下文
    protected Context mContext;//上下文
    private T mBinding;//xml元素操作
    private V mViewModel;//子viewModel
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void onClick(View v) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //子viewModel
        Type type = getClass().getGenericSuperclass();
        // Index 1 is V, and this works only when the runtime class directly extends BaseFragment
        // with concrete type arguments; otherwise the cast to ParameterizedType throws
        // ClassCastException.
        Class cls = (Class) ((ParameterizedType) type).getActualTypeArguments()[1];
        // The view model is scoped to this fragment, so re-creation returns the same instance
        // while the fragment's ViewModelStore lives.
        mViewModel = (V) ViewModelProviders.of(this).get(cls);
        onViewModelInitialized(mViewModel);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Runs before onCreateView, so initVariable can use mContext and mActivity but not the
        // binding.
        mContext = getContext();
        mActivity = getActivity();
        //变量初始化
        initVariable();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //该类用于初始化所有的ViewDataBinding
        mBinding = DataBindingUtil.inflate(inflater, layoutId(), container, false);
        onBinded(mBinding);
        // The root is returned unattached because attachToRoot is false; the fragment manager adds
        // it to the container.
        return mBinding.getRoot();
    }

    public T getBinding() {
        // Null until onCreateView has run.
        return mBinding;
    }


}

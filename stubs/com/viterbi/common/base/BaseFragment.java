// Stand-in for the maker's common library (com.viterbi.common, not served): the base of every
// page; inflates onSetLayoutId() through DataBindingUtil, then runs initView and bindEvent.
package com.viterbi.common.base;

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

import com.viterbi.common.utils.ToastUtils;

public abstract class BaseFragment<V extends ViewDataBinding, P extends BasePresenter> extends Fragment {
    protected V binding;
    protected FragmentActivity mContext;

    public abstract int onSetLayoutId();

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, onSetLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        bindEvent();
    }

    public void skipAct(Class<?> clazz) {
        ((BaseActivity<?, ?>) mContext).skipAct(clazz);
    }

    public void skipAct(Class<?> clazz, Bundle bundle) {
        ((BaseActivity<?, ?>) mContext).skipAct(clazz, bundle);
    }

    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    public void showLoadingDialog() {
        ((BaseActivity<?, ?>) mContext).showLoadingDialog();
    }

    public void hideLoadingDialog() {
        ((BaseActivity<?, ?>) mContext).hideLoadingDialog();
    }
}

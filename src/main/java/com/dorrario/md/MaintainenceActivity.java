/*
 * Shows the activity_maintainence layout through an ImageTextBinding2 binding with a plain
 * BaseViewModel, and makes links inside its maintainenceText view respond to taps.
 */
package com.dorrario.md;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;

import com.dorrario.md.ui.base.BaseActivity;
import com.dorrario.md.ui.base.BaseViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.ImageTextBinding2;

public final class MaintainenceActivity extends BaseActivity<ImageTextBinding2, BaseViewModel> {

   public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public Class<BaseViewModel> getViewModelClass() {
       return BaseViewModel.class;
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_maintainence;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a LinkMovementMethod, link spans in a TextView are drawn but tapping them does
        // nothing.
        getBinding().maintainenceText.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

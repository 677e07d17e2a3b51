/*
 * Gives every screen the same start order: the subclass's layout is set, its annotated views are
 * bound, and only then is init called, so init may use bound fields.
 */
package com.jalrolia.sppedtest;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

public abstract class BaseActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        init();
    }

    protected abstract int getLayout();

    protected abstract void init();

    protected void setToolBarTitle(String title) {
        setTitle(title);
    }
}

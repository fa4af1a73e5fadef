/*
 * Gives subclasses shared helpers on top of AppCompatActivity. The home item finishes the screen
 * and toasts are short. Other screens are started with optional extras, either closing this one,
 * keeping it, or waiting for a result. Fragment swaps commit even after the state has been saved.
 */
package com.zenlelin.library.activity.base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Toast;

/**
 * Base of every screen: toasts, opening other screens and swapping fragments.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set in onCreate, so it reads null before then.
     */
    protected Activity context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
    }

    protected void setToolbar(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow closes the screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    /** Starts cls with bundle as its extras and closes this screen. */
    public void openActivity(Class<?> cls, Bundle bundle) {
        openActivityNotClose(cls, bundle);
        finish();
    }

    /** Starts cls with bundle as its extras; this screen stays below it. */
    public void openActivityNotClose(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * Like openActivityNotClose, but the result comes back to onActivityResult under requestCode.
     * The arguments run in a different order from the open methods.
     */
    public void startForResult(Bundle bundle, int requestCode, Class<?> cls) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, requestCode);
    }

    /**
     * Never adds to the back stack. The tag comes before the fragment here, the reverse of the
     * four-argument form.
     */
    public void replaceFragment(int containerId, String tag, Fragment fragment) {
        replaceFragment(containerId, fragment, tag, false);
    }

    public void replaceFragment(int containerId, Fragment fragment, String tag, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(containerId, fragment, tag);
        if (addToBackStack) {
            // The tag is also the back-stack entry name, so popBackStack with that name can return
            // to the screen as it was before this swap.
            transaction.addToBackStack(tag);
        }
        // Lets the swap go through even after the state has been saved, but then it can be lost if
        // the activity is recreated.
        transaction.commitAllowingStateLoss();
    }
}

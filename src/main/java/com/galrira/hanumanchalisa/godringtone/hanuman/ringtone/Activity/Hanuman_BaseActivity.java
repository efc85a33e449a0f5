/*
 * Base activity that gives subclasses a non-cancelable progress dialog built in onCreate, maps
 * up-navigation to back, and adds helpers to look up strings, register views as click sources on
 * itself, and focus a view. onClick is empty here, so views registered through findClickableView
 * do nothing unless a subclass overrides it.
 */
package com.galrira.hanumanchalisa.godringtone.hanuman.ringtone.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class Hanuman_BaseActivity extends AppCompatActivity implements View.OnClickListener {
    @Override
    public void onClick(View v) {

    }

    public ProgressDialog progressDialog;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is built here so it exists once super.onCreate returns to subclass code.
        // Because it is not cancelable, the back key will not close it and callers must dismiss
        // it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    public Activity getActivity() {
        return this;
    }

    public String getResourceString(int resId) {
        return getResources().getString(resId);
    }

    public View findClickableView(int resId) {
        // findViewById returns null for an id that is not in the current layout, which makes the
        // next line throw a NullPointerException, so call this only after setContentView.
        View v = findViewById(resId);
        v.setOnClickListener(this);
        return v;
    }

    public void requestFocus(View view) {
        // The keyboard is forced visible only when focus actually moved to the view.
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

}

/*
 * Shows the splash header with a localized title and text, subscribes the device to a Firebase
 * Cloud Messaging topic, then hands control to a TaskRunnable after a fixed delay.
 */
package com.galverix.calculator.measurement.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;

import com.galverix.calculator.measurement.R;
import com.google.firebase.messaging.FirebaseMessaging;

import app.binding.HeaderCardBaseBinding;
import localization.LocalizedActivity;
import localization.TaskRunnable;

public final class SplashActivity extends LocalizedActivity {
    public HeaderCardBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

        final FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
        final String packageName = getPackageName();
        // The topic name is the application's package name, so every install of this package joins
        // the same topic.
        firebaseMessaging.subscribeToTopic(packageName);

        binding.headerText.setText(getLocalizedResources().getString(R.string.header_text));
        binding.headerTitle.setText(getLocalizedResources().getString(R.string.app_name));

        final Handler mainHandler = new Handler(Looper.getMainLooper());
        // The runnable is posted to the main looper, so it runs on the UI thread 1500 ms (1.5 s)
        // after onCreate.
        mainHandler.postDelayed(new TaskRunnable(this), 1500);
    }
}

/*
 * Shows the announcement screen with localized texts and an email button whose clicks go to an
 * ActionClickListener holding this fragment.
 */
package com.galverix.calculator.measurement.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galverix.calculator.measurement.R;

import app.binding.InfoScreenBinding;
import localization.ActionClickListener;
import app.ui.BaseBindingFragment;

public final class AnnouncementFragment extends BaseBindingFragment<InfoScreenBinding> {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createRootView(inflater, container, R.layout.fragment_announcement);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The flag is set before anything else, so the listener and texts are bound only on the
        // first onViewCreated while it is false; later calls skip the whole block.
        if (!initialized) {
            initialized = true;
            getBinding().btnEmail.setOnClickListener(new ActionClickListener(this));
            getBinding().btnEmail.setText(getLocalResources().getString(R.string.send_email));

            getBinding().infoText.setText(getLocalResources().getString(R.string.announcement_text));
            getBinding().welcomeText.setText(getLocalResources().getString(R.string.big_announcement));
        }
    }
}

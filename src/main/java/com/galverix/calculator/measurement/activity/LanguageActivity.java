/*
 * Shows the language choice screen: radio-group changes go to a LanguageRadioListener and the
 * confirm button to an ActionClickListener, each holding this activity. openIntroduction starts
 * IntroductionActivity and finishes this one, so Back does not return here.
 */
package com.galverix.calculator.measurement.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.galverix.calculator.measurement.R;

import app.binding.ChoiceBaseBinding;
import localization.ActionClickListener;
import localization.LanguageRadioListener;
import localization.LocalizedActivity;

public final class LanguageActivity extends LocalizedActivity {
    public ChoiceBaseBinding binding;

    public int selectedIndex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_language);

        binding.radioGroup.setOnCheckedChangeListener(new LanguageRadioListener(this));
        binding.btnConfirm.setOnClickListener(new ActionClickListener(this));
    }

    public final void openIntroduction() {
        startActivity(new Intent(LanguageActivity.this, IntroductionActivity.class));
        finish();
    }
}

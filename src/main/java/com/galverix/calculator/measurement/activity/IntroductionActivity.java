/*
 * Runs the onboarding pager: it inflates the introduction layout, attaches an IntroPagerAdapter to
 * the ViewPager, and links the page indicator to it. A page-change listener passes each selected
 * page to the indicator and swaps the forward button's icon near the end. Skip and forward clicks
 * go to IntroductionClickListener objects holding this activity, and markIntroShown stores a false
 * intro-visibility flag, opens MainActivity and closes this screen.
 */
package com.galverix.calculator.measurement.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.galverix.calculator.measurement.MainActivity;
import com.galverix.calculator.measurement.R;

import adapter.IntroPagerAdapter;
import app.binding.OnboardingBaseBinding;
import localization.IntroductionClickListener;
import localization.LocalizedActivity;
import options.IndicatorOptions;

public final class IntroductionActivity extends LocalizedActivity {
    public OnboardingBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_introduction);

        setupButtons();

        final IntroPagerAdapter adapter = new IntroPagerAdapter(this, getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);

        // The indicator's page count is copied from the adapter before setupWithViewPager runs, so
        // the indicator matches the number of pages the adapter reports.
        binding.indicatorView.options.pageCount = binding.viewPager.getAdapter().getCount();
        binding.indicatorView.setupWithViewPager(binding.viewPager);

        // These three options are changed on the options object the indicator already holds, and
        // each is set to 25.0.
        final IndicatorOptions options = binding.indicatorView.options;
        options.scalingFactor = 25.0F;
        options.squareRadianInPx = 25.0F;
        options.size = 25.0F;
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }

            @Override
            public void onPageSelected(int i) {
                binding.indicatorView.onPageSelected(i);

                // The last page shows a "done" icon, the one before it switches back to "next"
                if (i == binding.viewPager.getAdapter().getCount() - 1) {
                    // Example: with 3 pages, selecting page 2 sets the done icon and selecting
                    // page 1 restores the next icon; selecting page 0 leaves the current icon
                    // unchanged.
                    binding.navigateNext.setImageResource(R.drawable.ic_baseline_done_24);
                } else if (i == binding.viewPager.getAdapter().getCount() - 2) {
                    binding.navigateNext.setImageResource(R.drawable.ic_baseline_navigate_next_24);
                }
            }
        });

        setupButtons();
    }

    public final void markIntroShown() {
        final SharedPreferences sharedPreferences = getSharedPreferences("introVisibilityPrefs", MODE_PRIVATE);
        final SharedPreferences.Editor editor = sharedPreferences.edit();

        // Writes false under introVisibilityValue in the private introVisibilityPrefs file; apply
        // saves asynchronously, so the switch to MainActivity does not wait for the write to reach
        // disk.
        editor.putBoolean("introVisibilityValue", false);
        editor.apply();

        startActivity(new Intent(IntroductionActivity.this, MainActivity.class));
        // finish removes this activity, so Back from MainActivity does not return to the intro.
        finish();
    }

    public final void setupButtons() {
        binding.btnSkip.setText(getLocalizedResources().getString(R.string.skip));

        // Skip and forward use the same listener class, told apart by the codes 0 and 1.
        binding.btnSkip.setOnClickListener(new IntroductionClickListener(this, 0));
        binding.navigateNext.setOnClickListener(new IntroductionClickListener(this, 1));
    }
}

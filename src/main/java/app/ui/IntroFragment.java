/*
 * Shows one page of an introduction. onCreate takes a 1-based section number from the fragment
 * arguments and stores it in an IntroPageViewModel. onViewCreated loads the title and message
 * string arrays, sizes the image to 60% of the display height, and registers a MultiTaskCallback
 * on the view model's section LiveData. That callback fills in the title, message and image for
 * each value it receives, so the arrays must be loaded before it runs.
 */
package app.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import com.galverix.calculator.measurement.R;

import app.binding.IntroScreenBinding;
import app.viewmodel.IntroPageViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class IntroFragment extends BaseBindingFragment<IntroScreenBinding> {

    public IntroPageViewModel introPageViewModel;
    public static final int DEFAULT_POSITION = 0;

    public String[] introTitles;
    public String[] introMessages;
    /**
     * There are four entries, so a section number above 4 indexes past the end in
     * MultiTaskCallback.onChanged.
     */
    public Integer[] introImages = {R.drawable.intro_image1,R.drawable.intro_image2,R.drawable.intro_image3,R.drawable.intro_image4};

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        IntroPageViewModel pageViewModel = new ViewModelProvider(this).get(IntroPageViewModel.class);
        Bundle arguments = getArguments();
        // With no arguments bundle the page falls back to section 1, the first entry of every
        // array.
        int number = arguments == null ? 1 : arguments.getInt("section_number");
        pageViewModel.sectionNumber.setValue(number);
        introPageViewModel = pageViewModel;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return createRootView(layoutInflater, viewGroup, R.layout.fragment_introduction);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // MultiTaskCallback indexes these arrays by section number minus one, so they are assigned
        // before the observer is registered below.
        String[] stringArray = getLocalResources().getStringArray(R.array.intro_title_list);
        introTitles = stringArray;
        String[] stringArray2 = getLocalResources().getStringArray(R.array.intro_message_list);
        introMessages = stringArray2;
        ((IntroScreenBinding) getBinding()).introImage.requestLayout();
        ViewGroup.LayoutParams layoutParams = ((IntroScreenBinding) getBinding()).introImage.getLayoutParams();
        Activity activity = requireActivity();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // From API 30 the Activity's Display and getRealMetrics are used; older releases go
        // through the WindowManager default display. If getDisplay returns null, the metrics keep
        // their zero defaults and the image height becomes 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Display display = activity.getDisplay();
            if (display != null) {
                display.getRealMetrics(displayMetrics);
            }
        } else {
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        // Example: a 2400-pixel-high display gives 2400 × 0.6 = 1440 pixels, and the cast drops
        // any fraction.
        layoutParams.height = (int) (((double) displayMetrics.heightPixels) * 0.6d);

        IntroPageViewModel pageViewModel = this.introPageViewModel;
        if (pageViewModel != null) {
            LiveData liveData = pageViewModel.section;
            // The view lifecycle owner ties the observer to this view, so updates stop once the
            // view is destroyed.
            liveData.observe(getViewLifecycleOwner(), new MultiTaskCallback(this));
            return;
        }
        // The Intrinsics call throws an exception naming the field, so the throw null after it
        // only satisfies the compiler.
        Intrinsics.throwUninitializedPropertyAccessException("introPageViewModel");
        throw null;
    }

}

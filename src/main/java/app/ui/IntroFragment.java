package app.ui;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.y0_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.a0_2;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.f0_2;
import androidx.lifecycle.g0_2;

import com.galverix.calculator.measurement.R;

import app.binding.IntroScreenBinding;
import app.viewmodel.IntroPageViewModel;

/**
 * One intro page. Its section number comes from the arguments. The view model's section LiveData
 * drives the title, message and image shown.
 */
public final class IntroFragment extends BaseBindingFragment<IntroScreenBinding> {

    public IntroPageViewModel introPageViewModel;
    public static final int DEFAULT_POSITION = 0;

    public String[] introTitles;
    public String[] introMessages;
    /**
     * There are four entries, so a section number above 4 indexes past the end in
     * MultiTaskCallback.c.
     */
    public Integer[] introImages = {R.drawable.intro_image1,R.drawable.intro_image2,R.drawable.intro_image3,R.drawable.intro_image4};

    @Override
    public void J(Bundle bundle) {
        super.J(bundle);
        // Inlined ViewModelProvider(this).get(IntroPageViewModel.class)
        g0_2 store = i();
        c0_2 factory = k();
        String canonicalName = IntroPageViewModel.class.getCanonicalName();
        // The store key is built from the canonical name, which local and anonymous classes lack.
        if (canonicalName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        Class<IntroPageViewModel> viewModelClass = IntroPageViewModel.class;
        String key = h.f_2.a("androidx.lifecycle.ViewModelProvider.DefaultKey:", canonicalName);
        a0_2 viewModel = store.a.get(key);
        // An instance already stored under this key is reused rather than created again.
        if (viewModelClass.isInstance(viewModel)) {
            if (factory instanceof f0_2) {
                ((f0_2) factory).b(viewModel);
            }
        } else {
            viewModel = factory instanceof d0_2 ? ((d0_2) factory).c(key, IntroPageViewModel.class) : factory.a(IntroPageViewModel.class);
            a0_2 previous = store.a.put(key, viewModel);
            // The instance being replaced has a() called on it.
            if (previous != null) {
                previous.a();
            }
        }
        v3.e_2.g(viewModel, "ViewModelProvider(this).…ageViewModel::class.java)");
        IntroPageViewModel pageViewModel = (IntroPageViewModel) viewModel;
        Bundle arguments = this.r;
        // With no argument bundle, the page defaults to section 1.
        int number = arguments == null ? 1 : arguments.getInt("section_number");
        pageViewModel.sectionNumber.i(number);
        introPageViewModel = pageViewModel;
    }

    @Override
    public View K(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        v3.e_2.h(layoutInflater, "inflater");
        return createRootView(layoutInflater, viewGroup, R.layout.fragment_introduction);
    }

    @Override
    public void T(View view, Bundle bundle) {
        v3.e_2.h(view, "view");
        // Both arrays are loaded before the observer is registered below, because the observer
        // indexes them and throws if either is null.
        String[] stringArray = getAppResources().getStringArray(R.array.intro_title_list);
        v3.e_2.g(stringArray, "mResources.getStringArra…R.array.intro_title_list)");
        introTitles = stringArray;
        String[] stringArray2 = getAppResources().getStringArray(R.array.intro_message_list);
        v3.e_2.g(stringArray2, "mResources.getStringArra…array.intro_message_list)");
        introMessages = stringArray2;
        ((IntroScreenBinding) getBinding()).introImage.requestLayout();
        ViewGroup.LayoutParams layoutParams = ((IntroScreenBinding) getBinding()).introImage.getLayoutParams();
        Activity activity = Z();
        v3.e_2.h(activity, "activity");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // On API 30 and above the activity's own display supplies real metrics. If that display is
        // null, the metrics stay zero and the image height becomes 0.
        if (Build.VERSION.SDK_INT >= 30) {
            Display display = activity.getDisplay();
            if (display != null) {
                display.getRealMetrics(displayMetrics);
            }
        } else {
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        // The image takes 60% of the screen height, e.g. 2400 px gives 1440 px.
        layoutParams.height = (int) (((double) displayMetrics.heightPixels) * 0.6d);

        IntroPageViewModel pageViewModel = this.introPageViewModel;
        if (pageViewModel != null) {
            LiveData liveData = pageViewModel.section;
            y0_2 viewLifecycleOwner = this.Z;
            if (viewLifecycleOwner != null) {
                // The observer is bound to the view's lifecycle, so updates stop when the view is
                // destroyed.
                liveData.d(viewLifecycleOwner, new MultiTaskCallback(this));
                return;
            }
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        v3.e_2.p("introPageViewModel");
        throw null;
    }

}

/*
 * Keeps an intro page's section number across configuration changes.
 */
package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The section number of one intro page, which its fragment sets and observes.
 */
public final class IntroPageViewModel extends ViewModel {
    public final MutableLiveData<Integer> sectionNumber = new MutableLiveData<>();
    /**
     * This is the same object as sectionNumber, typed read-only so that code holding it cannot set
     * values without a cast.
     */
    public final LiveData<Integer> section = sectionNumber;
}

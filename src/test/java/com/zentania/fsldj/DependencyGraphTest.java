/*
 * Launches FragmentAttachActivity through ActivityScenario with the fragment class name and extras
 * in its intent. The tests check that Hilt reaches the app, a view model made by the activity's
 * default factory, and a SearchFragment the activity attaches. try-with-resources closes each
 * scenario, so its activity is destroyed before the test ends.
 */
package com.zentania.fsldj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;
import com.garvevia.base.base.FragmentAttachActivity;
import com.zentania.fsldj.module.search.SearchFragment;
import com.zentania.fsldj.module.search.SearchViewModel;
import com.zentania.fsldj.module.theater.DramaDetailViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own Hilt graph: App injection, then a screen's default factory building a graph view model. */
@RunWith(RobolectricTestRunner.class)
public class DependencyGraphTest {
    @Test
    public void activityDefaultFactoryBuildsViewModelFromTheGraph() {
        App app = ApplicationProvider.getApplicationContext();
        // A non-null iAdConfig shows that App's field injection ran when the application was
        // created.
        assertNotNull(app.iAdConfig);
        // The duration extra of 12 is expected to come back from the view model through the
        // SavedStateHandle that the default factory fills from the intent extras.
        Intent intent = new Intent(app, FragmentAttachActivity.class)
                .putExtra("fragmentClass", Fragment.class.getName())
                .putExtra("duration", 12);
        try (ActivityScenario<FragmentAttachActivity> scenario = ActivityScenario.launch(intent)) {
            scenario.onActivity(activity -> {
                // DramaDetailViewModel(SavedStateHandle, Application) only the graph's SwitchingProvider can build.
                DramaDetailViewModel viewModel = new ViewModelProvider(activity).get(DramaDetailViewModel.class);
                assertEquals(12, viewModel.getDuration());
                // assertSame requires the very App instance, not a wrapper context.
                assertSame(app, viewModel.getApplication());
            });
        }
    }

    @Test
    public void hiltFragmentGetsItsComponentAndViewModelOnAttach() {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), FragmentAttachActivity.class)
                .putExtra("fragmentClass", SearchFragment.class.getName());
        try (ActivityScenario<FragmentAttachActivity> scenario = ActivityScenario.launch(intent)) {
            scenario.onActivity(activity -> {
                // attachedFragment is the tag under which the activity is expected to add the
                // fragment.
                SearchFragment fragment = (SearchFragment) activity.getSupportFragmentManager()
                        .findFragmentByTag("attachedFragment");
                assertTrue(fragment.generatedComponent() instanceof FragmentComponentImpl);
                // Getting the same instance from a fresh ViewModelProvider shows that the
                // fragment's viewModel lives in the fragment's own store.
                assertSame(fragment.getViewModel(), new ViewModelProvider(fragment).get(SearchViewModel.class));
            });
        }
    }
}

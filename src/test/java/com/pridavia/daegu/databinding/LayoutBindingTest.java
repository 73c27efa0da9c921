/*
 * Checks every data-binding layout in one pass: for each R.layout field the app's
 * DataBinderMapperImpl knows, it inflates the layout through DataBindingUtil in a fresh activity
 * and collects every public instance field the binding left null, then fails with the full list.
 */
package com.pridavia.daegu.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.pridavia.daegu.DataBinderMapperImpl;
import com.pridavia.daegu.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    /**
     * Every layout the app's mapper names inflates through DataBindingUtil into its binding, and
     * every view and include that binding exposes to the screens is found. TabItems are the
     * exception: TabLayout turns them into tabs, so their fields stay null as in any build.
     */
    @Test
    public void everyMappedLayoutBindsWithItsViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        List<String> missing = new ArrayList<>();
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            // The mapper answers 0 for a tag it does not map, so layouts without data binding are
            // skipped.
            if (mapper.getLayoutId("layout/" + layout.getName() + "_0") == 0) {
                continue;
            }
            // A host of its own for each layout, as the map fragments some of them hold are added to it.
            AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
            // Inflated with a FrameLayout parent for its layout params but not attached to it.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), layout.getInt(null),
                    new FrameLayout(activity), false);
            assertNotNull(layout.getName(), binding);
            // The generated Impl class extends the binding class that declares the public view
            // fields, hence the superclass.
            for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
                if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                        && field.getType() != TabItem.class && field.get(binding) == null) {
                    missing.add(layout.getName() + "." + field.getName());
                }
            }
            bound++;
        }
        // The count of mapped layouts is pinned at 85, so a layout that drops out of the mapper
        // fails here instead of being skipped unnoticed.
        assertEquals(85, bound);
        assertTrue("views not found: " + missing, missing.isEmpty());
    }
}
